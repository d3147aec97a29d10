/*
 * Builds AccountsRemoteDataSourceImpl objects for dependency injection: get pulls an AccountsApi
 * from the held provider and hands it to newInstance, which calls the constructor.
 */
package uz.lexa.ipak.data.remote.accounts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountsRemoteDataSourceImpl_Factory implements Factory<AccountsRemoteDataSourceImpl> {
  private final Provider<AccountsApi> apiProvider;

  private AccountsRemoteDataSourceImpl_Factory(Provider<AccountsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountsRemoteDataSourceImpl get() {
    // Each call asks the provider again and constructs a new data source, so nothing is cached
    // here.
    return newInstance(apiProvider.get());
  }

  public static AccountsRemoteDataSourceImpl_Factory create(Provider<AccountsApi> apiProvider) {
    return new AccountsRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static AccountsRemoteDataSourceImpl newInstance(AccountsApi api) {
    return new AccountsRemoteDataSourceImpl(api);
  }
}
