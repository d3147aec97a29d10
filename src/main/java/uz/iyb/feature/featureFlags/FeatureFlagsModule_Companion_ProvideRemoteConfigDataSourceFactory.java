/*
 * Supplies a KmpRemoteConfigDataSource from the module's companion with no inputs, so the factory
 * keeps no state and create hands out one shared instance.
 */
package uz.iyb.feature.featureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.iyb.feature.featureflags.data.KmpRemoteConfigDataSource;

public final class FeatureFlagsModule_Companion_ProvideRemoteConfigDataSourceFactory implements
    Factory<KmpRemoteConfigDataSource> {
  @Override
  public KmpRemoteConfigDataSource get() {
    return provideRemoteConfigDataSource();
  }

  public static FeatureFlagsModule_Companion_ProvideRemoteConfigDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KmpRemoteConfigDataSource provideRemoteConfigDataSource() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.Companion.provideRemoteConfigDataSource());
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is built once, on the first
   * create call.
   */
  private static final class InstanceHolder {
    static final FeatureFlagsModule_Companion_ProvideRemoteConfigDataSourceFactory INSTANCE = new FeatureFlagsModule_Companion_ProvideRemoteConfigDataSourceFactory();
  }
}
