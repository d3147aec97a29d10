/*
 * Supplies GetCurrencyPurchaseDocsUseCaseImpl instances to Dagger. The factory keeps a provider of
 * the currency-purchase remote data source. Each get() takes a data source from that provider and
 * passes it through newInstance to the constructor, so every call returns a new use-case object.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource;

public final class GetCurrencyPurchaseDocsUseCaseImpl_Factory implements Factory<GetCurrencyPurchaseDocsUseCaseImpl> {
  /**
   * The provider is only called inside get(), so no data source is resolved when the factory is
   * built or when create runs.
   */
  private final Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider;

  public GetCurrencyPurchaseDocsUseCaseImpl_Factory(
      Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCurrencyPurchaseDocsUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetCurrencyPurchaseDocsUseCaseImpl_Factory create(
      Provider<CurrencyPurchaseRemoteDataSource> dataSourceProvider) {
    return new GetCurrencyPurchaseDocsUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetCurrencyPurchaseDocsUseCaseImpl newInstance(
      CurrencyPurchaseRemoteDataSource dataSource) {
    return new GetCurrencyPurchaseDocsUseCaseImpl(dataSource);
  }
}
