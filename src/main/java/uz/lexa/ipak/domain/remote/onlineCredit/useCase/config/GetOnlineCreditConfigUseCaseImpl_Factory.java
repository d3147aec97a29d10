/*
 * Produces GetOnlineCreditConfigUseCaseImpl instances for Dagger from an
 * OnlineCreditRemoteDataSource provider held in a final field. Construction runs through create,
 * then get, then newInstance, and each get returns a new object.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class GetOnlineCreditConfigUseCaseImpl_Factory implements Factory<GetOnlineCreditConfigUseCaseImpl> {
  /**
   * The provider is stored unresolved, so the data source is only requested when get is called.
   */
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private GetOnlineCreditConfigUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOnlineCreditConfigUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetOnlineCreditConfigUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new GetOnlineCreditConfigUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetOnlineCreditConfigUseCaseImpl newInstance(
      OnlineCreditRemoteDataSource dataSource) {
    return new GetOnlineCreditConfigUseCaseImpl(dataSource);
  }
}
