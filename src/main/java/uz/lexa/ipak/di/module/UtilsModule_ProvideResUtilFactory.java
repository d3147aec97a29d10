/*
 * Supplies a ResUtil that UtilsModule.provideResUtil makes from a Context obtained through
 * contextProvider; UtilsModule_SaveAsPdfUtilFactory consumes ResUtil values of this type.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.ResUtil;

public final class UtilsModule_ProvideResUtilFactory implements Factory<ResUtil> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideResUtilFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResUtil get() {
    // Each call fetches the Context again and calls the module again, so no ResUtil is held
    // between calls.
    return provideResUtil(module, contextProvider.get());
  }

  public static UtilsModule_ProvideResUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideResUtilFactory(module, contextProvider);
  }

  public static ResUtil provideResUtil(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResUtil(context));
  }
}
