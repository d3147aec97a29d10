/*
 * Supplies an OnlineCreditIssueFragment with its view model: create wraps a provider, and
 * injectMembers takes one view model from it and passes it to the static injectViewModel.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnlineCreditIssueFragment_MembersInjector
    implements MembersInjector<OnlineCreditIssueFragment> {
  private final Provider<OnlineCreditIssueViewModel> viewModelProvider;

  private OnlineCreditIssueFragment_MembersInjector(
      Provider<OnlineCreditIssueViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OnlineCreditIssueFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<OnlineCreditIssueFragment> create(
      Provider<OnlineCreditIssueViewModel> viewModelProvider) {
    return new OnlineCreditIssueFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(OnlineCreditIssueFragment instance,
      OnlineCreditIssueViewModel viewModel) {
    // Assigns the fragment's field directly, so the field cannot be private; any earlier view
    // model is replaced.
    instance.viewModel = viewModel;
  }
}
