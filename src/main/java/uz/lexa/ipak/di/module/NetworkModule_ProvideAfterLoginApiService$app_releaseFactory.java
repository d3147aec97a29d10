/*
 * Supplies an AfterLoginApi: get resolves a Retrofit from the provider and passes it, together
 * with the NetworkModule held since creation, to the static helper, which calls the module's
 * method of the same name.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.afterLogin.AfterLoginApi;

public final class NetworkModule_ProvideAfterLoginApiService$app_releaseFactory implements Factory<AfterLoginApi> {
  /**
   * The same module instance serves every call; it is supplied once, through create.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAfterLoginApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AfterLoginApi get() {
    return provideAfterLoginApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAfterLoginApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAfterLoginApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static AfterLoginApi provideAfterLoginApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterLoginApiService$app_release(retrofit));
  }
}
