/*
 * Sets the viewModel field of an AccountsListFragment. injectMembers takes one
 * AccountsListViewModel from the provider and writes it through injectViewModel. That assignment
 * requires the field to be non-private and visible from this package.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsListFragment_MembersInjector implements MembersInjector<AccountsListFragment> {
  private final Provider<AccountsListViewModel> viewModelProvider;

  private AccountsListFragment_MembersInjector(
      Provider<AccountsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AccountsListFragment instance) {
    // Each injection requests a view model and overwrites any value already in the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AccountsListFragment> create(
      Provider<AccountsListViewModel> viewModelProvider) {
    return new AccountsListFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(AccountsListFragment instance,
      AccountsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
