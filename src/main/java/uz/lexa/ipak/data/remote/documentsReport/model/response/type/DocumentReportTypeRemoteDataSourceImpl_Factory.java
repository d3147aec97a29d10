/*
 * Creates DocumentReportTypeRemoteDataSourceImpl objects: get draws a DocumentsReportApi from the
 * provider and newInstance passes it to the constructor, so one factory can produce many data
 * sources that share whatever API instances the provider hands out.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.type;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi;

public final class DocumentReportTypeRemoteDataSourceImpl_Factory implements Factory<DocumentReportTypeRemoteDataSourceImpl> {
  private final Provider<DocumentsReportApi> apiProvider;

  private DocumentReportTypeRemoteDataSourceImpl_Factory(
      Provider<DocumentsReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentReportTypeRemoteDataSourceImpl get() {
    // Nothing is cached here; each call constructs another data source, even when the same object
    // is requested again.
    return newInstance(apiProvider.get());
  }

  public static DocumentReportTypeRemoteDataSourceImpl_Factory create(
      Provider<DocumentsReportApi> apiProvider) {
    return new DocumentReportTypeRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static DocumentReportTypeRemoteDataSourceImpl newInstance(DocumentsReportApi api) {
    return new DocumentReportTypeRemoteDataSourceImpl(api);
  }
}
