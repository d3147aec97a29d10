/*
 * Dagger Factory that builds a PinCodeUseCaseImpl from a PinCodeRemoteDataSource. Each get() pulls
 * a data source from the held Provider, so whether instances are shared depends on that provider's
 * scope, not on this class.
 */
package uz.lexa.ipak.domain.remote.pinCode.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.domain.remote.pinCode.PinCodeRemoteDataSource;

public final class PinCodeUseCaseImpl_Factory implements Factory<PinCodeUseCaseImpl> {
  private final Provider<PinCodeRemoteDataSource> dataSourceProvider;

  public PinCodeUseCaseImpl_Factory(Provider<PinCodeRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PinCodeUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static PinCodeUseCaseImpl_Factory create(Provider<PinCodeRemoteDataSource> dataSourceProvider) {
    return new PinCodeUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Static entry point that skips the Provider, for callers that already hold a resolved data
   * source.
   */
  public static PinCodeUseCaseImpl newInstance(PinCodeRemoteDataSource dataSource) {
    return new PinCodeUseCaseImpl(dataSource);
  }
}
