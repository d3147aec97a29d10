/*
 * Supplies DownloadPdfUseCaseImpl instances to Dagger. create wraps a provider of PdfDownloader,
 * and each get call resolves that provider again and passes the result to newInstance, which calls
 * the constructor directly.
 */
package uz.lexa.ipak.domain.remote.utils.downloadPdf;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadPdfUseCaseImpl_Factory implements Factory<DownloadPdfUseCaseImpl> {
  private final Provider<PdfDownloader> fileDownloaderProvider;

  private DownloadPdfUseCaseImpl_Factory(Provider<PdfDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public DownloadPdfUseCaseImpl get() {
    return newInstance(fileDownloaderProvider.get());
  }

  public static DownloadPdfUseCaseImpl_Factory create(
      Provider<PdfDownloader> fileDownloaderProvider) {
    return new DownloadPdfUseCaseImpl_Factory(fileDownloaderProvider);
  }

  /**
   * Usable without any provider when a PdfDownloader is already at hand.
   */
  public static DownloadPdfUseCaseImpl newInstance(PdfDownloader fileDownloader) {
    return new DownloadPdfUseCaseImpl(fileDownloader);
  }
}
