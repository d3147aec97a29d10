package uz.iyb.feature.devMenu.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import javax.inject.Inject
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.feature.registration.SigningActivity

/**
 * Host for the developer menu. A restart from the menu clears the task and opens SigningActivity
 * with the "logout" extra.
 */
class DevMenuActivity : ComponentActivity() {

    @Inject
    lateinit var devMenuViewModel: DevMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)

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
