/*
 * Creates CancelOnlineCreditApplicationUseCaseImpl objects on demand for Dagger. The factory holds
 * only an OnlineCreditRemoteDataSource provider. Because the constructor is private, create is the
 * only way to build the factory, and get resolves the provider and hands the result to
 * newInstance.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.cancel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class CancelOnlineCreditApplicationUseCaseImpl_Factory implements Factory<CancelOnlineCreditApplicationUseCaseImpl> {
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private CancelOnlineCreditApplicationUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CancelOnlineCreditApplicationUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CancelOnlineCreditApplicationUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new CancelOnlineCreditApplicationUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Takes a data source that is already resolved, so it skips the provider and just calls the
   * constructor.
   */
  public static CancelOnlineCreditApplicationUseCaseImpl newInstance(
      OnlineCreditRemoteDataSource dataSource) {
    return new CancelOnlineCreditApplicationUseCaseImpl(dataSource);
  }
}
