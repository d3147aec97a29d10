/*
 * Fills the viewModel field of a NewAccountDetailsFragment with an AccountDetailsViewModel taken
 * from the provider. injectMembers resolves the view model, and injectViewModel performs the plain
 * field assignment, which needs the field to be reachable from this package.
 */
package uz.lexa.ipak.newProjects.accounts.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAccountDetailsFragment_MembersInjector implements MembersInjector<NewAccountDetailsFragment> {
  private final Provider<AccountDetailsViewModel> viewModelProvider;

  private NewAccountDetailsFragment_MembersInjector(
      Provider<AccountDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NewAccountDetailsFragment instance) {
    // The provider is asked on every injection; a second injection of the same fragment replaces
    // the earlier view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<NewAccountDetailsFragment> create(
      Provider<AccountDetailsViewModel> viewModelProvider) {
    return new NewAccountDetailsFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(NewAccountDetailsFragment instance,
      AccountDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
