/*
 * Supplies CorporateCardHistoryFragment with its view model: injectMembers takes one
 * CorporateCardHistoryViewModel from the stored provider, and injectViewModel assigns it to the
 * fragment's viewModel field.
 */
package uz.lexa.ipak.newProjects.corporateCards.history;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CorporateCardHistoryFragment_MembersInjector implements MembersInjector<CorporateCardHistoryFragment> {
  private final Provider<CorporateCardHistoryViewModel> viewModelProvider;

  private CorporateCardHistoryFragment_MembersInjector(
      Provider<CorporateCardHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CorporateCardHistoryFragment> create(
      Provider<CorporateCardHistoryViewModel> viewModelProvider) {
    return new CorporateCardHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CorporateCardHistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Being static, it can set the field from a view model obtained elsewhere, without an injector
   * instance.
   */
  public static void injectViewModel(CorporateCardHistoryFragment instance,
      CorporateCardHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
