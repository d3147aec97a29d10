/*
 * Supplies an OnlineCreditProductFragment with its view model: create wraps a provider,
 * injectMembers takes one view model from it per call, and the static injectViewModel assigns it
 * to the fragment's field.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnlineCreditProductFragment_MembersInjector
    implements MembersInjector<OnlineCreditProductFragment> {
  private final Provider<OnlineCreditProductViewModel> viewModelProvider;

  private OnlineCreditProductFragment_MembersInjector(
      Provider<OnlineCreditProductViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OnlineCreditProductFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<OnlineCreditProductFragment> create(
      Provider<OnlineCreditProductViewModel> viewModelProvider) {
    return new OnlineCreditProductFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(OnlineCreditProductFragment instance,
      OnlineCreditProductViewModel viewModel) {
    // Needs the field to be reachable from this package; a null argument is assigned as given.
    instance.viewModel = viewModel;
  }
}
