/*
 * Supplies BranchesRemoteDataSourceImpl instances to the injector: get takes a BranchesApi from
 * the provider, and newInstance wraps it in a new data source.
 */
package uz.lexa.ipak.data.remote.branches;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BranchesRemoteDataSourceImpl_Factory implements Factory<BranchesRemoteDataSourceImpl> {
  private final Provider<BranchesApi> apiProvider;

  private BranchesRemoteDataSourceImpl_Factory(Provider<BranchesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BranchesRemoteDataSourceImpl get() {
    // Every call returns a new BranchesRemoteDataSourceImpl, even if the provider returns the same
    // API.
    return newInstance(apiProvider.get());
  }

  public static BranchesRemoteDataSourceImpl_Factory create(Provider<BranchesApi> apiProvider) {
    return new BranchesRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static BranchesRemoteDataSourceImpl newInstance(BranchesApi api) {
    return new BranchesRemoteDataSourceImpl(api);
  }
}
