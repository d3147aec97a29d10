/*
 * Builds GetOnlineCreditApplicationMaxAmountUseCaseImpl objects for Dagger. create wraps an
 * OnlineCreditRemoteDataSource provider, get resolves it at call time, and newInstance calls the
 * constructor with the result. Each get therefore returns a new use case bound to whatever data
 * source the provider gives at that moment.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class GetOnlineCreditApplicationMaxAmountUseCaseImpl_Factory implements Factory<GetOnlineCreditApplicationMaxAmountUseCaseImpl> {
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private GetOnlineCreditApplicationMaxAmountUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOnlineCreditApplicationMaxAmountUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetOnlineCreditApplicationMaxAmountUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new GetOnlineCreditApplicationMaxAmountUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Follows the same construction path as get but skips the provider lookup, so callers supply the
   * data source themselves.
   */
  public static GetOnlineCreditApplicationMaxAmountUseCaseImpl newInstance(
      OnlineCreditRemoteDataSource dataSource) {
    return new GetOnlineCreditApplicationMaxAmountUseCaseImpl(dataSource);
  }
}
