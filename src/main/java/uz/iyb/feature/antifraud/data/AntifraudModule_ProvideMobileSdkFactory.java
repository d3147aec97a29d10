/*
 * Builds a MobileSdk by passing a Context from its provider to AntifraudModule.provideMobileSdk.
 * The static provideMobileSdk lets a caller pass the module and Context directly, without a
 * provider.
 */
package uz.iyb.feature.antifraud.data;

import android.content.Context;

import com.lormero.sdk.MobileSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AntifraudModule_ProvideMobileSdkFactory implements Factory<MobileSdk> {
  private final AntifraudModule module;

  private final Provider<Context> contextProvider;

  private AntifraudModule_ProvideMobileSdkFactory(AntifraudModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileSdk get() {
    // No instance is kept, so every call reads the Context provider and calls the module method
    // again.
    return provideMobileSdk(module, contextProvider.get());
  }

  public static AntifraudModule_ProvideMobileSdkFactory create(AntifraudModule module,
      Provider<Context> contextProvider) {
    return new AntifraudModule_ProvideMobileSdkFactory(module, contextProvider);
  }

  public static MobileSdk provideMobileSdk(AntifraudModule instance, Context context) {
    // A null SDK from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileSdk(context));
  }
}
