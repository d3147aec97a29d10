package uz.lexa.ipak.core.analytics

import kotlin.reflect.full.memberProperties
import uz.lexa.ipak.core.analytics.events.EventName

/**
 * A null params sends the event with no parameters.
 */
data class AnalyticsEvent(
    val name: EventName,
    val params: EventParams? = null
)

/**
 * Maps each member property name to its value on this object via reflection.
 */
private inline fun <reified T : Any> T.asMap() : Map<String, Any?> {
    val props = T::class.memberProperties.associateBy { it.name }
    return props.keys.associateWith { props[it]?.get(this) }
}
