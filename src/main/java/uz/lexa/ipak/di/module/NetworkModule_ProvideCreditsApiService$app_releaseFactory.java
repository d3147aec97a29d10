/*
 * Dagger factory for CreditsApi. Each get fetches Retrofit from its provider and calls the module
 * through the static provideCreditsApiService$app_release. That call null-checks the result. The
 * factory holds only its two constructor inputs.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.credits.CreditsApi;

public final class NetworkModule_ProvideCreditsApiService$app_releaseFactory implements Factory<CreditsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCreditsApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditsApi get() {
    // The Retrofit provider is queried each time. Whether it returns the same instance depends on
    // how that provider is bound.
    return provideCreditsApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCreditsApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // create simply wraps the constructor.
    return new NetworkModule_ProvideCreditsApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static CreditsApi provideCreditsApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null module result fail at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsApiService$app_release(retrofit));
  }
}
