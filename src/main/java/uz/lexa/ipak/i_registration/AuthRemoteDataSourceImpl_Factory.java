/*
 * Dagger Factory producing AuthRemoteDataSourceImpl. create() wraps the AuthApi provider, and each
 * get() resolves that provider and builds a new data source around the api it returns.
 */
package uz.lexa.ipak.i_registration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRemoteDataSourceImpl_Factory implements Factory<AuthRemoteDataSourceImpl> {
  private final Provider<AuthApi> apiProvider;

  public AuthRemoteDataSourceImpl_Factory(Provider<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AuthRemoteDataSourceImpl_Factory create(Provider<AuthApi> apiProvider) {
    return new AuthRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static AuthRemoteDataSourceImpl newInstance(AuthApi api) {
    return new AuthRemoteDataSourceImpl(api);
  }
}
