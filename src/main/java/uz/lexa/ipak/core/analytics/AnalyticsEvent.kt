package uz.lexa.ipak.core.analytics

import kotlin.reflect.full.memberProperties
import uz.lexa.ipak.core.analytics.events.EventName

/**
 * Marks a function that tracks these events; what is sent is an [AnalyticsEventParams].
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AnalyticsEvent(
    vararg val eventName: EventName
)

/**
 * Maps each member property name to its value on this object via reflection.
 */
private inline fun <reified T : Any> T.asMap() : Map<String, Any?> {
    val props = T::class.memberProperties.associateBy { it.name }
    return props.keys.associateWith { props[it]?.get(this) }
}
