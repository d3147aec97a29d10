/*
 * Dagger factory for PinCodeApi. get pulls Retrofit from its provider and calls NetworkModule
 * through the static providePinCodeApiService$app_release, which rejects a null result. The
 * factory holds only the module and the provider, so every get asks the module again.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.i_pin_code.PinCodeApi;

public final class NetworkModule_ProvidePinCodeApiService$app_releaseFactory implements Factory<PinCodeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePinCodeApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinCodeApi get() {
    // Retrofit is fetched anew on each call, and this factory keeps no PinCodeApi.
    return providePinCodeApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePinCodeApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // create returns a new factory for the given module and provider.
    return new NetworkModule_ProvidePinCodeApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static PinCodeApi providePinCodeApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module fails here with NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeApiService$app_release(retrofit));
  }
}
