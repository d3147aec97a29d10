/*
 * Supplies Android Resources by passing a Context from contextProvider into UtilsModule.resource
 * on every get call.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ResourceFactory implements Factory<Resources> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the module and provider; the Context is not requested until get
   * runs.
   */
  public UtilsModule_ResourceFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resource(module, contextProvider.get());
  }

  public static UtilsModule_ResourceFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ResourceFactory(module, contextProvider);
  }

  public static Resources resource(UtilsModule instance, Context context) {
    // A null Resources from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.resource(context));
  }
}
