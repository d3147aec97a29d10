/*
 * Gives Dagger new IssueOnlineCreditUseCaseImpl objects. The factory stores an
 * OnlineCreditRemoteDataSource provider, and each get call asks it for a data source and passes
 * that to the use case constructor through newInstance.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource;

public final class IssueOnlineCreditUseCaseImpl_Factory implements Factory<IssueOnlineCreditUseCaseImpl> {
  private final Provider<OnlineCreditRemoteDataSource> dataSourceProvider;

  private IssueOnlineCreditUseCaseImpl_Factory(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IssueOnlineCreditUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * This static entry point exists because the constructor is private, and it does not resolve the
   * provider.
   */
  public static IssueOnlineCreditUseCaseImpl_Factory create(
      Provider<OnlineCreditRemoteDataSource> dataSourceProvider) {
    return new IssueOnlineCreditUseCaseImpl_Factory(dataSourceProvider);
  }

  public static IssueOnlineCreditUseCaseImpl newInstance(OnlineCreditRemoteDataSource dataSource) {
    return new IssueOnlineCreditUseCaseImpl(dataSource);
  }
}
