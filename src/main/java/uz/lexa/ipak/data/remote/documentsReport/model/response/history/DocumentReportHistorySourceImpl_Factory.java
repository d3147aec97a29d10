/*
 * Creates DocumentReportHistorySourceImpl objects from a DocumentsReportApi, the same API type the
 * sibling document-report factories take; get resolves it through the provider, and newInstance
 * calls the constructor.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi;

public final class DocumentReportHistorySourceImpl_Factory implements Factory<DocumentReportHistorySourceImpl> {
  private final Provider<DocumentsReportApi> apiProvider;

  private DocumentReportHistorySourceImpl_Factory(Provider<DocumentsReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentReportHistorySourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DocumentReportHistorySourceImpl_Factory create(
      Provider<DocumentsReportApi> apiProvider) {
    return new DocumentReportHistorySourceImpl_Factory(apiProvider);
  }

  /**
   * Takes the API directly, without any provider, and returns a new object on each call.
   */
  public static DocumentReportHistorySourceImpl newInstance(DocumentsReportApi api) {
    return new DocumentReportHistorySourceImpl(api);
  }
}
