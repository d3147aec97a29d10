/*
 * Supplies ConfirmIssueCorporateCardUseCaseImpl instances to Dagger from a Provider of
 * CorporateCardsRemoteDataSource; get asks the provider for a data source and builds the use case
 * with newInstance.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.issue;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource;

public final class ConfirmIssueCorporateCardUseCaseImpl_Factory implements Factory<ConfirmIssueCorporateCardUseCaseImpl> {
  private final Provider<CorporateCardsRemoteDataSource> dataSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConfirmIssueCorporateCardUseCaseImpl_Factory(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConfirmIssueCorporateCardUseCaseImpl get() {
    // Each call resolves the provider afresh, so whether use cases share one data source depends
    // on the provider's own scope.
    return newInstance(dataSourceProvider.get());
  }

  public static ConfirmIssueCorporateCardUseCaseImpl_Factory create(
      Provider<CorporateCardsRemoteDataSource> dataSourceProvider) {
    return new ConfirmIssueCorporateCardUseCaseImpl_Factory(dataSourceProvider);
  }

  public static ConfirmIssueCorporateCardUseCaseImpl newInstance(
      CorporateCardsRemoteDataSource dataSource) {
    return new ConfirmIssueCorporateCardUseCaseImpl(dataSource);
  }
}
