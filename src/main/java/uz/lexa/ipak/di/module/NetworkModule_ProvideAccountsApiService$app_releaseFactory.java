/*
 * Supplies an AccountsApi: get resolves a Retrofit from the provider and passes it, with the held
 * NetworkModule, to provideAccountsApiService$app_release, which delegates to the module method of
 * the same name. A null result stops injection with an exception.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.accounts.AccountsApi;

public final class NetworkModule_ProvideAccountsApiService$app_releaseFactory implements Factory<AccountsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAccountsApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    // Retrofit is looked up on each call, so the module method also runs every time.
    return provideAccountsApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountsApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountsApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static AccountsApi provideAccountsApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsApiService$app_release(retrofit));
  }
}
