/*
 * Builds a PdfDownloader for injection by passing an Android Context to
 * UtilsModule.provideFileDownloader. create stores the module and the Context provider. get
 * resolves the Context and calls the static helper, which fails fast if the module returns null.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilsModule_ProvideFileDownloaderFactory implements Factory<PdfDownloader> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private UtilsModule_ProvideFileDownloaderFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfDownloader get() {
    // The Context is looked up at call time, so whatever the provider returns at that moment is
    // the Context the downloader receives.
    return provideFileDownloader(module, contextProvider.get());
  }

  public static UtilsModule_ProvideFileDownloaderFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideFileDownloaderFactory(module, contextProvider);
  }

  public static PdfDownloader provideFileDownloader(UtilsModule instance, Context context) {
    // The static form accepts a ready Context, so the module method can be called without a
    // provider; checkNotNullFromProvides turns a null downloader into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloader(context));
  }
}
