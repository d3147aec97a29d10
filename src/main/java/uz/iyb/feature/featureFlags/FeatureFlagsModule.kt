/*
 * Wires the feature-flag graph for Dagger. The two abstract bindings map the repository and
 * data-source interfaces to their implementations. The companion provides those implementations as
 * singletons. The repository's RemoteConfigDataSource argument resolves through the interface
 * binding to the singleton KmpRemoteConfigDataSource, so the repository and any other injector
 * share one data-source instance.
 */
package uz.iyb.feature.featureFlags

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.iyb.feature.featureflags.data.FeatureFlagRepositoryImpl
import uz.iyb.feature.featureflags.data.KmpRemoteConfigDataSource
import uz.iyb.feature.featureflags.data.RemoteConfigDataSource
import uz.iyb.feature.featureflags.domain.FeatureFlagRepository

@Module
abstract class FeatureFlagsModule {
    @Binds
    abstract fun bindFeatureFlagRepository(
        repository: FeatureFlagRepositoryImpl,
    ): FeatureFlagRepository

    @Binds
    abstract fun bindRemoteConfigDataSource(
        impl: KmpRemoteConfigDataSource,
    ): RemoteConfigDataSource

    companion object {
        /**
         * The instance is built by hand, so the localOverrides map starts empty.
         */
        @Provides
        @Singleton
        fun provideFeatureFlagRepository(
            dataSource: RemoteConfigDataSource,
        ): FeatureFlagRepositoryImpl {
            return FeatureFlagRepositoryImpl(dataSource)
        }

        @Provides
        @Singleton
        fun provideRemoteConfigDataSource(): KmpRemoteConfigDataSource {
            return KmpRemoteConfigDataSource()
        }
    }
}
