/*
 * Supplies SignCurrencyPurchaseDocumentUseCaseImpl instances to Dagger. Each get() takes a
 * currency-purchase remote data source from the stored provider and builds a new use case around
 * it through newInstance.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource;

public final class SignCurrencyPurchaseDocumentUseCaseImpl_Factory implements Factory<SignCurrencyPurchaseDocumentUseCaseImpl> {
  private final Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider;

  public SignCurrencyPurchaseDocumentUseCaseImpl_Factory(
      Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SignCurrencyPurchaseDocumentUseCaseImpl get() {
    // The provider is called again on every get(), so each use case receives whatever the provider
    // returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static SignCurrencyPurchaseDocumentUseCaseImpl_Factory create(
      Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider) {
    return new SignCurrencyPurchaseDocumentUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build the use case without going through
   * a provider.
   */
  public static SignCurrencyPurchaseDocumentUseCaseImpl newInstance(
      CurrencyPurchaseRemoteDataSource dataSource) {
    return new SignCurrencyPurchaseDocumentUseCaseImpl(dataSource);
  }
}
