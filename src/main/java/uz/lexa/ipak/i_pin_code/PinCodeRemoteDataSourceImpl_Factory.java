/*
 * Dagger Factory that builds a PinCodeRemoteDataSourceImpl around a PinCodeApi. get() takes the
 * api from its Provider each time and newInstance wraps it, so every get() yields a new data
 * source object.
 */
package uz.lexa.ipak.i_pin_code;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeRemoteDataSourceImpl_Factory implements Factory<PinCodeRemoteDataSourceImpl> {
  private final Provider<PinCodeApi> apiProvider;

  public PinCodeRemoteDataSourceImpl_Factory(Provider<PinCodeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PinCodeRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PinCodeRemoteDataSourceImpl_Factory create(Provider<PinCodeApi> apiProvider) {
    return new PinCodeRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static PinCodeRemoteDataSourceImpl newInstance(PinCodeApi api) {
    return new PinCodeRemoteDataSourceImpl(api);
  }
}
