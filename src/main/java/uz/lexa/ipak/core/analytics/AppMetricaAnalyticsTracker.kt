/*
 * Reports an event to AppMetrica under its name's default value, sending the parameters as a map,
 * or null when the event has none.
 */
package uz.lexa.ipak.core.analytics

import com.yandex.metrica.YandexMetrica
import uz.lexa.ipak.core.analytics.events.defaultValue

class AppMetricaAnalyticsTracker : AnalyticsTracker {
    override fun trackEvent(event: AnalyticsEventParams) {
        YandexMetrica.reportEvent(
            event.name.defaultValue(),
            event.params?.toMap()
        )
    }
}
