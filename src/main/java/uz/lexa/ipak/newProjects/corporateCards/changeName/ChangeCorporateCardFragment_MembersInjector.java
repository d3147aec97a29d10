/*
 * Injects a ChangeCorporateCardNameViewModel into the viewModel field of a
 * ChangeCorporateCardFragment. The provider stored at construction is asked once per injectMembers
 * call, and the static setter writes that value into the fragment.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCorporateCardFragment_MembersInjector implements MembersInjector<ChangeCorporateCardFragment> {
  private final Provider<ChangeCorporateCardNameViewModel> viewModelProvider;

  public ChangeCorporateCardFragment_MembersInjector(
      Provider<ChangeCorporateCardNameViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangeCorporateCardFragment> create(
      Provider<ChangeCorporateCardNameViewModel> viewModelProvider) {
    return new ChangeCorporateCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangeCorporateCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangeCorporateCardFragment instance,
      ChangeCorporateCardNameViewModel viewModel) {
    // The field is written without any check, so a null view model passed here is stored as is.
    instance.viewModel = viewModel;
  }
}
