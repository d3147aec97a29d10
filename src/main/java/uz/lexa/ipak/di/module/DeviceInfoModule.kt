/*
 * Builds one DeviceIdProviderImpl from the graph's Context and exposes it under both its own type
 * and DeviceIdProvider. Because @Binds delegates to the @Singleton provider, callers of either
 * type share that one instance.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.iyb.feature.deviceInfo.DeviceIdProvider

@Module
abstract class DeviceInfoModule {

    @Binds
    abstract fun bindDeviceIdProvider(impl: DeviceIdProviderImpl): DeviceIdProvider

    companion object {
        @Provides
        @Singleton
        fun provideDeviceIdProvider(context: Context): DeviceIdProviderImpl {
            return DeviceIdProviderImpl(context)
        }
    }
}
