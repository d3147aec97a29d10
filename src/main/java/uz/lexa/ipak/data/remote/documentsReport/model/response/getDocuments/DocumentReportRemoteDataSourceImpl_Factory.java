/*
 * Creates DocumentReportRemoteDataSourceImpl objects, each wrapping a DocumentsReportApi obtained
 * from the stored provider; get resolves the API and newInstance invokes the constructor, so a
 * fresh data source results from each request.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi;

public final class DocumentReportRemoteDataSourceImpl_Factory implements Factory<DocumentReportRemoteDataSourceImpl> {
  private final Provider<DocumentsReportApi> apiProvider;

  private DocumentReportRemoteDataSourceImpl_Factory(Provider<DocumentsReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentReportRemoteDataSourceImpl get() {
    // The API is resolved again on every get call, and every call builds a new data source.
    return newInstance(apiProvider.get());
  }

  public static DocumentReportRemoteDataSourceImpl_Factory create(
      Provider<DocumentsReportApi> apiProvider) {
    return new DocumentReportRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static DocumentReportRemoteDataSourceImpl newInstance(DocumentsReportApi api) {
    return new DocumentReportRemoteDataSourceImpl(api);
  }
}
