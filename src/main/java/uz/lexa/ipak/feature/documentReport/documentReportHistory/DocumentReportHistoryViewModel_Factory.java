/*
 * Builds DocumentReportHistoryViewModel instances from four dependency providers. The factory
 * keeps the providers. Each get() call pulls one value from every provider in declaration order
 * and passes them to newInstance, which calls the view-model constructor. The constructor is
 * private, so create() is the only way to obtain a factory. newInstance can also be called
 * directly when the dependencies are already in hand.
 */
package uz.lexa.ipak.feature.documentReport.documentReportHistory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase;
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloaderUseCase;

public final class DocumentReportHistoryViewModel_Factory implements Factory<DocumentReportHistoryViewModel> {
  private final Provider<DocumentReportHistoryUseCase> useCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider;

  private final Provider<Context> contextProvider;

  private DocumentReportHistoryViewModel_Factory(
      Provider<DocumentReportHistoryUseCase> useCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider,
      Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentReportHistoryViewModel get() {
    // Each call asks every provider again, so whether the view model shares dependencies with
    // other objects depends on how those providers are scoped. The argument order here must match
    // the constructor's.
    return newInstance(useCaseProvider.get(), localDataSourceProvider.get(), downloadPdfUseCaseProvider.get(), contextProvider.get());
  }

  public static DocumentReportHistoryViewModel_Factory create(
      Provider<DocumentReportHistoryUseCase> useCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider,
      Provider<Context> contextProvider) {
    return new DocumentReportHistoryViewModel_Factory(useCaseProvider, localDataSourceProvider, downloadPdfUseCaseProvider, contextProvider);
  }

  /**
   * A plain constructor call with no null checks, usable without any providers.
   */
  public static DocumentReportHistoryViewModel newInstance(DocumentReportHistoryUseCase drhuc,
      LocalDataSource source, PdfDownloaderUseCase pduc, Context context) {
    return new DocumentReportHistoryViewModel(drhuc, source, pduc, context);
  }
}
