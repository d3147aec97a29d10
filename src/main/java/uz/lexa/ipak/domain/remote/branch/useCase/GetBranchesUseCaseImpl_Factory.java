/*
 * Supplies GetBranchesUseCaseImpl instances to Dagger: create wraps a Provider of
 * BranchesRemoteDataSource, and get resolves it and hands the data source to newInstance.
 */
package uz.lexa.ipak.domain.remote.branch.useCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.branch.BranchesRemoteDataSource;

public final class GetBranchesUseCaseImpl_Factory implements Factory<GetBranchesUseCaseImpl> {
  private final Provider<BranchesRemoteDataSource> dataSourceProvider;

  private GetBranchesUseCaseImpl_Factory(Provider<BranchesRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetBranchesUseCaseImpl get() {
    // A new data source lookup happens on each get, so every returned use case receives whatever
    // the provider yields at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static GetBranchesUseCaseImpl_Factory create(
      Provider<BranchesRemoteDataSource> dataSourceProvider) {
    return new GetBranchesUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetBranchesUseCaseImpl newInstance(BranchesRemoteDataSource dataSource) {
    return new GetBranchesUseCaseImpl(dataSource);
  }
}
