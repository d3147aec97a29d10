/*
 * Supplies an OnlineCreditOfferPdfFragment with its view model: create wraps a provider, and
 * injectMembers fetches one view model and hands it to the static injectViewModel, which sets the
 * fragment's field.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnlineCreditOfferPdfFragment_MembersInjector
    implements MembersInjector<OnlineCreditOfferPdfFragment> {
  private final Provider<OnlineCreditOfferPdfViewModel> viewModelProvider;

  private OnlineCreditOfferPdfFragment_MembersInjector(
      Provider<OnlineCreditOfferPdfViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OnlineCreditOfferPdfFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces its view
    // model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<OnlineCreditOfferPdfFragment> create(
      Provider<OnlineCreditOfferPdfViewModel> viewModelProvider) {
    return new OnlineCreditOfferPdfFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(OnlineCreditOfferPdfFragment instance,
      OnlineCreditOfferPdfViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
