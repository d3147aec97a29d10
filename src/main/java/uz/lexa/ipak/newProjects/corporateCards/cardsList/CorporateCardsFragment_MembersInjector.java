/*
 * Sets the single viewModel field of a CorporateCardsFragment. injectMembers takes one
 * CorporateCardsViewModel from the stored provider and passes it to the static injectViewModel,
 * which assigns the field directly.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorporateCardsFragment_MembersInjector implements MembersInjector<CorporateCardsFragment> {
  private final Provider<CorporateCardsViewModel> viewModelProvider;

  public CorporateCardsFragment_MembersInjector(Provider<CorporateCardsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CorporateCardsFragment> create(
      Provider<CorporateCardsViewModel> viewModelProvider) {
    return new CorporateCardsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CorporateCardsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CorporateCardsFragment instance,
      CorporateCardsViewModel viewModel) {
    // Direct assignment requires the fragment's viewModel field to be non-private and visible
    // within this package.
    instance.viewModel = viewModel;
  }
}
