/*
 * Builds DocumentReportViewModel instances from six dependency providers: three report use cases
 * (documents, types, history), the local data source, the PDF downloader and a Context. The
 * factory stores the providers at creation. Each get() reads one value from each provider and
 * hands the six to newInstance, which invokes the view-model constructor. Instances come only from
 * create(), because the constructor is private. Adding or reordering a view-model constructor
 * parameter means changing the field list, create(), get() and newInstance together.
 */
package uz.lexa.ipak.feature.documentReport.documentReportType;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.LocalDataSource;
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportUseCase;
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase;
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypesUseCase;
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloaderUseCase;

public final class DocumentReportViewModel_Factory implements Factory<DocumentReportViewModel> {
  private final Provider<DocumentReportUseCase> useCaseProvider;

  private final Provider<DocumentReportTypesUseCase> typeUseCaseProvider;

  private final Provider<DocumentReportHistoryUseCase> historyUseCaseProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider;

  private final Provider<Context> contextProvider;

  private DocumentReportViewModel_Factory(Provider<DocumentReportUseCase> useCaseProvider,
      Provider<DocumentReportTypesUseCase> typeUseCaseProvider,
      Provider<DocumentReportHistoryUseCase> historyUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider,
      Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.typeUseCaseProvider = typeUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentReportViewModel get() {
    // Providers are read left to right in the view model's parameter order. A new view model is
    // built on every call, since nothing here caches the result.
    return newInstance(useCaseProvider.get(), typeUseCaseProvider.get(), historyUseCaseProvider.get(), localDataSourceProvider.get(), downloadPdfUseCaseProvider.get(), contextProvider.get());
  }

  public static DocumentReportViewModel_Factory create(
      Provider<DocumentReportUseCase> useCaseProvider,
      Provider<DocumentReportTypesUseCase> typeUseCaseProvider,
      Provider<DocumentReportHistoryUseCase> historyUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<PdfDownloaderUseCase> downloadPdfUseCaseProvider,
      Provider<Context> contextProvider) {
    return new DocumentReportViewModel_Factory(useCaseProvider, typeUseCaseProvider, historyUseCaseProvider, localDataSourceProvider, downloadPdfUseCaseProvider, contextProvider);
  }

  /**
   * A static path that skips providers entirely and takes already resolved dependencies in the
   * same order as the constructor.
   */
  public static DocumentReportViewModel newInstance(DocumentReportUseCase druc,
      DocumentReportTypesUseCase drtuc, DocumentReportHistoryUseCase drhuc,
      LocalDataSource source, PdfDownloaderUseCase pduc, Context context) {
    return new DocumentReportViewModel(druc, drtuc, drhuc, source, pduc, context);
  }
}
