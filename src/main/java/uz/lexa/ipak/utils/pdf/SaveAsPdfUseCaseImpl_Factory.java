/*
 * Builds SaveAsPdfUseCaseImpl objects for Dagger: each get call takes a SaveAsPdfUtil from the
 * stored provider and passes it to the constructor through newInstance.
 */
package uz.lexa.ipak.utils.pdf;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.utils.pdf.utils.SaveAsPdfUtil;

public final class SaveAsPdfUseCaseImpl_Factory implements Factory<SaveAsPdfUseCaseImpl> {
  private final Provider<SaveAsPdfUtil> pdfUtilProvider;

  public SaveAsPdfUseCaseImpl_Factory(Provider<SaveAsPdfUtil> pdfUtilProvider) {
    this.pdfUtilProvider = pdfUtilProvider;
  }

  @Override
  public SaveAsPdfUseCaseImpl get() {
    // Each call builds a new use case, and the provider is asked again each time, so any reuse of
    // the util depends on that provider.
    return newInstance(pdfUtilProvider.get());
  }

  public static SaveAsPdfUseCaseImpl_Factory create(Provider<SaveAsPdfUtil> pdfUtilProvider) {
    return new SaveAsPdfUseCaseImpl_Factory(pdfUtilProvider);
  }

  public static SaveAsPdfUseCaseImpl newInstance(SaveAsPdfUtil pdfUtil) {
    return new SaveAsPdfUseCaseImpl(pdfUtil);
  }
}
