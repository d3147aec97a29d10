/*
 * Puts a ReportStatementViewModel into a ReportStatementDetails instance. create keeps the
 * provider, and each injectMembers call takes one value from it and assigns it to the instance's
 * viewModel field through injectViewModel.
 */
package uz.lexa.ipak.feature.reportStatement.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportStatementDetails_MembersInjector implements MembersInjector<ReportStatementDetails> {
  private final Provider<ReportStatementViewModel> viewModelProvider;

  private ReportStatementDetails_MembersInjector(
      Provider<ReportStatementViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ReportStatementDetails instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ReportStatementDetails> create(
      Provider<ReportStatementViewModel> viewModelProvider) {
    return new ReportStatementDetails_MembersInjector(viewModelProvider);
  }

  /**
   * The field is written directly, so viewModel must stay non-private.
   */
  public static void injectViewModel(ReportStatementDetails instance,
      ReportStatementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
