package de.talrato.c24

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.robinhood.ticker.TickerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's start command, not a test (surefire's default run leaves it out): `mvn -B test -Dtest=StartCommand`
 * starts the bank server stand-in and the app from its launcher, goes through the start as a user does (the
 * rooted-device warning confirmed), prints what the screen shows and writes it to target/start-screen.png. With
 * `-Dstart.login=true` it logs in with the seeded customer, pairing this new install first, and shows the start page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class StartCommand {

    @Test
    fun start() {
        val main = if (System.getProperty("start.login").toBoolean()) loginToStartPage() else startToOnboarding()
        println(main.describeScreen())
        val root = main.window.decorView
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
    }
}

/** The screen as text: its destination, then each visible view with its id and text, then the Compose texts. */
fun MainActivity.describeScreen(): String = buildString {
    appendLine("screen: ${runCatching { destination() }.getOrDefault("?")}")
    fun walk(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = ((view as? TextView)?.text ?: (view as? TickerView)?.text)?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) appendLine("  ".repeat(depth) + listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" "))
        (view as? ViewGroup)?.children?.forEach { walk(it, depth + 1) }
    }
    walk(window.decorView, 0)
    composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }.distinct()
        .forEach { appendLine("  compose \"$it\"") }
}
