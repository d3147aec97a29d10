/*
 * Builds ExportStatementAsXlsxUseCaseImpl objects for Dagger from two stored providers, one for a
 * ReportStatementsDataSource and one for an ExportFileService. Each get call resolves both
 * providers and passes the results to the two-argument constructor through newInstance.
 */
package uz.lexa.ipak.domain.remote.reportStatements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.ExportFileService;

public final class ExportStatementAsXlsxUseCaseImpl_Factory implements Factory<ExportStatementAsXlsxUseCaseImpl> {
  private final Provider<ReportStatementsDataSource> dataSourceProvider;

  private final Provider<ExportFileService> exportFileServiceProvider;

  private ExportStatementAsXlsxUseCaseImpl_Factory(
      Provider<ReportStatementsDataSource> dataSourceProvider,
      Provider<ExportFileService> exportFileServiceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.exportFileServiceProvider = exportFileServiceProvider;
  }

  @Override
  public ExportStatementAsXlsxUseCaseImpl get() {
    // Java evaluates arguments left to right, so on every call the data source provider is queried
    // before the export file service provider.
    return newInstance(dataSourceProvider.get(), exportFileServiceProvider.get());
  }

  public static ExportStatementAsXlsxUseCaseImpl_Factory create(
      Provider<ReportStatementsDataSource> dataSourceProvider,
      Provider<ExportFileService> exportFileServiceProvider) {
    return new ExportStatementAsXlsxUseCaseImpl_Factory(dataSourceProvider, exportFileServiceProvider);
  }

  /**
   * The parameter order mirrors the constructor, with the data source first and the file service
   * second.
   */
  public static ExportStatementAsXlsxUseCaseImpl newInstance(ReportStatementsDataSource dataSource,
      ExportFileService exportFileService) {
    return new ExportStatementAsXlsxUseCaseImpl(dataSource, exportFileService);
  }
}
