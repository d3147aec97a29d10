/*
 * Supplies CheckAccessUseCaseImpl instances to Dagger; get pulls a CheckAccessRemoteDataSource
 * from the stored provider and builds the use case through newInstance.
 */
package uz.lexa.ipak.domain.remote.checkAccess.useCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.checkAccess.CheckAccessRemoteDataSource;

public final class CheckAccessUseCaseImpl_Factory implements Factory<CheckAccessUseCaseImpl> {
  /**
   * Kept unresolved until get is called, so no data source is looked up when the factory itself is
   * built.
   */
  private final Provider<CheckAccessRemoteDataSource> dataSourceProvider;

  private CheckAccessUseCaseImpl_Factory(
      Provider<CheckAccessRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckAccessUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CheckAccessUseCaseImpl_Factory create(
      Provider<CheckAccessRemoteDataSource> dataSourceProvider) {
    return new CheckAccessUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Used by get and by any code that already holds a data source.
   */
  public static CheckAccessUseCaseImpl newInstance(CheckAccessRemoteDataSource dataSource) {
    return new CheckAccessUseCaseImpl(dataSource);
  }
}
