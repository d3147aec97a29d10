/*
 * Supplies GetOnlineCreditProductsUseCaseImpl instances through Dagger's Factory interface,
 * turning a stored OnlineCreditRemoteDataSource provider into a use case on each get call. The
 * provider is fixed when create runs and is never replaced.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.products;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class GetOnlineCreditProductsUseCaseImpl_Factory implements Factory<GetOnlineCreditProductsUseCaseImpl> {
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private GetOnlineCreditProductsUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOnlineCreditProductsUseCaseImpl get() {
    // The provider is queried on every call rather than once, and the use case built here is not
    // stored.
    return newInstance(dataSourceProvider.get());
  }

  public static GetOnlineCreditProductsUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new GetOnlineCreditProductsUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetOnlineCreditProductsUseCaseImpl newInstance(
      OnlineCreditRemoteDataSource dataSource) {
    return new GetOnlineCreditProductsUseCaseImpl(dataSource);
  }
}
