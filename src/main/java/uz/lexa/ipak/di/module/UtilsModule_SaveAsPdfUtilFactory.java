/*
 * Supplies a SaveAsPdfUtil from a Context and a ResUtil, each drawn from its own provider, through
 * UtilsModule.saveAsPdfUtil. The ResUtil is the type UtilsModule_ProvideResUtilFactory produces,
 * so building a PDF util depends on that chain as well as on the Context.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.core.utils.pdf.utils.SaveAsPdfUtil;

public final class UtilsModule_SaveAsPdfUtilFactory implements Factory<SaveAsPdfUtil> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResUtil> resUtilProvider;

  public UtilsModule_SaveAsPdfUtilFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public SaveAsPdfUtil get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // ResUtil provider.
    return saveAsPdfUtil(module, contextProvider.get(), resUtilProvider.get());
  }

  public static UtilsModule_SaveAsPdfUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resUtilProvider) {
    return new UtilsModule_SaveAsPdfUtilFactory(module, contextProvider, resUtilProvider);
  }

  public static SaveAsPdfUtil saveAsPdfUtil(UtilsModule instance, Context context, ResUtil resUtil) {
    return Preconditions.checkNotNullFromProvides(instance.saveAsPdfUtil(context, resUtil));
  }
}
