/*
 * Starts the app under Robolectric as a device would. It starts a local BackendServer, resolves
 * the launcher intent from the package manager, and sets up that activity. It then lets three
 * seconds of main-looper time pass and draws the window's decor view into a bitmap saved as a PNG.
 * If the launcher class cannot be loaded, it prints a message and returns without failing.
 */
package com.tool.doodle

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command (not part of the test run): Robolectric starts the Application named in
 * the manifest, then the launcher activity as Android would, with the backend stand-in on this
 * machine, and writes a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            println("application started: ${app.javaClass.name}")
            // The package manager resolves the manifest's launcher activity; the !! fails the run
            // when there is none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = try {
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("launcher activity ${launch.component!!.className} is not in the build yet (not-yet-built.txt)")
                return
            }
            // setup takes the activity through create, start, post-create, resume and visible, as
            // a real launch does.
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
            // Three seconds of main-looper time let posted work and animations settle before the
            // picture is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, which comes from the configured
            // w411dp-h891dp-xhdpi screen.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val out = File("target/start.png")
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("launcher activity ${activityClass.name} started; picture: ${out.absolutePath}")
        } finally {
            // The server is stopped in finally, so the port is freed even when the launch or the
            // drawing throws.
            backend.stop()
        }
    }
}
