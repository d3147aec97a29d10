/*
 * Supplies a CheckAccessApi by passing a Retrofit, taken from the provider on each get, to the
 * held NetworkModule's provideCheckAccessApiService$app_release method. The static helper can also
 * be called directly with a module and a Retrofit, which skips the provider.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.checkAccess.CheckAccessApi;

public final class NetworkModule_ProvideCheckAccessApiService$app_releaseFactory implements Factory<CheckAccessApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideCheckAccessApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckAccessApi get() {
    return provideCheckAccessApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCheckAccessApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCheckAccessApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static CheckAccessApi provideCheckAccessApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module causes a NullPointerException, so this factory never hands out a null
    // CheckAccessApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckAccessApiService$app_release(retrofit));
  }
}
