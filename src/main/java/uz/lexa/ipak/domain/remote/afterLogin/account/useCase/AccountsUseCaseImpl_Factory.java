/*
 * Supplies AccountsUseCaseImpl to Dagger, built from an AfterLoginRemoteDataSource delivered by a
 * provider. create wraps the provider, and get resolves the data source and forwards it to
 * newInstance, which calls the constructor. Any sharing of the data source between use cases
 * depends on what the provider returns.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.useCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountsUseCaseImpl_Factory implements Factory<AccountsUseCaseImpl> {
  private final Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider;

  private AccountsUseCaseImpl_Factory(
      Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider) {
    this.afterLoginRemoteDataSourceProvider = afterLoginRemoteDataSourceProvider;
  }

  @Override
  public AccountsUseCaseImpl get() {
    // The data source is obtained at each get call, not at construction, and a fresh use case
    // results every time.
    return newInstance(afterLoginRemoteDataSourceProvider.get());
  }

  public static AccountsUseCaseImpl_Factory create(
      Provider<AfterLoginRemoteDataSource> afterLoginRemoteDataSourceProvider) {
    return new AccountsUseCaseImpl_Factory(afterLoginRemoteDataSourceProvider);
  }

  public static AccountsUseCaseImpl newInstance(
      AfterLoginRemoteDataSource afterLoginRemoteDataSource) {
    // The static entry point accepts the data source directly, so the use case can be built
    // without going through a provider.
    return new AccountsUseCaseImpl(afterLoginRemoteDataSource);
  }
}
