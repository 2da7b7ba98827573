package de.talrato.c24.security

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.clickText
import de.talrato.c24.composeNodes
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import de.talrato.c24.pages.profile.security.ProfileSecurityFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import org.robolectric.shadows.ShadowDialog

/** The Compose views in [view] and below it. */
private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
    ((view as? ViewGroup)?.children?.flatMap { roots(it) }?.toList() ?: emptyList())

/** [node] and every node below it. */
private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The semantics nodes of the Compose views in every shown window (the activity's and its dialogs'). */
fun windowNodes(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    return views.filter { it.isShown }.flatMap { roots(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
}

/** The texts of the Compose elements on the screen and its dialogs. */
fun MainActivity.texts(): List<String> =
    windowNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks what shows [text]: a Compose element in the screen or a dialog, or else a view of the screen or its dialog. */
fun MainActivity.clickShownText(text: String) {
    settle()
    val node = windowNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }
    if (node != null) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return
    }
    fun find(view: View): View? = view.takeIf { it is TextView && it.text.toString() == text && it.isShown }
        ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    touch((dialog?.let { find(it) } ?: find(window.decorView))!!)
}

/** Types [text] into the input [id] of the current screen (the first text field of that id or inside it). */
fun MainActivity.type(id: Int, text: String) {
    settle()
    fun field(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { field(it) }
    field(screen().requireView().findViewById(id))!!.setText(text)
}

/** Types [text] into the Compose text field of the screen (the [index]th one). */
fun MainActivity.typeCompose(text: String, index: Int = 0) {
    settle()
    idleUntil { composeNodes().count { SemanticsActions.SetText in it.config } > index }
    val field = composeNodes().filter { SemanticsActions.SetText in it.config }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** Idles until the screen shows [text] (in a Compose element or a view). */
fun MainActivity.idleUntilText(text: String, seconds: Int = 30) =
    idleUntil(seconds, { "'$text' not shown: ${runCatching { texts() }.getOrNull()}" }) {
        runCatching { text in texts() || shownViewTexts().contains(text) }.getOrDefault(false)
    }

/** The texts of the views of the current screen and of a shown dialog. */
fun MainActivity.shownViewTexts(): List<String> {
    fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    return texts(window.decorView) + (dialog?.let { texts(it) } ?: emptyList())
}

/** From the start page to the profile: the more tab, its profile icon. */
fun MainActivity.openProfile(): MainActivity {
    clickText(getString(R.string.bottom_nav_more))
    idleUntilScreen(MoreTabFragment::class.java)
    clickComposeIn(R.id.profile)
    idleUntilScreen(ProfileFragment::class.java)
    return this
}

/** From the start page to the profile's security settings: the profile, its security row. */
fun MainActivity.openSecuritySettings(): MainActivity {
    openProfile()
    clickText(getString(R.string.profile_security))
    idleUntilScreen(ProfileSecurityFragment::class.java)
    return this
}

/** Clicks the first clickable Compose element inside the view [id] of the current screen. */
fun MainActivity.clickComposeIn(id: Int) {
    settle()
    val node = roots(screen().requireView().findViewById(id)).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .first { SemanticsActions.OnClick in it.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the switch of the Compose row that shows [text] (the first switch after the text among its siblings), once it takes input. */
fun MainActivity.clickToggleOf(text: String) {
    fun toggle(): SemanticsNode {
        val title = windowNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val siblings = title.parent!!.children
        return siblings.drop(siblings.indexOfFirst { it.id == title.id }).first { SemanticsProperties.ToggleableState in it.config }
    }
    idleUntil(what = { "the switch of '$text' takes no input" }) { SemanticsProperties.Disabled !in toggle().config }
    settle()
    toggle().config[SemanticsActions.OnClick].action!!.invoke()
}
