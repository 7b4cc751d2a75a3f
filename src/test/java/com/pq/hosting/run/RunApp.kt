package com.pq.hosting.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pq.hosting.activities.StartActivity
import com.pq.hosting.stub.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the program in Robolectric from its launcher activity with the
 * backend stand-in running, follows the activities it opens, and for each prints its visible texts
 * and saves a screenshot under target/run/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        // Port 0 is passed to BackendServer.start; both URL properties then take the address it
        // reports, and they are set before the first activity is built.
        val server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        System.setProperty("hosting.mirror.url", server.baseUrl())
        try {
            var controller = open(Robolectric.buildActivity(StartActivity::class.java))
            // At most five screens are followed, so a chain of screens that keeps routing on stops
            // after step 5.
            for (step in 1..5) {
                val activity = controller.get()
                // A screen that routes on and finishes at once (the start screen keeps its splash
                // until then) is left before its window is drawn.
                if (!activity.isFinishing) {
                    ShadowLooper.idleMainLooper()
                    show(step, activity)
                } else {
                    println("SCREEN $step: ${activity.javaClass.simpleName} (finished at once)")
                }
                // The loop ends at the first screen that started no other activity.
                val next: Intent = shadowOf(activity).nextStartedActivity ?: break
                // Only a finished screen is destroyed before the next is built; one still showing
                // stays alive.
                if (activity.isFinishing) controller.destroy()
                // The next screen is built from the started intent itself, so its extras reach it
                // as they would on a device.
                controller = open(Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next))
            }
        } finally {
            // Runs even when a screen throws, so the backend never outlives the run.
            server.stop()
        }
    }

    /** Creates the screen, and shows it unless it routed on and finished in onCreate. */
    private fun open(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        controller.create()
        // Start, resume and visible are skipped for a screen that finished in onCreate.
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        return controller
    }

    private fun show(step: Int, activity: Activity) {
        val root = activity.window.decorView
        println("SCREEN $step: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws on a zero width or height, which a window that was never laid
        // out can have, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Gives names like target/run/2-MainActivity.png, and creates the folder on the first
        // screenshot.
        val file = File("target/run/$step-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    /**
     * A view that is not VISIBLE is skipped together with all its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text falls back to the hint in brackets, such as "[Email]"; with neither, the view
        // adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
