/*
 * Supplies a DeviceIdProviderImpl by calling provideDeviceIdProvider on DeviceInfoModule.Companion
 * with an Android Context taken from the provider. No module instance is held, because the
 * companion method is reached statically.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceInfoModule_Companion_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProviderImpl> {
  private final Provider<Context> contextProvider;

  private DeviceInfoModule_Companion_ProvideDeviceIdProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdProviderImpl get() {
    return provideDeviceIdProvider(contextProvider.get());
  }

  public static DeviceInfoModule_Companion_ProvideDeviceIdProviderFactory create(
      Provider<Context> contextProvider) {
    return new DeviceInfoModule_Companion_ProvideDeviceIdProviderFactory(contextProvider);
  }

  public static DeviceIdProviderImpl provideDeviceIdProvider(Context context) {
    // Throws NullPointerException if the companion method returns null, so injection fails at once
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.provideDeviceIdProvider(context));
  }
}
