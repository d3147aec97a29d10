/*
 * Supplies an AntifraudService by taking a MobileSdk from its provider and passing it to
 * AntifraudModule.provideAntifraudService. The SDK is fetched only when get() runs, and a null
 * result from the module stops with an exception.
 */
package uz.iyb.feature.antifraud.data;

import com.lormero.sdk.MobileSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.iyb.feature.antifraud.domain.AntifraudService;

public final class AntifraudModule_ProvideAntifraudServiceFactory implements Factory<AntifraudService> {
  private final AntifraudModule module;

  private final Provider<MobileSdk> mobileSdkProvider;

  private AntifraudModule_ProvideAntifraudServiceFactory(AntifraudModule module,
      Provider<MobileSdk> mobileSdkProvider) {
    this.module = module;
    this.mobileSdkProvider = mobileSdkProvider;
  }

  @Override
  public AntifraudService get() {
    // Nothing is cached here, so each call fetches a MobileSdk and invokes the module method
    // again.
    return provideAntifraudService(module, mobileSdkProvider.get());
  }

  public static AntifraudModule_ProvideAntifraudServiceFactory create(AntifraudModule module,
      Provider<MobileSdk> mobileSdkProvider) {
    return new AntifraudModule_ProvideAntifraudServiceFactory(module, mobileSdkProvider);
  }

  public static AntifraudService provideAntifraudService(AntifraudModule instance,
      MobileSdk mobileSdk) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAntifraudService(mobileSdk));
  }
}
