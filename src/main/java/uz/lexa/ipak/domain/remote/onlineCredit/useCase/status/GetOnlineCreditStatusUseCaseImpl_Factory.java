/*
 * Produces GetOnlineCreditStatusUseCaseImpl objects for Dagger from a single
 * OnlineCreditRemoteDataSource provider. Callers get the factory from create, and each get
 * resolves the provider and builds a new use case through newInstance.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class GetOnlineCreditStatusUseCaseImpl_Factory implements Factory<GetOnlineCreditStatusUseCaseImpl> {
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private GetOnlineCreditStatusUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOnlineCreditStatusUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private, and the provider
   * is stored unresolved.
   */
  public static GetOnlineCreditStatusUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new GetOnlineCreditStatusUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetOnlineCreditStatusUseCaseImpl newInstance(
      OnlineCreditRemoteDataSource dataSource) {
    return new GetOnlineCreditStatusUseCaseImpl(dataSource);
  }
}
