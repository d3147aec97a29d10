/*
 * Supplies an OnlineCreditApi: get resolves a Retrofit through the provider and passes it, with
 * the NetworkModule held since create, to provideOnlineCreditApiService$app_release, which calls
 * the module method of that name. OnlineCreditRemoteDataSourceImpl_Factory asks for this API as
 * its dependency.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.onlineCredit.OnlineCreditApi;

public final class NetworkModule_ProvideOnlineCreditApiService$app_releaseFactory implements Factory<OnlineCreditApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideOnlineCreditApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineCreditApi get() {
    return provideOnlineCreditApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOnlineCreditApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOnlineCreditApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static OnlineCreditApi provideOnlineCreditApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so injection
    // fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineCreditApiService$app_release(retrofit));
  }
}
