/*
 * Creates RefreshTokenUseCaseImpl objects for Dagger. create captures a PinCodeRemoteDataSource
 * provider, and get resolves it and constructs a new use case through newInstance.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource;

public final class RefreshTokenUseCaseImpl_Factory implements Factory<RefreshTokenUseCaseImpl> {
  private final Provider<PinCodeRemoteDataSource> dataSourceProvider;

  private RefreshTokenUseCaseImpl_Factory(Provider<PinCodeRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RefreshTokenUseCaseImpl get() {
    // Nothing is cached here, so each call returns a distinct use case instance.
    return newInstance(dataSourceProvider.get());
  }

  public static RefreshTokenUseCaseImpl_Factory create(
      Provider<PinCodeRemoteDataSource> dataSourceProvider) {
    return new RefreshTokenUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source that is already resolved, bypassing the
   * provider.
   */
  public static RefreshTokenUseCaseImpl newInstance(PinCodeRemoteDataSource dataSource) {
    return new RefreshTokenUseCaseImpl(dataSource);
  }
}
