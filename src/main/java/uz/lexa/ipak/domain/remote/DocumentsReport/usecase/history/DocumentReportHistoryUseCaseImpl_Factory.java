/*
 * Creates DocumentReportHistoryUseCaseImpl objects for Dagger. A provider of
 * DocumentReportHistorySource is stored by create. Each get call resolves that source and passes
 * it to newInstance, which invokes the constructor.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentReportHistoryUseCaseImpl_Factory implements Factory<DocumentReportHistoryUseCaseImpl> {
  private final Provider<DocumentReportHistorySource> dataSourceProvider;

  private DocumentReportHistoryUseCaseImpl_Factory(
      Provider<DocumentReportHistorySource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentReportHistoryUseCaseImpl get() {
    // A new use case is built on every call; the data source is resolved at that moment, not when
    // the factory is created.
    return newInstance(dataSourceProvider.get());
  }

  public static DocumentReportHistoryUseCaseImpl_Factory create(
      Provider<DocumentReportHistorySource> dataSourceProvider) {
    return new DocumentReportHistoryUseCaseImpl_Factory(dataSourceProvider);
  }

  public static DocumentReportHistoryUseCaseImpl newInstance(
      DocumentReportHistorySource dataSource) {
    // Static so the use case can be assembled directly from an already available history source,
    // bypassing the provider.
    return new DocumentReportHistoryUseCaseImpl(dataSource);
  }
}
