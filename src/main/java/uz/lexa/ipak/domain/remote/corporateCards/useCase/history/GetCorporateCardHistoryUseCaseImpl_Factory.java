/*
 * Supplies GetCorporateCardHistoryUseCaseImpl instances to Dagger: create keeps a Provider of
 * CorporateCardsRemoteDataSource, and get resolves it on every call and forwards the data source
 * to newInstance.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class GetCorporateCardHistoryUseCaseImpl_Factory implements Factory<GetCorporateCardHistoryUseCaseImpl> {
  /**
   * Not resolved in the constructor; reading it is deferred to get.
   */
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  private GetCorporateCardHistoryUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCorporateCardHistoryUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetCorporateCardHistoryUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new GetCorporateCardHistoryUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Lets code that already holds a data source build the use case without a provider.
   */
  public static GetCorporateCardHistoryUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new GetCorporateCardHistoryUseCaseImpl(dataSource);
  }
}
