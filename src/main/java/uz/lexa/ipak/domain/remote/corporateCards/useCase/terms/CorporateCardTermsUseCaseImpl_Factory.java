/*
 * Builds CorporateCardTermsUseCaseImpl objects for Dagger by taking a
 * CorporateCardsRemoteDataSource from a stored provider and passing it to the constructor. Callers
 * get the factory through create, then call get whenever they need a use case.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class CorporateCardTermsUseCaseImpl_Factory implements Factory<CorporateCardTermsUseCaseImpl> {
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  private CorporateCardTermsUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CorporateCardTermsUseCaseImpl get() {
    // Each call asks the provider again and constructs a new use case, and nothing is cached here.
    return newInstance(dataSourceProvider.get());
  }

  public static CorporateCardTermsUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new CorporateCardTermsUseCaseImpl_Factory(dataSourceProvider);
  }

  public static CorporateCardTermsUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new CorporateCardTermsUseCaseImpl(dataSource);
  }
}
