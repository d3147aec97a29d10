/*
 * Produces DocumentReportUseCaseImpl for Dagger from a DocumentReportRemoteDateSource supplied by
 * a provider. get resolves the source and hands it to the static newInstance, which calls the
 * constructor.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentReportUseCaseImpl_Factory implements Factory<DocumentReportUseCaseImpl> {
  private final Provider<DocumentReportRemoteDateSource> dateSourceProvider;

  private DocumentReportUseCaseImpl_Factory(
      Provider<DocumentReportRemoteDateSource> dateSourceProvider) {
    this.dateSourceProvider = dateSourceProvider;
  }

  @Override
  public DocumentReportUseCaseImpl get() {
    // Every call creates a fresh use case, and nothing is cached here, so any reuse has to come
    // from whatever wraps this factory.
    return newInstance(dateSourceProvider.get());
  }

  public static DocumentReportUseCaseImpl_Factory create(
      Provider<DocumentReportRemoteDateSource> dateSourceProvider) {
    return new DocumentReportUseCaseImpl_Factory(dateSourceProvider);
  }

  public static DocumentReportUseCaseImpl newInstance(
      DocumentReportRemoteDateSource dateSource) {
    // Being static and taking the source directly, this lets callers build the use case without a
    // provider.
    return new DocumentReportUseCaseImpl(dateSource);
  }
}
