/*
 * Writes a ChangeCorporateCardNameViewModel into the fragment's viewModel field: the provider
 * passed to create is kept, and each injectMembers call takes one value from it and hands it to
 * injectViewModel.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeCorporateCardNameFragment_MembersInjector implements MembersInjector<ChangeCorporateCardNameFragment> {
  private final Provider<ChangeCorporateCardNameViewModel> viewModelProvider;

  private ChangeCorporateCardNameFragment_MembersInjector(
      Provider<ChangeCorporateCardNameViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangeCorporateCardNameFragment> create(
      Provider<ChangeCorporateCardNameViewModel> viewModelProvider) {
    return new ChangeCorporateCardNameFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangeCorporateCardNameFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangeCorporateCardNameFragment instance,
      ChangeCorporateCardNameViewModel viewModel) {
    // Plain field assignment, so the fragment's field must be visible from this package; a second
    // injection replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
