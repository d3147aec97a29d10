/*
 * Supplies CorporateCardsRemoteDataSourceImpl instances to Dagger. The factory keeps a provider of
 * CorporateCardsApi, and each get() resolves an API from it and constructs a new remote data
 * source through newInstance.
 */
package uz.lexa.ipak.data.remote.corporateCards.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.remote.corporateCards.CorporateCardsApi;

public final class CorporateCardsRemoteDataSourceImpl_Factory implements Factory<CorporateCardsRemoteDataSourceImpl> {
  private final Provider<CorporateCardsApi> apiProvider;

  public CorporateCardsRemoteDataSourceImpl_Factory(Provider<CorporateCardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CorporateCardsRemoteDataSourceImpl get() {
    // The API is fetched from the provider here, at call time, and never cached by this factory.
    return newInstance(apiProvider.get());
  }

  public static CorporateCardsRemoteDataSourceImpl_Factory create(
      Provider<CorporateCardsApi> apiProvider) {
    return new CorporateCardsRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static CorporateCardsRemoteDataSourceImpl newInstance(CorporateCardsApi api) {
    return new CorporateCardsRemoteDataSourceImpl(api);
  }
}
