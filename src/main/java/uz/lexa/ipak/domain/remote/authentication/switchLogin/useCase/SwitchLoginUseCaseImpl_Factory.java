/*
 * Supplies SwitchLoginUseCaseImpl instances to Dagger from a stored Provider of
 * AuthRemoteDataSource; get resolves the provider and forwards the result to newInstance.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.useCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.authentication.AuthRemoteDataSource;

public final class SwitchLoginUseCaseImpl_Factory implements Factory<SwitchLoginUseCaseImpl> {
  private final Provider<AuthRemoteDataSource> dataSourceProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private SwitchLoginUseCaseImpl_Factory(Provider<AuthRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SwitchLoginUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SwitchLoginUseCaseImpl_Factory create(
      Provider<AuthRemoteDataSource> dataSourceProvider) {
    return new SwitchLoginUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the use case directly from a ready data source, without any provider.
   */
  public static SwitchLoginUseCaseImpl newInstance(AuthRemoteDataSource dataSource) {
    return new SwitchLoginUseCaseImpl(dataSource);
  }
}
