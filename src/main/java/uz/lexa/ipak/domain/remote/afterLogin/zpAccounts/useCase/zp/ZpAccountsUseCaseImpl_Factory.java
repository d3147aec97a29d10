/*
 * Supplies ZpAccountsUseCaseImpl instances to Dagger. create stores a Provider of
 * AfterLoginRemoteDataSource, and each get call asks that provider for a data source and passes it
 * to newInstance, which runs the constructor.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource;

public final class ZpAccountsUseCaseImpl_Factory implements Factory<ZpAccountsUseCaseImpl> {
  private final Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider;

  private ZpAccountsUseCaseImpl_Factory(
      Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider) {
    this.afterLoginRemoteDataSourceProvider = afterLoginRemoteDataSourceProvider;
  }

  @Override
  public ZpAccountsUseCaseImpl get() {
    // The provider is queried on every call rather than once, so a null provider passed to create
    // only fails here.
    return newInstance(afterLoginRemoteDataSourceProvider.get());
  }

  public static ZpAccountsUseCaseImpl_Factory create(
      Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider) {
    return new ZpAccountsUseCaseImpl_Factory(afterLoginRemoteDataSourceProvider);
  }

  public static ZpAccountsUseCaseImpl newInstance(
      AfterLoginRemoteDataSource afterLoginRemoteDataSource) {
    return new ZpAccountsUseCaseImpl(afterLoginRemoteDataSource);
  }
}
