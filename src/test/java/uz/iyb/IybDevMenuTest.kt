/*
 * Drives DevMenuActivity with a Compose test rule under Robolectric. First it taps one feature
 * flag's name and checks both the switch and the view model's state. Then it saves a token, picks
 * the production base URL and taps "Apply Environment Change". Applying must empty the stored
 * token, keep the chosen URL type in preferences, start SigningActivity with a true "logout"
 * extra, and finish the menu. The token is saved after the flag step, so only the apply step can
 * be what empties it.
 */
package uz.iyb

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.iyb.feature.devMenu.ui.DevMenuActivity
import uz.iyb.feature.featureflags.domain.AppFeature
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.feature.registration.SigningActivity
import uz.lexa.ipak.network.BaseUrlType
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.screens.Utils

/** The dev menu overrides a feature flag, then clears the session and goes back to SigningActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IybDevMenuTest {

    @get:Rule
    val compose = createAndroidComposeRule<DevMenuActivity>()

    @Test
    fun overrideFlagThenApplyEnvironmentLogsOutToSigning() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = compose.activity
        val feature = AppFeature.ELECTRONIC_CERTIFICATES
        compose.onNodeWithText(feature.name).performClick()
        compose.waitForIdle()
        // The switch must show the overridden value, the opposite of the default: a flag whose
        // default is true must now read off, and the view model's map must hold the same flipped
        // value.
        compose.onNode(isToggleable()).apply { if (feature.defaultValue) assertIsOff() else assertIsOn() }
        assertEquals(!feature.defaultValue, activity.devMenuViewModel.uiState.value.featureFlags[feature])

        val tokenManager = TokenManager(context, EncoderUtil())
        tokenManager.saveToken("token-before-logout")
        compose.onNodeWithText(BaseUrlType.PROD).performClick()
        compose.onNodeWithText("Apply Environment Change").performClick()
        // Draining the main looper runs whatever the click queued on the main thread, so the
        // token, the preference and the started activity can be read right after.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", tokenManager.token)
        assertEquals(BaseUrlType.PROD, Utils.getPref(context, BaseUrlType.BASE_URL_TYPE_KEY))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SigningActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("logout", false))
        assertTrue(activity.isFinishing)
    }
}
