/*
 * Finds the launcher entry in the installed manifest, resolves an alias to its target class, and
 * starts that activity with the StubBank rule in place. It lets a hundred 16 ms frames pass, then
 * draws the window into a bitmap. NATIVE graphics mode is what renders real pixels into that
 * bitmap.
 */
package uz.lexa.ipak.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import uz.lexa.ipak.StubBank
import uz.lexa.ipak.app.App

/**
 * The start command: boots App and the launcher activity the manifest names against the stub bank
 * and draws the first screen into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @get:Rule
    val bank = StubBank()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first takes whichever launcher entry is listed first. targetActivity is null unless the
        // entry is an alias, and in that case the entry's own name is used.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        val target = info.targetActivity ?: info.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target) as Class<android.app.Activity>
        // Frames come as the clock runs, as on a device: the screens' endless animations (the
        // buttons' loading dots) would otherwise keep Robolectric's idle() from returning.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(activityClass, launcher.setClassName(app, target)).setup()
        // Together these advance the looper by 1.6 seconds of clock time, and the short real sleep
        // lets work from other threads reach the main thread between frames.
        repeat(100) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        val root = controller.get().window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the window was never laid out and
        // measures 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${controller.get().javaClass.name} drawn to target/start-screen.png")
    }
}
