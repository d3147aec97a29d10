package uz.lexa.ipak.app

import android.app.Application
import android.content.Context
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yariksoffice.lingver.Lingver
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.screens.Utils

/**
 * Runs the injector before the language and analytics setup in onCreate.
 */
class App : Application() {

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    override fun onCreate() {
        super.onCreate()
        initInjector()

        val context: Context = this
        // Throws at startup if no "lang" preference is stored.
        val lang = Utils.getPref(context, "lang")!!
        Lingver.init(this, lang)
        // Lingver can end up on a different language than the stored one, so the stored preference
        // is overwritten to match it.
        if (Lingver.getInstance().getLanguage() != lang) {
            Utils.savePref(context, "lang", Lingver.getInstance().getLanguage())
        }

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        // Инициализация AppMetrica SDK.
        YandexMetrica.activate(context, config)
        // Отслеживание активности пользователей.
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initInjector() {
        Injector.initAppComponent(applicationContext)
        // Needs the component created by initAppComponent just above.
        Injector.appComponent.inject(this)
    }
}
