/*
 * Dagger module that builds one shared MobileSdk and exposes it to the app only through
 * AntifraudService. Both providers are singletons, so the SDK is set up once and the service
 * always wraps that same instance.
 */
package uz.iyb.feature.antifraud.data

import android.content.Context
import com.lormero.sdk.MobileSdk
import com.lormero.sdk.PackageCollectionModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.iyb.feature.antifraud.domain.AntifraudService

@Module
class AntifraudModule {

    @Singleton
    @Provides
    fun provideAntifraudService(mobileSdk: MobileSdk): AntifraudService {
        return AntifraudServiceImpl(mobileSdk)
    }

    @Singleton
    @Provides
    fun provideMobileSdk(context: Context): MobileSdk {
        // The package collection module is initialised before the SDK itself, and only once,
        // because this provider is a singleton.
        PackageCollectionModule.init()
        // Every setter is chained on the object that init returns, and that object is what gets
        // provided. Each enableCapability call turns on one of the eight kinds of collection the
        // SDK offers.
        return MobileSdk.init(context)
            .setGlobalIdURL("https://fp-uz-back.group-ib.com/api/fl/id.html")
            .setCustomerId("YOUR_CUSTOMER_ID")
            .setTargetURL("https://fp-uz-back.group-ib.com/api/fl")
            .enableCapability(MobileSdk.Capability.GlobalIdentificationCapability)
            .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
            .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
            .enableCapability(MobileSdk.Capability.LocationCapability)
            .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
            .enableCapability(MobileSdk.Capability.PackageCollectionCapability)
            .enableCapability(MobileSdk.Capability.MotionCollectionCapability)
            .enableCapability(MobileSdk.Capability.CloudIdentificationCapability)
    }
}
