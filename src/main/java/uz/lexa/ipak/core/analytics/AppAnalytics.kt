/*
 * Forwards one event to several trackers, in the order they were passed to the constructor.
 */
package uz.lexa.ipak.core.analytics

class AppAnalytics(private vararg val trackers: AnalyticsTracker) :
        AnalyticsTracker {

    override fun trackEvent(event: AnalyticsEventParams) {
        for (tracker in trackers) {
            tracker.trackEvent(event)
        }
    }
}
