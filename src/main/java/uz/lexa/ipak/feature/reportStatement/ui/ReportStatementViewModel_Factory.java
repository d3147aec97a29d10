/*
 * Supplies ReportStatementViewModel objects. create holds a provider of the XLSX export use case,
 * and get() takes one use case from it and passes it to newInstance, which constructs the view
 * model.
 */
package uz.lexa.ipak.feature.reportStatement.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.reportStatements.ExportStatementAsXlsxUseCase;

public final class ReportStatementViewModel_Factory implements Factory<ReportStatementViewModel> {
  private final Provider<ExportStatementAsXlsxUseCase> exportStatementAsXlsxUseCaseProvider;

  private ReportStatementViewModel_Factory(
      Provider<ExportStatementAsXlsxUseCase> exportStatementAsXlsxUseCaseProvider) {
    this.exportStatementAsXlsxUseCaseProvider = exportStatementAsXlsxUseCaseProvider;
  }

  @Override
  public ReportStatementViewModel get() {
    // Each call builds a new view model, because nothing here keeps the result.
    return newInstance(exportStatementAsXlsxUseCaseProvider.get());
  }

  public static ReportStatementViewModel_Factory create(
      Provider<ExportStatementAsXlsxUseCase> exportStatementAsXlsxUseCaseProvider) {
    return new ReportStatementViewModel_Factory(exportStatementAsXlsxUseCaseProvider);
  }

  /**
   * This path can be used without any provider when the use case is already at hand.
   */
  public static ReportStatementViewModel newInstance(
      ExportStatementAsXlsxUseCase exportStatementAsXlsxUseCase) {
    return new ReportStatementViewModel(exportStatementAsXlsxUseCase);
  }
}
