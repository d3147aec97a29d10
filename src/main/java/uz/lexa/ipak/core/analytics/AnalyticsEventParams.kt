/*
 * Pairs an event name with optional parameters, which default to null.
 */
package uz.lexa.ipak.core.analytics

import uz.lexa.ipak.core.analytics.events.EventName

data class AnalyticsEventParams(
    val name: EventName,
    val params: EventParams? = null,
)
