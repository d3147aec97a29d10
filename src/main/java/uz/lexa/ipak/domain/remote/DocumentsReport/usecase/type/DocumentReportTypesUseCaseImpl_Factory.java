/*
 * Creates DocumentReportTypesUseCaseImpl for injection from a DocumentReportTypeRemoteDateSource
 * obtained through a provider. create captures the provider, and get resolves it and forwards the
 * source to newInstance, which calls the constructor.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentReportTypesUseCaseImpl_Factory implements Factory<DocumentReportTypesUseCaseImpl> {
  private final Provider<DocumentReportTypeRemoteDateSource> dateSourceProvider;

  private DocumentReportTypesUseCaseImpl_Factory(
      Provider<DocumentReportTypeRemoteDateSource> dateSourceProvider) {
    this.dateSourceProvider = dateSourceProvider;
  }

  @Override
  public DocumentReportTypesUseCaseImpl get() {
    // The provider is consulted on each call, and the result is never stored, so repeated get
    // calls yield separate use case objects.
    return newInstance(dateSourceProvider.get());
  }

  public static DocumentReportTypesUseCaseImpl_Factory create(
      Provider<DocumentReportTypeRemoteDateSource> dateSourceProvider) {
    return new DocumentReportTypesUseCaseImpl_Factory(dateSourceProvider);
  }

  public static DocumentReportTypesUseCaseImpl newInstance(
      DocumentReportTypeRemoteDateSource dateSource) {
    // Takes the source directly so the use case can be constructed outside the provider chain.
    return new DocumentReportTypesUseCaseImpl(dateSource);
  }
}
