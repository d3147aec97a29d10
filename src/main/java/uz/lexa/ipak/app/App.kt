/*
 * Sets up the app process when it starts. It builds the dependency component and injects the
 * fields, restores the saved UI language through Lingver, and activates AppMetrica. It then starts
 * the antifraud service and launches background work on the injected scope for remote config and
 * the launcher icon. It also acts as the DependenciesProvider, handing out the app component cast
 * to whichever Dependencies interface is requested.
 */
package uz.lexa.ipak.app

import android.app.Application
import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yariksoffice.lingver.Lingver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.iyb.feature.antifraud.domain.AntifraudService
import uz.iyb.feature.featureflags.data.RemoteConfigDataSource
import uz.lexa.ipak.LauncherIconHelper
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.module.DeviceIdProviderImpl
import uz.lexa.ipak.domain.local.AppIconPeriodUseCase
import uz.lexa.ipak.screens.Utils
import uz.lexa.ipak.security.SessionManager

class App : Application(), DependenciesProvider {

    @Inject
    lateinit var launcherIconHelper: LauncherIconHelper
    @Inject
    lateinit var appIconPeriodUseCase: AppIconPeriodUseCase
    @Inject
    lateinit var applicationScope: CoroutineScope
    @Inject
    lateinit var antifraudService: AntifraudService
    /**
     * Created with the app, it watches every activity for the session lock.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var deviceIdProviderImpl: DeviceIdProviderImpl
    @Inject
    lateinit var remoteConfigDataSource: RemoteConfigDataSource

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // Injection must happen before any lateinit field is read, such as antifraudService below;
        // otherwise Kotlin throws UninitializedPropertyAccessException.
        initInjector()

        val context: Context = this
        // An empty "lang" (nothing stored yet) starts on the default resources.
        val lang = Utils.getPref(context, "lang")!!
        Lingver.init(this, lang)
        // If Lingver reports a language other than the stored one, for example when the stored
        // value was empty, that reported code is written back so the preference and the active
        // language agree.
        if (Lingver.getInstance().getLanguage() != lang) {
            Utils.savePref(context, "lang", Lingver.getInstance().getLanguage())
        }

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        // Инициализация AppMetrica SDK.
        YandexMetrica.activate(context, config)
        // Отслеживание активности пользователей.
        YandexMetrica.enableActivityAutoTracking(this)

        antifraudService.start()
        // The fetch is not awaited, so onCreate returns without waiting for remote config.
        applicationScope.launch { remoteConfigDataSource.fetchAndActivate() }
        // The launcher icon follows the date: the new-year one in its period, the default otherwise.
        applicationScope.launch {
            appIconPeriodUseCase(Unit).collect { result ->
                result.onSuccess { launcherIconHelper.setupLauncherIcon(context, it) }
            }
        }
    }

    private fun initInjector() {
        Injector.initAppComponent(applicationContext)
        // The component is created from the application context first; only then can it fill this
        // object's fields.
        Injector.appComponent.inject(this)
    }

    /**
     * The component implements every screen group's Dependencies.
     */
    override fun <T> getDependencies(key: Class<T>): T = key.cast(Injector.appComponent)
}
