/*
 * Common contract for analytics backends, each of which reports one event.
 */
package uz.lexa.ipak.core.analytics

interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEventParams)
}
