/*
 * Builds a FeatureFlagRepositoryImpl from a RemoteConfigDataSource for the dependency graph. get
 * resolves the data source from the held provider at call time, then passes it to the static
 * provide method, which delegates to the module's companion.
 */
package uz.iyb.feature.featureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl;
import uz.iyb.feature.featureflags.data.RemoteConfigDataSource;

public final class FeatureFlagsModule_Companion_ProvideFeatureFlagRepositoryFactory implements
    Factory<FeatureFlagRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> dataSourceProvider;

  private FeatureFlagsModule_Companion_ProvideFeatureFlagRepositoryFactory(
      Provider<RemoteConfigDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    return provideFeatureFlagRepository(dataSourceProvider.get());
  }

  public static FeatureFlagsModule_Companion_ProvideFeatureFlagRepositoryFactory create(
      Provider<RemoteConfigDataSource> dataSourceProvider) {
    return new FeatureFlagsModule_Companion_ProvideFeatureFlagRepositoryFactory(dataSourceProvider);
  }

  public static FeatureFlagRepositoryImpl provideFeatureFlagRepository(
      RemoteConfigDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.Companion.provideFeatureFlagRepository(dataSource));
  }
}
