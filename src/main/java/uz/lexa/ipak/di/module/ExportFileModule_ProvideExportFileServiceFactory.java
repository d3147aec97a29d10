/*
 * Supplies an ExportFileService by passing an Android Context, resolved from the provider, to
 * provideExportFileService on a held ExportFileModule. Control runs from get to the static helper
 * and then to the module method, and the helper null-checks the result.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.local.ExportFileService;

public final class ExportFileModule_ProvideExportFileServiceFactory implements Factory<ExportFileService> {
  /**
   * The module instance whose method builds the service; it is fixed when the factory is created.
   */
  private final ExportFileModule module;

  private final Provider<Context> contextProvider;

  private ExportFileModule_ProvideExportFileServiceFactory(ExportFileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExportFileService get() {
    return provideExportFileService(module, contextProvider.get());
  }

  public static ExportFileModule_ProvideExportFileServiceFactory create(ExportFileModule module,
      Provider<Context> contextProvider) {
    return new ExportFileModule_ProvideExportFileServiceFactory(module, contextProvider);
  }

  public static ExportFileService provideExportFileService(ExportFileModule instance,
      Context context) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExportFileService(context));
  }
}
