/*
 * Drives the app under Robolectric from an argument file. It turns flags into intent extras,
 * preferences, system properties, files and a list of steps, launches one activity, then replays
 * the steps. Every started activity goes on a stack with its request code. settle advances the
 * main looper and real time, launches intents aimed at this package, and delivers a result when an
 * activity finishes. show saves a screenshot and then prints every Compose text and any open
 * dialog; click, type and swipe find their targets in the same semantics trees.
 */
package com.priledor.momoiwatchface

import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The driver of run.sh (not a test; surefire runs it only when named): launches an activity with
 * extras and app_prefs values, lets it settle, does the clicks and typing asked for, follows the
 * activities that they start, with the Shizuku stand-in (stubs/ShizukuStandIn.java) as asked, and prints each screen's texts, toasts and started intents, saving a
 * PNG of each screen under target/run/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h240dp-round-watch")
class AppRunner {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Activities in start order, each paired with the request code it was started for, or null;
     * the last entry is the one on screen.
     */
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int?>>()
    /**
     * How many of the app's shown toasts have been printed, so each toast prints only once.
     */
    private var toastsShown = 0
    private var shots = 0

    @Test
    fun run() {
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        // Environment.isExternalStorageManager() needs an external dir and the app-op (-m).
        ShadowEnvironment.addExternalDir("storage")
        var allFilesAccess = false
        var shizuku = "granted"
        // The file holds one token per line: a flag and then its value, except -b and -l, which
        // stand alone.
        val args = File("target/run-args.txt").readLines()
        var activity = "MainActivity"
        val intent = Intent()
        val steps = ArrayList<Pair<String, String>>()
        var i = 0
        while (i < args.size) {
            val (flag, value) = args[i] to args.getOrElse(i + 1) { "" }
            val key = value.substringBefore("=")
            // Both split at the first '=' and return the whole string when there is none: url=a=b
            // gives the key url and the value a=b.
            val v = value.substringAfter("=")
            // For -e, {host} in the value becomes the momoi.host1 property, or nothing if it is
            // unset. For -s, a=b copies the local file b to a under external storage, overwriting
            // it, while -s a alone only makes the folder a.
            when (flag) {
                "-a" -> activity = value
                "-e" -> intent.putExtra(key, v.replace("{host}", System.getProperty("momoi.host1", "")))
                "-i" -> intent.putExtra(key, v.toInt())
                "-p" -> app.getSharedPreferences("app_prefs", 0).edit().putBoolean(key, v.toBoolean()).commit()
                "-m" -> allFilesAccess = value.toBoolean()
                "-z" -> shizuku = value
                "-d" -> System.setProperty(key, v)
                "-s" -> File(Environment.getExternalStorageDirectory(), key).let { f ->
                    if (value.contains('=')) File(v).copyTo(f.also { it.parentFile.mkdirs() }, true) else f.mkdirs()
                }
                "-c", "-t", "-w" -> steps.add(flag to value)
                "-b", "-l" -> { steps.add(flag to ""); i-- } // takes no value
                else -> error("unknown option $flag")
            }
            // -b and -l already stepped i back by one, so they advance one line instead of two.
            i += 2
        }
        // Without -m true, the all-files app-op is set to errored, so the app sees no all-files
        // access.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (allFilesAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
        when (shizuku) {
            "granted", "denied" -> ShizukuStandIn.start(app, shizuku == "granted")
            "none" -> {}
            else -> error("-z takes granted, denied or none")
        }
        // upload.UploadActivity becomes presentation.upload.UploadActivity, and a name already
        // starting with presentation. is kept as it is.
        val name = if (activity.startsWith("presentation.")) activity else "presentation.$activity"
        intent.setClassName(app, "com.priledor.momoiwatchface.$name")
        launch(intent, null)
        // Two screens print before any step: one after a second, and one three seconds later,
        // after loading has had time to run.
        settle(1.0)
        show()
        settle(3.0)
        show()
        for ((flag, value) in steps) {
            if (stack.isEmpty()) break
            when (flag) {
                "-c" -> click(value)
                "-t" -> type(value)
                "-w" -> settle(value.toDouble())
                "-b" -> { println("== back"); top()?.onBackPressed() }
                "-l" -> {
                    println("== swipe to the next page")
                    // generateSequence yields the tree one depth at a time until a level comes out
                    // empty, so the shallowest node with PageRight is the one paged. If there is
                    // none, nothing happens.
                    roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
                        .firstOrNull { it.config.getOrNull(SemanticsActions.PageRight) != null }
                        ?.let { it.config[SemanticsActions.PageRight].action?.invoke() }
                }
            }
            // A -w step has already waited its own time; the other steps get three more seconds.
            if (flag != "-w") settle(3.0)
            show()
        }
        // Work that the last step started (an install's clean-up) ends before the run does; its toasts still print.
        settle(2.0)
    }

    private fun top(): Activity? = stack.lastOrNull()?.first?.get()

    /**
     * The intent must name a component. setup brings the activity up to resumed before it goes on
     * the stack.
     */
    private fun launch(intent: Intent, requestCode: Int?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("== launch ${cls.simpleName} ${extras(intent)}")
        stack.add(Robolectric.buildActivity(cls, intent).setup() to requestCode)
    }

    /**
     * Keys are sorted so the output is stable, for example {id=3, name=x}. A null intent, or one
     * without extras, prints {}.
     */
    private fun extras(intent: Intent?): String =
        intent?.extras?.let { b -> b.keySet().sorted().joinToString(", ", "{", "}") { "$it=${b.get(it)}" } } ?: "{}"

    /** Runs the main looper and real time together, following started and finished activities. */
    private fun settle(seconds: Double) {
        // The time is cut to whole 100 ms ticks: 0.25 gives two ticks, and anything under 0.1
        // gives none. Each tick also sleeps for real, so background threads advance along with the
        // looper.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val toasts = shadowOf(app).shownToasts
            while (toastsShown < toasts.size) {
                println("toast: " + toastText(toasts[toastsShown++]))
            }
            val current = top()
            // A start for result from the top activity comes first, and in that case the app's
            // next started entry is taken and discarded. At most one start is handled per tick.
            val forResult = current?.let { shadowOf(it).nextStartedActivityForResult }
            val started = forResult?.intent ?: shadowOf(app).nextStartedActivity
            if (started != null) {
                if (forResult != null) shadowOf(app).nextStartedActivity
                println("started: ${started.action ?: ""} ${started.component?.className ?: ""} ${started.data ?: ""} ${extras(started)}".replace("  ", " "))
                if (started.component?.packageName == app.packageName) launch(started, forResult?.requestCode)
            }
            // Walking from the top down means removeAt never shifts an index still to be visited.
            for (index in stack.indices.reversed()) {
                val (controller, requestCode) = stack[index]
                val finished = controller.get()
                if (!finished.isFinishing) continue
                stack.removeAt(index)
                val result = shadowOf(finished)
                println("== finished ${finished.javaClass.simpleName} (result ${result.resultCode} ${extras(result.resultIntent)})")
                controller.pause().stop().destroy()
                // After the removal, index - 1 is the entry that sat directly below the finished
                // one. It receives a result only if the finished activity was started for one.
                val below = stack.getOrNull(index - 1)?.first?.get()
                if (below != null && requestCode != null) {
                    // By the stored request code: receiveResult looks it up by intent, which mixes up
                    // intents that differ only in their extras (a picker opening a picker).
                    shadowOf(below).callOnActivityResult(requestCode, result.resultCode, result.resultIntent)
                }
            }
        }
    }

    private fun toastText(toast: Toast): String =
        ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(toast)) as String

    private fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Collects the unmerged semantics root of every Compose view in the top activity's window;
     * with no activity the list is empty.
     */
    private fun roots(): List<SemanticsNode> {
        val activity = top() ?: return emptyList()
        val found = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (v is RootForTest) found.add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun texts(node: SemanticsNode): List<Pair<String, SemanticsNode>> {
        val own = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.map { "[$it]" } ?: emptyList())
        // The order is depth-first: a node's own texts, then its children's. Content descriptions
        // are wrapped in brackets, so an icon described as Back reads [Back].
        return own.map { it to node } + node.children.flatMap { texts(it) }
    }

    private fun show() {
        val activity = top()
        if (activity == null) {
            println("== no activity left")
            return
        }
        println("== screen ${activity.javaClass.simpleName}")
        // The PNG first: drawing lays out the newest frame, and the texts are read after it.
        val view = activity.window.decorView
        var shot: File? = null
        // A window that is not laid out yet has no size, so no screenshot is taken. File names
        // count screens across the run, for example screen-3-UploadActivity.png.
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
            // Idling the looper lets the pixel copy finish before the bitmap is written out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shot = File("target/run/screen-${++shots}-${activity.javaClass.simpleName}.png")
            shot.parentFile.mkdirs()
            shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Newlines print as \n, so each text stays on one output line.
        roots().flatMap { texts(it) }.forEach { println("  " + it.first.replace("\n", "\\n")) }
        dialog()?.let { d ->
            println("  dialog: " + views(d.window!!.decorView).joinToString(" | ") { it.text })
        }
        shot?.let { println("  screenshot: $it") }
    }

    /**
     * Returns visible, non-empty TextViews in depth-first order; a Button is a TextView, so
     * buttons are included.
     */
    private fun views(v: View): List<TextView> =
        (if (v is TextView && v.isShown && v.text.isNotEmpty()) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())

    private fun click(text: String) {
        println("== click \"$text\"")
        dialog()?.let { d ->
            views(d.window!!.decorView).firstOrNull { it is Button && it.text.toString() == text }?.let { it.performClick(); return }
        }
        repeat(20) {
            val all = roots().flatMap { texts(it) }
            // An exact match, or a bracketed content description, wins over a text that only
            // contains the words.
            val hit = all.firstOrNull { it.first == text || it.first == "[$text]" } ?: all.firstOrNull { it.first.contains(text) }
            var node = hit?.second
            // Climbs to the nearest ancestor that has a click action, so naming a label clicks the
            // button that holds it.
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node != null) {
                node.config[SemanticsActions.OnClick].action?.invoke()
                return
            }
            // Not on screen yet: scroll the first scrollable list down and look again.
            val scrollable = roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
                .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return@repeat
            // Each try scrolls 150 pixels down, then idles briefly so the list lays out the new
            // items.
            scrollable.config[SemanticsActions.ScrollBy].action?.invoke(0f, 150f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        println("  (no clickable \"$text\" on screen)")
    }

    private fun type(text: String) {
        println("== type \"$text\"")
        // An EditText in an open dialog comes first. Otherwise the first Compose node with SetText
        // gets the text, and the method returns.
        val edit = dialog()?.let { d -> views(d.window!!.decorView).firstOrNull { it is EditText } }
            ?: roots().flatMap { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
                .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.let { it.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text)); return }
        if (edit is EditText) edit.setText(text) else println("  (no text field)")
    }
}
