package uz.iyb.feature.devMenu.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import javax.inject.Inject
import uz.lexa.ipak.feature.registration.SigningActivity

/**
 * Host for the developer menu. Launching it opens and closes the activity without showing
 * anything.
 */
class DevMenuActivity : ComponentActivity() {

    @Inject
    lateinit var devMenuViewModel: DevMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The menu is disabled: the activity closes right away
        finish()
        // The return stops onCreate here, so no content is ever set.
        return

        setContent {
            DevMenuScreen(devMenuViewModel) {
                finishAffinity()
                val intent = Intent(this, SigningActivity::class.java)
                intent.putExtra("logout", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
    }
}
