package de.talrato.c24.investmentoffering

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import bankserver.InvestmentLoanRoutes
import bankserver.InvestmentOfferProcess
import bankserver.ScaRequest
import bankserver.SecurityRoutes
import android.widget.EditText
import de.c24.bankapp.R
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import de.talrato.c24.MainActivity
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.idleUntil
import de.talrato.c24.receive
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.InvestmentLegiSelectionFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.InvestmentSofortIdentIbanFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.InvestmentSofortIdentInformationFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The steps of the investment and loan job tests: what a user taps, types and reads on the app's screens. */

private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** The views of the app's windows: the activity's and those of the dialogs and sheets shown above it. */
private fun MainActivity.shownViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    return (listOf(window.decorView) + roots.filterIsInstance<View>()).distinct().flatMap { views(it) }.filter { it.isShown }
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/**
 * Every Compose element shown on the screen, unmerged (a button's label is its own node). Compose lays out what
 * changed when the view draws, which the host never does by itself, so each Compose view is laid out first.
 */
fun MainActivity.elements(): List<SemanticsNode> =
    shownViews().filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The texts that the screen shows (Compose texts and the views' texts), with plain spaces for no-break ones. */
fun MainActivity.texts(): List<String> =
    (elements().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } } +
        shownViews().filterIsInstance<TextView>().map { it.text.toString() }).map { it.replace('\u00a0', ' ') }

/** Idles until the screen shows [text] (a Compose text or a view's text). */
fun MainActivity.idleUntilText(text: String, seconds: Int = 30) = idleUntil(seconds, { "\"$text\" not among ${texts()}" }) { text in texts() }

private fun SemanticsNode.clickable() = SemanticsActions.OnClick in config

/**
 * Taps the element that shows [text]: the element itself, the nearest clickable one around it, or the clickable
 * element laid out nearest to it (an icon button above its label, an edit icon after a value; the one before it when
 * both are as near); waits until that one is enabled. [index] picks among several elements that show [text].
 */
fun MainActivity.tap(text: String, index: Int = 0) {
    fun target(): SemanticsNode? {
        var node: SemanticsNode? = elements().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.replace('\u00a0', ' ') == text } == true }.getOrNull(index)
        while (node != null) {
            if (node.clickable()) return node
            val parent = node.parent ?: return null
            val at = parent.children.indexOfFirst { it.id == node!!.id }
            val near = parent.children.withIndex().filter { it.value.clickable() }.minByOrNull { (i, _) -> if (i < at) 2 * (at - i) else 2 * (i - at) + 1 }
            if (near != null) return near.value
            node = parent
        }
        return null
    }
    settle()
    idleUntil(30, { "nothing enabled to tap at \"$text\" among ${texts()}" }) { target()?.let { SemanticsProperties.Disabled !in it.config } == true }
    target()!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [value] into the screen's [index]th text field. */
fun MainActivity.enter(value: String, index: Int = 0) {
    settle()
    idleUntil { elements().count { SemanticsActions.SetText in it.config } > index }
    val field = elements().filter { SemanticsActions.SetText in it.config }[index]
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Opens [link] as a link from outside the app does while the app runs. */
fun MainActivity.openLink(link: String) = receive(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

/** Clicks the start page's tile [card] (an account's or a loan's card) that shows [name]. */
fun MainActivity.clickTile(name: String, card: Int) {
    settle()
    idleUntilText(name)
    var view: View? = views(window.decorView).first { it.isShown && it is TextView && it.text.toString() == name }
    while (view != null && view.findViewById<View>(card) == null) view = view.parent as? View
    touch(view!!.findViewById<View>(card))
}

/** Clicks the view that shows [text], or its nearest clickable parent (a list row). */
fun MainActivity.clickView(text: String) {
    settle()
    idleUntilText(text)
    var view: View? = views(window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
    while (view != null && !view.isClickable) view = view.parent as? View
    touch(view!!)
}

/**
 * The legitimation by SofortIdent from the start page: the bank asks through its link for the legitimation of a
 * created offer [offerId] (202: Baltic Credit, 2.000 €); the customer picks SofortIdent and gives [iban]; the bank opens
 * a case on the SDK's case server and the app starts the SDK with it. Gives the offer and the SDK's start.
 */
fun MainActivity.legitimateBySofortIdent(offerId: String, iban: String): Pair<InvestmentOfferProcess, Intent> {
    val main = this
    val area = InvestmentLoanRoutes.of(bank.state)
    val offer = InvestmentOfferProcess(offerId, area.product(202)!!, BigDecimal(2000), true)
    area.offers[offer.offerId] = offer
    SecurityRoutes.of(bank.state).scaRequests += ScaRequest(offer.offerId, "WebApp", "RelegiNeeded", null,
        bank.state.accounts.first().accountNumber, offer.amount!!, "Baltic Credit", "", "Legitimation", null, bank.state.nowMillis())
    main.openLink("https://link.bank.example/investment-offering/sca/${offer.offerId}/")
    main.idleUntilText("2.000,00 €")
    main.tap(main.getString(R.string.next))
    main.idleUntilScreen(InvestmentLegiSelectionFragment::class.java)
    main.click(R.id.sofortIdentSelection)
    main.click(R.id.nextButton)
    main.idleUntilScreen(InvestmentSofortIdentInformationFragment::class.java)
    Thread.sleep(500) // a user's next tap comes later than the app's half-second debounce of taps (on the wall clock)
    main.click(R.id.nextButton)
    main.idleUntilScreen(InvestmentSofortIdentIbanFragment::class.java)
    val ibanScreen = main.screen().requireView()
    val start = ibanScreen.findViewById<PrimarySecondaryStickyButtonsView>(R.id.buttons).primaryButton
    ibanScreen.findViewById<EditText>(R.id.accountSofortIdentIbanInput).setText(iban)
    ibanScreen.findViewById<TermsAndConditionsView>(R.id.accountSofortIdentIbanConsentCheckbox).checkBox.isChecked = true
    idleUntil { start.isEnabled }
    Thread.sleep(500)
    touch(start)

    idleUntil { offer.identTransactionId != null }
    val sdk = generateSequence { settle(); shadowOf(main).nextStartedActivityForResult }.take(100)
        .firstOrNull { it?.intent?.component?.className == SofortIdentMainActivity::class.java.name }
    assertTrue("the SofortIdent SDK is started", sdk != null)
    return offer to sdk!!.intent
}
