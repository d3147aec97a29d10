/*
 * Supplies IssueCorporateCardUseCaseImpl instances to Dagger from a Provider of
 * CorporateCardsRemoteDataSource; get resolves the provider and hands the result to newInstance.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.sign;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class IssueCorporateCardUseCaseImpl_Factory implements Factory<IssueCorporateCardUseCaseImpl> {
  /**
   * Final and set once by the private constructor, so the provider cannot change after create.
   */
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  private IssueCorporateCardUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IssueCorporateCardUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Entry point for obtaining this factory; it does not validate the provider.
   */
  public static IssueCorporateCardUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new IssueCorporateCardUseCaseImpl_Factory(dataSourceProvider);
  }

  public static IssueCorporateCardUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new IssueCorporateCardUseCaseImpl(dataSource);
  }
}
