/*
 * Dagger factory for CorporateCardsApi. get takes a Retrofit instance from its provider and passes
 * it to the module method of the same name through the static helper, which rejects a null result.
 * Nothing is cached here, so each get calls the module again.
 */
package uz.lexa.ipak.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.lexa.ipak.data.remote.corporateCards.CorporateCardsApi;

/**
 * The $app_release suffix is part of the member names as used here. The static method and the
 * module method are called by exactly these names.
 */
public final class NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory implements Factory<CorporateCardsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CorporateCardsApi get() {
    // The Retrofit provider is queried on every call before the module runs.
    return provideCorporateCardsApiService$app_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // create returns a fresh factory around the given module and provider.
    return new NetworkModule_ProvideCorporateCardsApiService$app_releaseFactory(module, retrofitProvider);
  }

  public static CorporateCardsApi provideCorporateCardsApiService$app_release(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCorporateCardsApiService$app_release(retrofit));
  }
}
