/*
 * Runs whole payment jobs in the app under Robolectric, starting from a logged-in start page and
 * ending with checks on what the test bank server holds in bank.state. Most tests open their job
 * with openLink or an intent, walk the screens with the helpers from PaymentJobs.kt, and then poll
 * the server's lists. They read and change those lists only while holding the bank.state monitor.
 * Setup data such as a template, a standing order or the receipt provider is put in place before
 * the screen that loads it opens, so that its first load already sees it. Some tests end on the UI
 * instead, checking which screen back or cancel leads to.
 */
package de.talrato.c24.payment

import android.widget.EditText
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import bankserver.JointAccountHelpRoutes
import de.talrato.c24.settle
import org.junit.Assert.assertArrayEquals
import org.robolectric.Robolectric
import bankserver.PaymentRoutes
import bankserver.StandingOrder
import bankserver.Template
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.plannedtransactions.details.PlannedTransactionDetailsFragment
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.PlannedTransactionAmountFragment
import de.talrato.c24.payment.plannedtransactions.verification.PlannedTransactionVerificationFragment
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateDetailsFragment
import de.talrato.c24.payment.transactiontemplate.list.TransactionTemplateListFragment
import de.talrato.c24.screen
import de.talrato.c24.clickText
import de.talrato.c24.composeNodes
import de.talrato.c24.destination
import de.talrato.c24.receive
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragment
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragment
import de.talrato.c24.payment.chargeback.ChargebackFragment
import de.talrato.c24.payment.chargeback.confirmation.ChargebackConfirmationFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.talrato.c24.payment.credittransferlimit.dailylimit.IndividualDailyLimitFragment
import de.talrato.c24.payment.credittransferlimit.verification.IndividualDailyLimitVerificationFragment
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView
import com.google.android.material.slider.Slider
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import de.talrato.c24.payment.moneytransfer.selectownaccount.MoneyTransferSelectOwnAccountFragment
import de.talrato.c24.payment.pocketmoneytransfer.amount.PocketMoneyTransferAmountFragment
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.PocketMoneyTransferConfirmationFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.PocketMoneyTransferOverviewFragment
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.talrato.c24.touch
import android.webkit.WebView
import de.talrato.c24.pages.generic.webview.WebViewFragment
import de.talrato.c24.payment.pages.directpayment.account.DirectPaymentFragment
import org.robolectric.Shadows.shadowOf
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import paymentserver.PaymentRequestServer
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Payment jobs from the program's start (login, then each job's link as a tapped link or launcher shortcut opens it),
 * each ending on what the server computed: standing orders (a new order kept, a deleted order gone from the server's
 * list, a delete that the server refuses shown in the error dialog, the direct debit that the server expects next listed and its details shown), transfer templates (a new template kept and listed,
 * a template deleted from its details gone from the server and the list, a template's amount changed in its details kept by the
 * server),
 * a card payment disputed from its details on the transactions tab (the chargeback report that the server keeps, also with a
 * receipt picked from the files, whose bytes the server keeps),
 * a daily limit and a transfer opened alone by their links and closed on their password or PIN page, or the transfer
 * left by back on its first page (the start page follows), the daily limit opened by its link and a transfer opened by a
 * shared file, left by back (the limit by the account overview) to the start page alone, money moved to the pocket on the own-account transfer
 * (booked by the server from the account to the pocket), an
 * account charge (kept by the server, whose payment page opens), a payment request that another app made at the payment
 * provider (the transfer filled from it, paid with the PIN, booked by the server for the request, held paid by the provider,
 * and its done button opening the requester's link).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PaymentJobsTest {

    /**
     * The recipient is the directory's last entry. The amount is typed with a decimal comma,
     * "40,00", and is expected back as 40.00 from the server.
     */
    @Test
    fun `a standing order created from the list is kept by the server`() {
        val main = loginToStartPage()
        val recipient = PaymentRoutes.book(bank.state).directory.last()
        main.openLink("/standing-order/")
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        // The add button opens a flow whose first screen is the money transfer start screen, which
        // is why sendTransfer can drive the rest of it.
        main.click(R.id.addFab)

        // sendTransfer ends by typing the PIN on the verification screen. No tap follows, so a
        // complete PIN is what submits the order.
        main.sendTransfer(recipient.name, recipient.iban, "40,00", bank.state.customer.pin)

        // This list reference is taken once and polled below, so the wait only ends if the new
        // order lands in this same list object.
        val orders = PaymentRoutes.book(bank.state).standingOrders
        // Waits for a confirmed entry rather than any entry, so an order that exists but is not
        // yet confirmed does not end the wait.
        idleUntil { synchronized(bank.state) { orders.any { it.confirmed } } }
        synchronized(bank.state) {
            // single() fails if the flow stored more than one order, for example after a repeated
            // submit.
            val order = orders.single()
            assertEquals(recipient.name, order.recipient)
            assertEquals(recipient.iban, order.iban)
            // BigDecimal.equals compares scale as well as value, so the server must keep two
            // decimals: 40.0 or 40 would fail here.
            assertEquals(BigDecimal("40.00"), order.amount)
        }
    }

    /**
     * openStandingOrder seeds order SO-1 and opens its details. The delete must then remove it
     * from the server's list and from the list screen.
     */
    @Test
    fun `a standing order deleted from its details leaves the server's list`() {
        val main = loginToStartPage()
        val order = main.openStandingOrder()
        val orders = PaymentRoutes.book(bank.state).standingOrders
        // The delete button is only waited for once it is shown, because tapping it before the
        // details have loaded would be lost.
        idleUntil { main.screen().requireView().findViewById<View>(R.id.deleteButton).isShown }
        main.click(R.id.deleteButton)
        // confirmDialog waits for the latest dialog and taps its positive button, which is what
        // actually sends the delete.
        confirmDialog()

        // First the server's list must be empty, then the app must be back on the list screen, and
        // only then may the recipient's text be absent. In that order, the check on the text
        // cannot pass just because the list is still loading.
        idleUntil { synchronized(bank.state) { orders.isEmpty() } }
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        main.idleUntilTexts { order.recipient !in it }
        // The list is checked again after the UI has settled, so an order that is added back
        // meanwhile also fails the test.
        assertTrue(synchronized(bank.state) { orders.isEmpty() })
    }

    @Test
    fun `a standing order that the bank no longer holds, deleted from its details, shows the error dialog`() {
        val main = loginToStartPage()
        main.openStandingOrder()
        // the order is gone at the bank meanwhile (another device deleted it): the server refuses the delete
        synchronized(bank.state) { PaymentRoutes.book(bank.state).standingOrders.clear() }
        idleUntil { main.screen().requireView().findViewById<View>(R.id.deleteButton).isShown }
        main.click(R.id.deleteButton)
        confirmDialog()

        // The title comes from the app's resources, so the check follows whatever text the current
        // locale shows.
        val title = main.getString(R.string.profile_planned_transaction_dialog_error_title)
        idleUntil(30, { "no error dialog" }) {
            // Only the latest showing dialog is searched, for a TextView whose text equals the
            // title exactly; no other window counts.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.views().orEmpty()
                .any { it is android.widget.TextView && it.text.toString() == title }
        }
    }

    /**
     * The seeded order's amount of 750.00 is changed to 800.00 on the amount screen. The change is
     * confirmed with the PIN and must reach the same order object on the server.
     */
    @Test
    fun `a standing order's amount changed in its details is kept by the server`() {
        val main = loginToStartPage()
        val order = main.openStandingOrder()
        // Checked by prefix, because the displayed amount is "750,00" followed by more text in the
        // same view.
        main.idleUntilTexts { texts -> texts.any { it.startsWith("750,00") } }
        // clickRow finds the label text and climbs to its nearest clickable ancestor, which is the
        // amount row.
        main.clickRow { it == main.getString(R.string.money_transfer_overview_amount) }
        main.idleUntilScreen(PlannedTransactionAmountFragment::class.java)
        main.typeIntoComposeField("800,00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(PlannedTransactionDetailsFragment::class.java)
        // The details screen must show the new amount before it is submitted; this is a local edit
        // that is not saved yet.
        main.idleUntilTexts { texts -> texts.any { it.startsWith("800,00") } }
        // tapUntilScreen taps again at most once a second until the verification screen is the
        // destination, because a tap that comes too soon after the last one is dropped.
        main.tapUntilScreen(R.id.nextButton, PlannedTransactionVerificationFragment::class.java)
        main.idleUntilScreen(PlannedTransactionVerificationFragment::class.java)
        // Setting the full PIN on the PinInputView is the last step; no button press follows it.
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText(bank.state.customer.pin)

        // compareTo ignores scale, so 800 and 800.00 are equal. The check reads the seeded object,
        // so it relies on the server changing that object in place.
        idleUntil { synchronized(bank.state) { order.amount.compareTo(BigDecimal("800")) == 0 } }
    }

    /**
     * The newest direct debit of the first account must appear in the standing orders list, and
     * its details must show the counterparty IBAN and a collection date one month after the
     * booking.
     */
    @Test
    fun `the direct debit that the server expects next is listed with its amount and opens with its collection date`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        // maxBy compares bookingDate as strings, which gives the latest date for ISO dates, as the
        // LocalDate.parse below expects. It throws if the account has no direct debit at all.
        val debit = synchronized(bank.state) { bank.state.transactions.filter { it.type == "direct_debit" && it.accountNumber == account.accountNumber }.maxBy { it.bookingDate } }
        // A value of 12.50 becomes "12,50". toPlainString keeps the number out of exponent form,
        // and the trailing zeros of the scale are kept.
        val amount = debit.amount.toPlainString().replace(".", ",")
        main.openLink("/standing-order/")
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)

        // Both the name and an amount-prefixed text must be shown, because a row may render before
        // its amount does.
        main.idleUntilTexts { texts -> debit.counterpartyName in texts && texts.any { it.startsWith(amount) } }

        main.clickRow { it == debit.counterpartyName }
        main.idleUntilScreen(PlannedTransactionDetailsFragment::class.java)
        // plusMonths clamps to the last valid day of the month, so a booking on the 31st followed
        // by a 30-day month expects the 30th. The date is printed as dd.MM.yyyy.
        val collection = LocalDate.parse(debit.bookingDate).plusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // The IBAN must appear as an exact text, unformatted, just as the server stores it.
        main.idleUntilTexts { texts -> debit.counterpartyIban in texts && collection in texts }
    }

    /**
     * The template's fields are filled with setText instead of typed keys. Saving must store
     * exactly one template with these values and show it in the list.
     */
    @Test
    fun `a new template is kept by the server and listed`() {
        val main = loginToStartPage()
        val recipient = PaymentRoutes.book(bank.state).directory.last()
        main.openLink("/manage-account/transfer-templates/")
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.click(R.id.addFab)
        main.idleUntilScreen(TransactionTemplateDetailsFragment::class.java)
        // One root view is taken for all three fields, since they all sit on the same details
        // screen.
        val view = main.screen().requireView()
        view.findViewById<EditText>(R.id.name).setText(recipient.name)
        view.findViewById<EditText>(R.id.iban).setText(recipient.iban)
        view.findViewById<EditText>(R.id.purpose).setText("Nachhilfe")
        main.click(R.id.saveButton)

        val templates = PaymentRoutes.book(bank.state).templates
        // Waits for any template. single() below then rejects a duplicate that a repeated save
        // would create.
        idleUntil { synchronized(bank.state) { templates.isNotEmpty() } }
        synchronized(bank.state) {
            val template = templates.single()
            assertEquals(recipient.name, template.recipient)
            assertEquals(recipient.iban, template.iban)
            assertEquals("Nachhilfe", template.purpose)
        }
        // After saving, the app returns to the list on its own, and the list must show the new
        // recipient.
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.idleUntilTexts { recipient.name in it }
    }

    /**
     * The template is seeded before login, so the list's first load already contains it.
     */
    @Test
    fun `a template deleted from its details leaves the server's list`() {
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        val templates = PaymentRoutes.book(bank.state).templates
        // The constructor's arguments are the id, recipient, IBAN, amount as a string and purpose,
        // as the reads of amount, iban and purpose in the next test show.
        synchronized(bank.state) { templates += Template("T-1", recipient.name, recipient.iban, "25.00", "Fussballverein") }
        val main = loginToStartPage()
        main.openLink("/manage-account/transfer-templates/")
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.idleUntilTexts { recipient.name in it }
        // The row is tapped again until the destination leaves the list screen, because a tap on a
        // list that is still settling can be dropped.
        main.tapUntil({ main.destination() != TransactionTemplateListFragment::class.java.name }) { main.clickRow { it == recipient.name } }
        main.idleUntilScreen(TransactionTemplateDetailsFragment::class.java)
        // The delete button appears only once the template has loaded into the details screen.
        idleUntil { main.screen().requireView().findViewById<View>(R.id.deleteTemplateButton).isShown }

        main.click(R.id.deleteTemplateButton)
        confirmDialog()

        // The server's list must be empty before the list screen is checked, so the missing name
        // reflects the server rather than a list that has not loaded yet.
        idleUntil { synchronized(bank.state) { templates.isEmpty() } }
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.idleUntilTexts { recipient.name !in it }
    }

    @Test
    fun `a template's amount changed in its details is kept by the server`() {
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        val templates = PaymentRoutes.book(bank.state).templates
        // The object is kept so the test can see whether the server changes this same template.
        val template = Template("T-1", recipient.name, recipient.iban, "25.00", "Fussballverein")
        synchronized(bank.state) { templates += template }
        val main = loginToStartPage()
        main.openLink("/manage-account/transfer-templates/")
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.idleUntilTexts { recipient.name in it }
        main.tapUntil({ main.destination() != TransactionTemplateListFragment::class.java.name }) { main.clickRow { it == recipient.name } }
        main.idleUntilScreen(TransactionTemplateDetailsFragment::class.java)
        // the template's fields, once it is loaded
        idleUntil { main.screen().requireView().findViewById<View>(R.id.deleteTemplateButton).isShown }
        main.idleUntilTexts { "Fussballverein" in it }

        // typeIntoComposeField writes into the first Compose node that has SetText, which on this
        // screen is the amount.
        main.typeIntoComposeField("32,50")
        main.click(R.id.saveButton)

        // amount is a nullable string; a value that does not parse never matches. compareTo
        // ignores scale, so "32.5" and "32.50" both end the wait.
        idleUntil { synchronized(bank.state) { template.amount?.toBigDecimalOrNull()?.compareTo(BigDecimal("32.50")) == 0 } }
        synchronized(bank.state) {
            // The list must still hold only this one template, so the save updated it rather than
            // adding a second.
            assertEquals(listOf(template), templates.toList())
            assertEquals(recipient.iban, template.iban)
            assertEquals("Fussballverein", template.purpose)
        }
        main.idleUntilScreen(TransactionTemplateListFragment::class.java)
        main.idleUntilTexts { recipient.name in it }
    }

    /**
     * The slider is raised by 1000 from the saved limit and confirmed with the login password; the
     * server must then hold exactly the saved limit plus 1000.
     */
    @Test
    fun `a daily limit slid higher and confirmed with the password is kept by the server`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first().accountNumber
        // The saved limit is read under the lock before the screen opens. It is the base for both
        // the slide and the expected result.
        val saved = synchronized(bank.state) { PaymentRoutes.book(bank.state).dailyLimit(account) }
        main.openLink("/manage-account/limit")
        main.idleUntilScreen(IndividualDailyLimitFragment::class.java)
        // The Material Slider is found inside the app's CardLimitSliderView. single() fails if
        // there is none or more than one.
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.dailyLimitSlider).views().filterIsInstance<Slider>().single()
        // Waits until the slider both takes input and shows the saved value, so the slide starts
        // from the loaded limit and not from a default.
        idleUntil { slider.isEnabled && slider.value == saved.toFloat() }

        // slideTo calls the start-touch listeners, sets the value, then calls the stop-touch
        // listeners. Setting the value alone would not save it.
        slider.slideTo(saved.toFloat() + 1000f)
        main.click(R.id.nextButton)
        main.idleUntilScreen(IndividualDailyLimitVerificationFragment::class.java)
        // The password field is the first EditText inside the securityPassword view.
        main.screen().requireView().findViewById<View>(R.id.securityPassword).views().filterIsInstance<EditText>().first().setText(bank.state.customer.password)
        main.click(R.id.nextButton)

        idleUntil { synchronized(bank.state) { PaymentRoutes.book(bank.state).dailyLimit(account).compareTo(saved + BigDecimal(1000)) == 0 } }
    }

    /**
     * Cancelling on the password page, after a confirmation dialog, must lead straight to the
     * start page and not back to the limit screen.
     */
    @Test
    fun `a daily limit opened by its link and closed on its password page leads to the start page`() {
        val main = loginToStartPage()
        main.openLink("/manage-account/limit")
        main.idleUntilScreen(IndividualDailyLimitFragment::class.java)
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.dailyLimitSlider).views().filterIsInstance<Slider>().single()
        idleUntil { slider.isEnabled }
        // Slides from whatever value the slider shows, since this test does not check the saved
        // limit.
        slider.slideTo(slider.value + 1000f)
        main.click(R.id.nextButton)
        main.idleUntilScreen(IndividualDailyLimitVerificationFragment::class.java)
        // Here cancelling asks for confirmation, which confirmDialog accepts.
        main.click(R.id.cancelButton)
        confirmDialog()
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    /**
     * The transfer is filled up to the PIN page and cancelled there. Unlike the daily limit, no
     * dialog is confirmed before the start page shows.
     */
    @Test
    fun `a transfer opened by the shortcut and closed on its PIN page leads to the start page`() {
        val main = loginToStartPage()
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        // The shortcut path opens the transfer start screen, which enterTransferRecipient waits
        // for.
        main.openLink("/shortcut/credit_transfer")
        main.enterTransferRecipient(recipient.name, recipient.iban)
        main.idleUntilScreen(MoneyTransferAmountFragment::class.java)
        main.typeIntoComposeField("10,00")
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferVerificationFragment::class.java)
        main.click(R.id.cancelButton)
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    /**
     * System back on the first transfer page must lead to the start page.
     */
    @Test
    fun `a transfer opened by the shortcut and left by the system back on its first page leads to the start page`() {
        val main = loginToStartPage()
        main.openLink("/shortcut/credit_transfer")
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        // Back is pressed only after the sender account has loaded, so the screen is fully set up
        // when it handles back.
        idleUntil { start.transferViewModel?.transferData?.senderAccountData != null }
        // The back dispatcher is used as a system back press would be; no view is touched.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    /**
     * Three back presses must pass through the account overview and the start page, and the third
     * must finish the activity.
     */
    @Test
    fun `a daily limit opened by its link and left by the system back goes to the account overview, then to the start page alone`() {
        val main = loginToStartPage()
        main.openLink("/manage-account/limit")
        main.idleUntilScreen(IndividualDailyLimitFragment::class.java)
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.dailyLimitSlider).views().filterIsInstance<Slider>().single()
        idleUntil { slider.isEnabled }
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(AccountOverviewFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        // isFinishing shows that nothing was left behind the start page. The message lambda names
        // the current destination if the wait fails.
        idleUntil(what = { "the screen: ${main.destination()}" }) { main.isFinishing }
    }

    /**
     * A shared PDF opens the transfer start screen. After the dialog is dismissed, two back
     * presses must reach the start page and then finish the activity.
     */
    @Test
    fun `a transfer opened by a shared file and left by the system back goes to the start page alone`() {
        val main = loginToStartPage()
        // ACTION_SEND with a PDF stream extra is handed to the running activity through receive.
        main.receive(Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://documents/rechnung.pdf")))
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        // the camera permission is refused: the app's question to open the settings is cancelled
        val question = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
        // Waits for the dialog to show before its negative button is looked up; otherwise
        // getButton would run on a dialog that has not been built.
        idleUntil { question() != null }
        touch(question()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        // The first back press leaves the transfer for the start page; the second, below, must
        // finish the activity.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil(what = { "the screen: ${main.destination()}" }) { main.isFinishing }
    }

    /** A monthly standing order of the customer's (750 euros rent, due in three days), opened from the standing orders list. */
    private fun MainActivity.openStandingOrder(): StandingOrder {
        // The first directory entry is the recipient; the list screen finds the order by this
        // name.
        val recipient = PaymentRoutes.book(bank.state).directory.first()
        // The start date is three days after the run date, so it always lies in the future.
        // confirmed = true lets the order count as an existing, active order.
        val order = StandingOrder(
            "SO-1", recipient.name, recipient.iban, null, bank.state.accounts.first().accountNumber, "Miete", BigDecimal("750.00"),
            "MONTHLY", LocalDate.now().plusDays(3), null, confirmed = true,
        )
        // The order is added under the lock before the list opens, so the list's first load
        // includes it.
        synchronized(bank.state) { PaymentRoutes.book(bank.state).standingOrders += order }
        openLink("/standing-order/")
        idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        // Waits for the recipient's row before clicking, because clickRow takes the first matching
        // text and fails if none is shown.
        idleUntilTexts { recipient.name in it }
        clickRow { it == recipient.name }
        idleUntilScreen(PlannedTransactionDetailsFragment::class.java)
        // The seeded object itself is returned so that callers can watch the server change or
        // remove it.
        return order
    }

    /**
     * The newest card payment of the first account is disputed from its details with the reason
     * "unknown payment". The server must then hold one report for that transaction.
     */
    @Test
    fun `a card payment disputed from its details is reported to the server`() {
        val main = loginToStartPage()
        // Like the direct debit test, this takes the latest bookingDate and throws if the account
        // has no card payment.
        val booking = synchronized(bank.state) { bank.state.transactions.filter { it.type == "card_payment" && it.accountNumber == bank.state.accounts.first().accountNumber }.maxBy { it.bookingDate } }
        // The start page's account box must exist before the transactions tab is tapped, so that
        // the tab tap is not lost while the page builds.
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        main.idleUntilTexts { booking.counterpartyName in it }
        // The row is tapped again until the app leaves the transactions list.
        main.tapUntil({ main.destination() != BankingAllTransactionsFragment::class.java.name }) { main.clickRow { it == booking.counterpartyName } }
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        val dispute = main.getString(R.string.single_transaction_chargeback_card_transaction_title)
        main.idleUntilTexts { dispute in it }
        // The dispute entry is tapped again until the app leaves the transaction's details.
        main.tapUntil({ main.destination() != SingleTransactionFragment::class.java.name }) { main.clickRow { it == dispute } }
        main.idleUntilScreen(ChargebackFragment::class.java)

        // what went wrong, then the report, sent without receipts
        main.clickComposeText("Die Zahlung kenne ich nicht")
        // Each clickComposeText waits until its text is shown and clickable, which orders these
        // steps across the screen's transitions.
        main.clickComposeText(main.getString(R.string.next))
        // This text belongs to the confirmation box that enables sending; the report is sent
        // without a receipt.
        main.clickComposeText(main.getString(R.string.chargeback_attachment_screen_content))
        main.clickComposeText(main.getString(R.string.chargeback_button_text))

        main.idleUntilScreen(ChargebackConfirmationFragment::class.java)
        synchronized(bank.state) {
            // single() requires exactly one report, so a duplicate send fails the test.
            val report = PaymentRoutes.book(bank.state).chargebacks.single()
            assertEquals(booking.id, report.transactionId)
            // The message must contain the payment type and the reason code. It is passed as the
            // assertion message, so a failure shows the actual text.
            assertTrue(report.message, "card_payment: unknown_payment" in report.message)
        }
        // the confirmation's Done, enabled as the user finds it, leaves the dispute
        val done = main.getString(R.string.done)
        // Waits for a Done node that is not marked Disabled. On a timeout, all node configs are
        // printed.
        idleUntil(what = { main.composeNodes().map { it.config.toString() }.toString() }) {
            main.composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == done } == true && SemanticsProperties.Disabled !in node.config }
        }
        main.clickText(done)
        // The check ends once the destination is no longer the confirmation screen.
        idleUntil { main.destination() != ChargebackConfirmationFragment::class.java.name }
    }

    /**
     * The same dispute as above, but a PDF picked through the file picker is attached. The server
     * must keep its exact bytes.
     */
    @Test
    fun `a card payment disputed with a receipt picked from the files is reported to the server with the file`() {
        // the receipt, a PDF that the file picker's provider serves under its content uri
        val receipt = JointAccountHelpRoutes.pdf("Kassenbeleg", listOf("Elektromarkt Köln", "Kopfhörer 1 x 89,99 EUR", "Summe 89,99 EUR"))
        // The companion's receipt is static, so it is set before the provider is registered. It
        // stays set for later tests in the same JVM.
        ReceiptProvider.receipt = receipt
        // Registers the provider under AUTHORITY, so content resolver queries on the receipt's uri
        // reach it.
        Robolectric.setupContentProvider(ReceiptProvider::class.java, ReceiptProvider.AUTHORITY)
        // The last path segment, kassenbeleg.pdf, is what the provider reports as the display
        // name.
        val uri = Uri.parse("content://${ReceiptProvider.AUTHORITY}/documents/kassenbeleg.pdf")
        val main = loginToStartPage()
        // the file's bytes as the provider streams them (a file descriptor of the provider can't be closed in this JVM)
        shadowOf(main.application.contentResolver).registerInputStreamSupplier(uri) { receipt.inputStream() }
        // From here to the reason and next steps, the path is the same as in the test without a
        // receipt.
        val booking = synchronized(bank.state) { bank.state.transactions.filter { it.type == "card_payment" && it.accountNumber == bank.state.accounts.first().accountNumber }.maxBy { it.bookingDate } }
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        main.idleUntilTexts { booking.counterpartyName in it }
        main.tapUntil({ main.destination() != BankingAllTransactionsFragment::class.java.name }) { main.clickRow { it == booking.counterpartyName } }
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        val dispute = main.getString(R.string.single_transaction_chargeback_card_transaction_title)
        main.idleUntilTexts { dispute in it }
        main.tapUntil({ main.destination() != SingleTransactionFragment::class.java.name }) { main.clickRow { it == dispute } }
        main.idleUntilScreen(ChargebackFragment::class.java)
        main.clickComposeText("Die Zahlung kenne ich nicht")
        main.clickComposeText(main.getString(R.string.next))

        // the attachment row opens the file choice sheet, whose document row starts the picker for a PDF
        main.clickComposeText(main.getString(R.string.chargeback_attachment_title))
        // The document row is looked for in the dialog's window, because the choice sheet has its
        // own window.
        val document = main.getString(R.string.chargeback_document_attachment)
        // Re-evaluated on each call. The row must carry both the text and a click action on the
        // same node.
        val documentRow = { dialogNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == document } == true && SemanticsActions.OnClick in node.config } }
        idleUntil(what = { dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString() }) { documentRow() != null }
        // The click action is invoked directly on the semantics node, without a touch.
        documentRow()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Settles, then reads the next started activity-for-result, trying up to 100 times. If
        // none shows up, picker is null and the assertion below fails.
        val picker = generateSequence { settle(); shadowOf(main).nextStartedActivityForResult }.take(100).firstOrNull { it != null }
        // The picker must be a GET_CONTENT request for PDFs.
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
        assertEquals("application/pdf", picker!!.intent.type)
        // the picker answers with the receipt's uri; the screen lists the attached file by its name
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil(what = { main.composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString() }) {
            // The listed name comes from the provider's DISPLAY_NAME column, which is the uri's
            // last segment.
            main.composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "kassenbeleg.pdf" } == true }
        }

        // the screen's confirmation box enables sending; the report goes with the receipt
        main.clickComposeText(main.getString(R.string.chargeback_attachment_screen_content))
        // Sends the report, now with the attachment.
        main.clickComposeText(main.getString(R.string.chargeback_button_text))

        main.idleUntilScreen(ChargebackConfirmationFragment::class.java)
        synchronized(bank.state) {
            val report = PaymentRoutes.book(bank.state).chargebacks.single()
            assertEquals(booking.id, report.transactionId)
            assertTrue(report.message, "card_payment: unknown_payment" in report.message)
            // The MIME decoder accepts line breaks in the Base64 text. The decoded bytes must
            // equal the provider's bytes exactly.
            assertArrayEquals(receipt, java.util.Base64.getMimeDecoder().decode(report.attachments.single()))
        }
    }

    /** The file picker's documents provider: it serves the receipt PDF, telling its type, name and size. */
    class ReceiptProvider : ContentProvider() {
        /**
         * Static state shared by every instance that Robolectric creates, which is how the test
         * hands the bytes to the provider.
         */
        companion object {
            const val AUTHORITY = "de.talrato.test.receipts"
            /**
             * Empty until a test sets it; with no bytes set, the reported size is 0.
             */
            var receipt = ByteArray(0)
        }
        /**
         * Returning true marks the provider as loaded; it needs no setup.
         */
        override fun onCreate() = true
        /**
         * Every uri is reported as a PDF, whatever its path.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Ignores the projection and selection and always returns one row with name and size.
         * lastPathSegment!! throws for a uri without a path.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, receipt.size.toLong())) }
        /**
         * Writes are not supported: insert gives null, and delete and update change 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Moving 25 from the current account to the first pocket must raise the pocket's balance by 25
     * and lower the account's balance by 25 on the server.
     */
    @Test
    fun `money moved from the current account to the pocket on the own-account transfer is booked by the server`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val pocket = synchronized(bank.state) { bank.state.pockets.first() }
        // Both balances are taken before login as a pair: the pocket first, the account second.
        val before = synchronized(bank.state) { bank.state.balance(pocket.accountNumber) to bank.state.balance(account.accountNumber) }
        val main = loginToStartPage()
        main.openLink("/sendmoney/rebooking/")
        main.idleUntilScreen(MoneyTransferSelectOwnAccountFragment::class.java)
        // The fragment is kept so its view model can be polled while the screen stays the same.
        val own = main.screen() as MoneyTransferSelectOwnAccountFragment
        // the sender (the current account) and the accounts that can receive are loaded
        idleUntil { own.transferViewModel?.transferData?.let { it.senderAccountData != null && it.receiverAccountList != null } == true }

        // the receiver's card opens the account selection, where the pocket is picked
        main.tapUntil({ main.getNavController().currentDestination?.id == R.id.moneyTransferAccountSelectionBottomSheetFragment }) {
            // Tapped again until the nav controller's destination is the account selection bottom
            // sheet.
            main.click(R.id.moneyTransferOwnAccountReceiverAccountContainer)
        }
        // The pocket's name is looked for in the dialog nodes, because the sheet is outside the
        // activity's own Compose views.
        idleUntil(what = { dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString() }) {
            dialogNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == pocket.name } == true }
        }
        val row = dialogNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == pocket.name } == true }
        // Walks from the text node up through its parents to the first node with a click action,
        // which may be the node itself. first throws if no ancestor has one.
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(MoneyTransferSelectOwnAccountFragment::class.java)
        // The receiver must be the pocket in the view model before continuing; seeing the screen
        // return is not enough.
        idleUntil { own.transferViewModel?.transferData?.receiverAccountData?.accountNumber == pocket.accountNumber }

        main.tapUntilScreen(R.id.nextButton, PocketMoneyTransferAmountFragment::class.java)
        // the account the money comes from, once loaded
        val amount = main.screen() as PocketMoneyTransferAmountFragment
        idleUntil { amount.transferViewModel?.transferData?.transactionCounterpart?.iban == account.iban }
        // A whole number with no decimals is accepted as the amount.
        main.typeIntoComposeField("25")
        main.tapUntilScreen(R.id.nextButton, PocketMoneyTransferOverviewFragment::class.java)
        // Reaching the confirmation screen is taken as the point where the booking is done, so the
        // balances are checked right after.
        main.tapUntilScreen(R.id.nextButton, PocketMoneyTransferConfirmationFragment::class.java)

        synchronized(bank.state) {
            // setScale(2) on both sides makes 35 and 35.00 compare equal under assertEquals. For
            // example, a pocket at 10.00 must end at 35.00.
            assertEquals((before.first + BigDecimal(25)).setScale(2), bank.state.balance(pocket.accountNumber).setScale(2))
            assertEquals((before.second - BigDecimal(25)).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
        }
    }

    /**
     * Asking for a charge of 50 on the charge link must store one charge for the first account,
     * and then open the payment page for that charge.
     */
    @Test
    fun `an account charge asked for on the charge link is kept by the server, whose payment page opens`() {
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        val main = loginToStartPage()
        main.openLink("/account-charge/")
        main.idleUntilScreen(DirectPaymentFragment::class.java)
        // The amount is typed as a whole number; the server must store it as 50.00.
        main.typeIntoComposeField("50")

        // The next button is tapped again until the web view screen is the destination.
        main.tapUntilScreen(R.id.nextButton, WebViewFragment::class.java)

        // single() requires exactly one charge in the server's map.
        val charge = synchronized(bank.state) { PaymentRoutes.book(bank.state).directCharges.values.single() }
        assertEquals(account.accountNumber, charge.accountNumber)
        assertEquals(BigDecimal("50.00"), charge.amount)
        // the card acquirer's payment page, at the address that the server gave
        val web = main.screen().requireView().views().filterIsInstance<WebView>().single()
        // The shadow records the last URL the WebView loaded. Only its ending, the pay path with
        // the charge id, is checked.
        idleUntil { shadowOf(web).lastLoadedUrl?.endsWith("/api/account/direct-payment/${charge.id}/pay/") == true }
    }

    /**
     * A payment request made at the provider fills the transfer. It is paid with the PIN, booked
     * by the bank for that request, and marked paid at the provider. The done button then opens
     * the requester's link.
     */
    @Test
    fun `a payment request that another app made opens the transfer filled from it, is paid with the PIN and leads back to that app`() {
        // the requesting app's part: a payment request at the payment provider, then the bank app opened with its id
        val iban = PaymentRoutes.iban("37050198", "0004711815")
        val requester = "acmeshop://orders/4711/paid"
        // The amount string is the amount and the currency, separated by a colon. The returned id
        // keys both the request and the bank's booking.
        val id = PaymentRequestServer.create("Acme Shop GmbH", iban, "30.00:EUR", "Order 4711", requester)
        val main = loginToStartPage()
        // The request id is part of the link's path.
        main.openLink("/gini-pay/$id/")
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val start = main.screen() as MoneyTransferStartFragment
        val view = start.requireView()
        // Waits for the name, for the IBAN with its display spaces removed, and for the sender
        // account. Until all three are loaded, next would act on a half-filled form.
        idleUntil(what = { "${view.findViewById<EditText>(R.id.receiverName).text} ${view.findViewById<EditText>(R.id.receiverIban).text}" }) {
            view.findViewById<EditText>(R.id.receiverName).text.toString() == "Acme Shop GmbH" &&
                view.findViewById<EditText>(R.id.receiverIban).text.toString().replace(" ", "") == iban &&
                start.transferViewModel?.transferData?.senderAccountData != null
        }
        // Tapped again until the start screen is left.
        main.tapUntil({ main.screen() !== start }) { main.click(R.id.nextButton) }
        // with the amount set, the overview comes next
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        // The overview must show the reference and an amount containing "30,00".
        main.idleUntilTexts { "Order 4711" in it && it.any { text -> "30,00" in text } }
        main.click(R.id.nextButton)
        main.idleUntilScreen(MoneyTransferVerificationFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        // the bank books it for the request; the provider holds the request paid
        val payments = PaymentRoutes.book(bank.state).giniPayments
        idleUntil { synchronized(bank.state) { payments.isNotEmpty() } }
        synchronized(bank.state) {
            // getValue throws if the booking is under some other key.
            val booked = payments.getValue(id)
            assertEquals(iban, booked.counterpartyIban)
            // The booking is negative, as money leaving the account.
            assertEquals(BigDecimal("-30.00"), booked.amount)
        }
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        // The provider's request gets its payment only after the bank has booked it, so this is
        // polled as well.
        idleUntil { PaymentRequestServer.request(id)!!.payment != null }
        val paid = PaymentRequestServer.request(id)!!.payment!!
        assertEquals("Acme Shop GmbH", paid.recipient)
        // the IBAN as the transfer shows it, in its printed form
        assertEquals(iban, paid.iban.replace(" ", ""))
        // Only the part before the colon is compared, with compareTo, so 30 and 30.00 both pass.
        assertEquals(0, BigDecimal("30.00").compareTo(BigDecimal(paid.amount.substringBefore(":"))))

        // the done button brings the user back to the requesting app
        main.click(R.id.nextButton)
        // The intent is only peeked while waiting, and nextStartedActivity then takes it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The started intent is a VIEW intent for exactly the requester's link.
        assertEquals(Uri.parse(requester), started.data)
    }

    /** The semantics nodes of the shown dialog's Compose views (a bottom sheet has its own window). */
    private fun dialogNodes(): List<SemanticsNode> {
        // Depth-first list of a node and all of its descendants, the node first.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // With no dialog showing, there are no nodes; callers that poll simply keep waiting.
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: return emptyList()
        // Each ViewRootForTest in the dialog's window is a Compose root, and its semantics tree is
        // flattened.
        return window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the Compose element that shows [text] once it shows. */
    private fun MainActivity.clickComposeText(text: String) {
        // Waits for a node whose text matches exactly and that takes clicks. On a timeout, all
        // shown texts are printed.
        idleUntil(what = { composeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString() }) {
            composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }
        }
        // clickText acts only after the wait, so it does not run before the element shows.
        clickText(text)
    }
}
