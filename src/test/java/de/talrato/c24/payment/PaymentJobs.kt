package de.talrato.c24.payment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.click
import de.talrato.c24.destination
import androidx.fragment.app.Fragment
import de.talrato.c24.composeNodes
import de.talrato.c24.idleUntil
import de.talrato.c24.receive
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Opens [path] as an app link while the app runs, as a tapped link or launcher shortcut reaches it. */
fun MainActivity.openLink(path: String) = receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example$path")))

/** Types [text] into the shown Compose text field (the amount input). */
fun MainActivity.typeIntoComposeField(text: String) {
    settle()
    idleUntil { composeNodes().any { SemanticsActions.SetText in it.config } }
    val field = composeNodes().first { SemanticsActions.SetText in it.config }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** This view and every view inside it. */
fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.views() }?.toList() ?: emptyList())

/** The shown views of the activity's window and of its shown dialog. */
private fun MainActivity.shownViews(): List<View> =
    (listOf(window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView))
        .flatMap { it.views() }.filter { it.isShown }

/** The texts that the screen and its dialog show. */
fun MainActivity.shownTexts(): List<String> = shownViews().filterIsInstance<TextView>().map { it.text.toString() }

/** Idles until the shown texts satisfy [done]. */
fun MainActivity.idleUntilTexts(done: (List<String>) -> Boolean) = idleUntil(30, { "texts: ${shownTexts()}" }) { done(shownTexts()) }

/** Clicks the shown row (the nearest clickable view) that holds a text for which [text] holds. */
fun MainActivity.clickRow(text: (String) -> Boolean) {
    settle()
    var view: View? = shownViews().filterIsInstance<TextView>().first { text(it.text.toString()) }
    while (view != null && !view.isClickable) {
        // a transaction row takes its taps on its card
        view = view.findViewById<View>(R.id.transactionCard)?.takeIf { it.isClickable } ?: view.parent as? View
    }
    touch(view!!)
}

/** Confirms the shown dialog with its positive button. */
fun confirmDialog() {
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
}

/** On the transfer's start screen: the recipient typed in and "next" tapped once the sender account is there. */
fun MainActivity.enterTransferRecipient(name: String, iban: String) {
    idleUntilScreen(MoneyTransferStartFragment::class.java)
    val start = screen() as MoneyTransferStartFragment
    idleUntil { start.transferViewModel?.transferData?.senderAccountData != null }
    start.requireView().findViewById<EditText>(R.id.receiverName).setText(name)
    start.requireView().findViewById<EditText>(R.id.receiverIban).setText(iban)
    val next = start.requireView().findViewById<View>(R.id.nextButton)
    val ibanLayout = start.requireView().findViewById<TextInputLayout>(R.id.receiverIbanInputLayout)
    // A tap while the recipient suggestions still load is dropped (the screen runs one job at a time): tapped again
    // after a second, as a user does, until the screen goes on or shows the IBAN's error. While the IBAN is checked the
    // button shows its spinner and takes no tap, so the user waits.
    var tapped = 0L
    idleUntil(30, { "the transfer start stays" }) {
        val done = screen() !== start || ibanLayout.error != null
        if (!done && next.isEnabled && next.isClickable && System.currentTimeMillis() - tapped > 1000) {
            tapped = System.currentTimeMillis()
            touch(next)
        }
        done
    }
}

/** From the start screen's recipient on: the amount, the overview, the PIN typed on the verification screen. */
fun MainActivity.sendTransfer(name: String, iban: String, amount: String, pin: String) {
    enterTransferRecipient(name, iban)
    idleUntilScreen(MoneyTransferAmountFragment::class.java)
    typeIntoComposeField(amount)
    click(R.id.nextButton)
    idleUntilScreen(MoneyTransferOverviewFragment::class.java)
    click(R.id.nextButton)
    idleUntilScreen(MoneyTransferVerificationFragment::class.java)
    screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(pin)
}

/** Slides the slider to [value] as a finger does: touched, moved, released (the release is what saves). */
fun Slider.slideTo(value: Float) {
    @Suppress("UNCHECKED_CAST")
    val touchListeners = ReflectionHelpers.getField<List<Slider.OnSliderTouchListener>>(this, "touchListeners")
    touchListeners.forEach { it.onStartTrackingTouch(this) }
    this.value = value
    touchListeners.forEach { it.onStopTrackingTouch(this) }
}

/**
 * Taps the view [id] of the current screen until [screen] shows (see [tapUntil]).
 */
fun MainActivity.tapUntilScreen(id: Int, screen: Class<out Fragment>) =
    tapUntil({ runCatching { destination() == screen.name }.getOrDefault(false) }) { click(id) }

/**
 * Taps with [tap] until [done] holds, again after a second as a user does: the app drops a tap that comes within half
 * a second (real time) of the last debounced tap anywhere.
 */
fun MainActivity.tapUntil(done: () -> Boolean, tap: () -> Unit) {
    var tapped = 0L
    idleUntil(30, { "the screen is ${runCatching { destination() }.getOrNull()}" }) {
        val reached = done()
        if (!reached && System.currentTimeMillis() - tapped > 1000) {
            tapped = System.currentTimeMillis()
            tap()
        }
        reached
    }
}
