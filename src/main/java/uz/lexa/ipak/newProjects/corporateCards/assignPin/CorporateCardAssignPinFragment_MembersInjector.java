/*
 * Sets the fragment's viewModel field through Dagger: create stores a provider, and injectMembers
 * takes a view model from it and passes it to the static injectViewModel, which assigns the field
 * directly.
 */
package uz.lexa.ipak.newProjects.corporateCards.assignPin;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CorporateCardAssignPinFragment_MembersInjector implements MembersInjector<CorporateCardAssignPinFragment> {
  private final Provider<CorporateCardAssignPinViewModel> viewModelProvider;

  private CorporateCardAssignPinFragment_MembersInjector(
      Provider<CorporateCardAssignPinViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CorporateCardAssignPinFragment> create(
      Provider<CorporateCardAssignPinViewModel> viewModelProvider) {
    return new CorporateCardAssignPinFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CorporateCardAssignPinFragment instance) {
    // The provider is asked again on every injectMembers call, so whether repeated injections
    // share one view model depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CorporateCardAssignPinFragment instance,
      CorporateCardAssignPinViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
