/*
 * Creates AccountsListViewModel objects for injection. The factory pulls an AccountsUseCase and a
 * LocalDataSource from their providers and passes them, in that order, to the view model
 * constructor. newInstance does the construction alone when the arguments are already at hand.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsListViewModel_Factory implements Factory<AccountsListViewModel> {
  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private AccountsListViewModel_Factory(Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AccountsListViewModel get() {
    // Every call re-reads both providers and builds a new view model, so the factory itself holds
    // no instance.
    return newInstance(accountsUseCaseProvider.get(), localDataSourceProvider.get());
  }

  public static AccountsListViewModel_Factory create(
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AccountsListViewModel_Factory(accountsUseCaseProvider, localDataSourceProvider);
  }

  public static AccountsListViewModel newInstance(AccountsUseCase accountsUseCase,
      LocalDataSource localDataSource) {
    return new AccountsListViewModel(accountsUseCase, localDataSource);
  }
}
