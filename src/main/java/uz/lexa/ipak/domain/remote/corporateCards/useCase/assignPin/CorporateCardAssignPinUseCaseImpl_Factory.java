/*
 * Supplies CorporateCardAssignPinUseCaseImpl instances to Dagger from a Provider of
 * CorporateCardsRemoteDataSource. create stores the provider, and get resolves it once per call
 * and passes the result to newInstance, which calls the constructor.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class CorporateCardAssignPinUseCaseImpl_Factory implements Factory<CorporateCardAssignPinUseCaseImpl> {
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  private CorporateCardAssignPinUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CorporateCardAssignPinUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Does no null check; a null provider is only noticed when get calls it.
   */
  public static CorporateCardAssignPinUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new CorporateCardAssignPinUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Usable without a provider when a data source is already at hand.
   */
  public static CorporateCardAssignPinUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new CorporateCardAssignPinUseCaseImpl(dataSource);
  }
}
