/*
 * Supplies a CorporateCardProductsFragment with its view model: create wraps a provider, and
 * injectMembers asks it for one view model per call and passes it to the static injectViewModel,
 * which can also be called on its own with a view model already built.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CorporateCardProductsFragment_MembersInjector
    implements MembersInjector<CorporateCardProductsFragment> {
  private final Provider<CorporateCardProductsViewModel> viewModelProvider;

  private CorporateCardProductsFragment_MembersInjector(
      Provider<CorporateCardProductsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CorporateCardProductsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CorporateCardProductsFragment> create(
      Provider<CorporateCardProductsViewModel> viewModelProvider) {
    return new CorporateCardProductsFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(CorporateCardProductsFragment instance,
      CorporateCardProductsViewModel viewModel) {
    // Plain field write with no null check, replacing any view model the fragment already held.
    instance.viewModel = viewModel;
  }
}
