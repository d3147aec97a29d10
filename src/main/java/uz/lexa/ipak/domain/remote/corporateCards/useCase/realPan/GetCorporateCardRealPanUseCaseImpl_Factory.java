/*
 * Supplies GetCorporateCardRealPanUseCaseImpl instances to Dagger. create stores a Provider of
 * CorporateCardsRemoteDataSource, and get resolves it and passes the data source to newInstance,
 * which calls the constructor.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.realPan;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class GetCorporateCardRealPanUseCaseImpl_Factory implements Factory<GetCorporateCardRealPanUseCaseImpl> {
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  private GetCorporateCardRealPanUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCorporateCardRealPanUseCaseImpl get() {
    // Resolves the provider on every call rather than caching one data source in this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static GetCorporateCardRealPanUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new GetCorporateCardRealPanUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Static, so it needs no factory instance.
   */
  public static GetCorporateCardRealPanUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new GetCorporateCardRealPanUseCaseImpl(dataSource);
  }
}
