/*
 * Tracks the signed-in session's lock state and idle time by counting started activities app-wide.
 * Going to the background stamps the time. The first activity started afterwards compares that
 * stamp with the uptime clock. If more than five minutes passed while unlocked, it locks the
 * session and opens the PIN screen in SigningActivity.
 */
package uz.lexa.ipak.security

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.SigningScreens
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.feature.registration.LOCKED
import uz.lexa.ipak.feature.registration.START_DESTINATION
import uz.lexa.ipak.feature.registration.SigningActivity

/**
 * Locks the signed-in session: when the app comes back to the foreground more than
 * [SESSION_TIMEOUT_MILLIS] after the last interaction, SigningActivity opens on the PIN screen,
 * where the session is entered again by PIN and token.
 */
class SessionManager(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val scope: CoroutineScope,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Locked until sign-in has finished; SigningActivity sets it.
     */
    private var locked = true

    /**
     * On the uptime clock: moving the device's wall clock back must not keep a session open.
     */
    private var lastInteractionTime = SystemClock.elapsedRealtime()
    /**
     * Activities between onActivityStarted and onActivityStopped. Zero means nothing is visible
     * and the app is in the background.
     */
    private var startedActivities = 0

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Updates the in-memory stamp at once and saves it in the background. isSessionExpired reads
     * only the in-memory value.
     */
    fun refreshLastInteractionTime() {
        lastInteractionTime = SystemClock.elapsedRealtime()
        scope.launch { localDataSource.setParam(KEY_LAST_INTERACTION, lastInteractionTime) }
    }

    /**
     * Example: a stamp of 1,000,000 and now of 1,300,001 differ by 300,001, which is over 300,000
     * (5 × 60 × 1000), so the session has expired. Exactly five minutes has not expired.
     */
    fun isSessionExpired(now: Long = SystemClock.elapsedRealtime()): Boolean =
        now - lastInteractionTime > SESSION_TIMEOUT_MILLIS

    override fun onActivityStarted(activity: Activity) {
        // The first started activity brings the app back from the background.
        if (startedActivities++ == 0 && !locked && isSessionExpired()) lock()
    }

    override fun onActivityStopped(activity: Activity) {
        // The last stopped activity sends the app to the background: the idle time counts from here.
        if (--startedActivities == 0) refreshLastInteractionTime()
    }

    private fun lock() {
        locked = true
        // NEW_TASK is required because the start comes from a non-activity context. The extras
        // make SigningActivity open on the PIN screen in locked mode.
        context.startActivity(
            Intent(context, SigningActivity::class.java)
                .putExtra(START_DESTINATION, SigningScreens.PinCodeScreen.route)
                .putExtra(LOCKED, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val SESSION_TIMEOUT_MILLIS = 5 * 60 * 1000L
        private const val KEY_LAST_INTERACTION = "last_interaction_time"
    }
}
