/*
 * Supplies Dagger bindings for app-wide helper objects, most of them built from the injected
 * Context. Only the coroutine scope is marked singleton; the other providers have no scope
 * annotation, so Dagger builds a fresh instance for each injection request. The permission checker
 * is built from the permission utility provided just above it, and the PDF saver from the provided
 * ResUtil, so these are assembled by the graph rather than constructed by hand.
 */
package uz.lexa.ipak.di.module

import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.AppAnalytics
import uz.lexa.ipak.core.analytics.AppMetricaAnalyticsTracker
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.core.utils.pdf.utils.SaveAsPdfUtil
import uz.lexa.ipak.core.utils.pdf.utils.SaveAsPdfUtilsImpl
import uz.lexa.ipak.core.utils.permission.AppPermissionChecker
import uz.lexa.ipak.core.utils.permission.AppPermissionCheckerImpl
import uz.lexa.ipak.core.utils.permission.AppPermissionUtil
import uz.lexa.ipak.screens.DBHelper
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uz.lexa.ipak.LauncherIconHelper
import uz.lexa.ipak.core.utils.pdf.utils.download.FileDownloaderImpl
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloader

@Module
class UtilsModule {

    @Provides
    fun provideResUtil(context: Context): ResUtil = ResUtil(context)

    @Provides
    fun providePermissionUtil(): AppPermissionUtil = AppPermissionUtil()

    @Provides
    fun providePermissionChecker(permissionUtil: AppPermissionUtil): AppPermissionChecker {
        return AppPermissionCheckerImpl(permissionUtil)
    }

    @Provides
    fun saveAsPdfUtil(
        context: Context,
        resUtil: ResUtil
    ): SaveAsPdfUtil = SaveAsPdfUtilsImpl(context, resUtil)

    /**
     * Exposes the Context's resources so that classes can inject Resources without holding a
     * Context.
     */
    @Provides
    fun resource(
        context: Context
    ): Resources = context.resources

    @Provides
    fun provideDbHelper(context: Context): DBHelper = DBHelper(context)

    /**
     * The AppMetrica tracker is wrapped in AppAnalytics, so callers receive the wrapper as their
     * AnalyticsTracker.
     */
    @Provides
    fun provideAnalyticsTracker(): AnalyticsTracker = AppAnalytics(AppMetricaAnalyticsTracker())

    @Provides
    fun provideEncoderUtil(): EncoderUtil = EncoderUtil()

    /**
     * Lives as long as the app; a failed child does not cancel the others.
     */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Bound to the PdfDownloader interface, so consumers depend on that type rather than on
     * FileDownloaderImpl.
     */
    @Provides
    fun provideFileDownloader(context: Context): PdfDownloader = FileDownloaderImpl(context)

    @Provides
    fun provideLauncherIconHelper(): LauncherIconHelper = LauncherIconHelper()
}
