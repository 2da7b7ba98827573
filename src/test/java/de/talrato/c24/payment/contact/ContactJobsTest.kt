/*
 * Tests the contact flows of the app end to end under Robolectric: a fake contacts provider
 * answers for the phone's address book, and the tests seed the in-process bank server's state
 * under its lock. Most tests build on the helpers: inPhoneBook fills the fake address book,
 * openContactList logs in, grants access and waits for the list, and openChat taps a contact from
 * there. The tests then drive the Compose and View screens through their semantics nodes and
 * views. Each test ends by waiting for, and asserting on, the server's balances, transactions,
 * requests or messages, or on texts the app shows.
 */
package de.talrato.c24.payment.contact

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.EditText
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import bankserver.ChatMessage
import bankserver.Contact
import bankserver.MoneyRequestRecord
import bankserver.PaymentRoutes
import de.talrato.c24.MainActivity
import de.talrato.c24.composeNodes
import de.talrato.c24.settle
import de.talrato.c24.pull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.idleUntil
import de.talrato.c24.screen
import de.talrato.c24.payment.contact.amount.ContactAmountFragment
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.payment.contact.confirmation.ContactMoneySendConfirmationFragment
import de.talrato.c24.payment.contact.verification.ContactMoneySendVerificationFragment
import de.talrato.c24.payment.tapUntilScreen
import de.talrato.c24.payment.typeIntoComposeField
import org.junit.Assert.assertEquals
import java.math.BigDecimal
import java.time.ZonedDateTime
import de.c24.bankapp.R
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.payment.contact.list.ContactListFragment
import de.talrato.c24.payment.contact.permissionActivation.ContactPermissionActivationFragment
import de.talrato.c24.payment.idleUntilTexts
import de.talrato.c24.payment.clickRow
import de.talrato.c24.payment.contact.message.ContactMessageFragment
import de.talrato.c24.payment.openLink
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragment
import de.talrato.c24.payment.tapUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's address book, as the contacts provider answers: one contact with a mobile number. */
class PhoneBook : ContentProvider() {
    /**
     * Returning true marks the provider as loaded, so Robolectric can hand it queries.
     */
    override fun onCreate() = true
    /**
     * Answers every query with the same single row, whatever the URI, selection or sort. Only the
     * projection shapes the result.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // One phone data row for contact id 1, built from the companion's current name and number,
        // typed as a mobile number with no custom label.
        val row = mapOf(
            Phone.CONTACT_ID to 1L, Phone.DISPLAY_NAME to name, ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE,
            Phone.NUMBER to number, Phone.TYPE to Phone.TYPE_MOBILE, Phone.LABEL to null,
        )
        // A null projection means all columns, so the row's own keys are used then.
        val columns = projection ?: row.keys.toTypedArray()
        // Each requested column is looked up in the row; a column the row lacks gets null rather
        // than an error.
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }
    /**
     * The provider is read-only: type lookups give null and writes change nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * Static, because Robolectric builds the provider itself from its class, so a test can only
     * pass data through shared fields. They keep their values between tests, and each test that
     * needs them sets both through inPhoneBook before the app queries.
     */
    companion object {
        var name = ""
        var number = ""
    }
}

/**
 * Contact jobs from the program's start: login, the contact book's link; with access to the phone's contacts allowed,
 * the app uploads their numbers' hashes and lists the contacts whom the server found among its customers, with the
 * IBAN that the server gave; a tapped contact opens the chat with them, where money sent with the PIN is booked to
 * the contact's IBAN, and money asked of them (amount and note) is a pending money request at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ContactJobsTest {

    /** [customer] put in the phone's address book as the contacts provider answers. */
    private fun inPhoneBook(customer: Contact) {
        PhoneBook.name = customer.name
        // Turns the server's 00-prefixed form into a "+" form with a space after the first two
        // digits. For example, "0049123456" becomes "49123456" and then "+49 123456".
        PhoneBook.number = "+" + customer.phoneNumber.removePrefix("00").let { it.take(2) + " " + it.drop(2) }
    }

    /** Login, the contact book with access to the phone's contacts allowed, its list showing [customer]. */
    private fun openContactList(customer: Contact): MainActivity {
        // The phone book is filled before the provider is registered and the app starts, so the
        // app's first contacts query already sees the customer.
        inPhoneBook(customer)
        // Registered under the contacts authority, so the app's queries to ContactsContract reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val main = loginToStartPage()
        // The permission is granted on the shadow application after login but before the
        // activation screen's button is pressed.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        main.openLink("/contact-book/")
        // The contact book link first lands on the permission activation screen; the button below
        // has to be pressed to get past it.
        main.idleUntilScreen(ContactPermissionActivationFragment::class.java)

        // a user doesn't tap the button again while it spins (the first tap's settings still on their way)
        main.tapUntil({ main.destination() != ContactPermissionActivationFragment::class.java.name }) {
            // The condition handed to tapUntil is leaving the activation screen; the body only
            // taps while the button is not loading.
            if (!main.screen().requireView().findViewById<LoadingButton>(R.id.activatePermissionButton).isLoading) main.click(R.id.activatePermissionButton)
        }

        // Only reached once the list screen shows, so the text wait below searches the right
        // screen.
        main.idleUntilScreen(ContactListFragment::class.java)
        // Waits for the name and the IBAN together, so the check covers the server's answer and
        // not just the phone book's entry.
        main.idleUntilTexts { customer.name in it && customer.iban in it }
        return main
    }

    /** The contact list of [openContactList], the chat with [customer] tapped in it. */
    private fun openChat(customer: Contact): MainActivity {
        val main = openContactList(customer)
        // Taps the row whose text equals the contact's name until the app leaves the list.
        main.tapUntil({ main.destination() != ContactListFragment::class.java.name }) { main.clickRow { it == customer.name } }
        main.idleUntilScreen(ContactMessageFragment::class.java)
        return main
    }

    /** A pending money request of 23,50 EUR for "Konzertkarte" that [customer] sent the seeded customer. */
    private fun requestFrom(customer: Contact) = synchronized(bank.state) {
        // The request is from the contact to the seeded customer, whose "+" number is rewritten in
        // the 00 form: "+49123" becomes "0049123".
        MoneyRequestRecord("r1", customer.phoneNumber, bank.state.customer.phoneNumber.replace("+", "00"), BigDecimal("23.50"), "Konzertkarte", "Pending", ZonedDateTime.now())
            .also { PaymentRoutes.book(bank.state).moneyRequests += it }
    }

    /**
     * Returns the node's Text semantics as plain strings, or an empty list when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The chat's bubble (its amount, status and note as one element) of the request for "Konzertkarte", once it shows. */
    private fun MainActivity.requestBubble(): SemanticsNode {
        // Looks the bubble up again on every call, so each poll sees the current semantics tree.
        // It picks the first clickable node whose texts include the note.
        val bubble = { composeNodes().firstOrNull { SemanticsActions.OnClick in it.config && "Konzertkarte" in it.texts() } }
        // The what lambda lists every text on screen, so a timeout shows what the chat did show.
        idleUntil(what = { "chat: ${composeNodes().flatMap { it.texts() }}" }) { bubble() != null }
        return bubble()!!
    }

    /** The bubble's buttons: accept, then decline. */
    private fun SemanticsNode.buttons(): List<SemanticsNode> =
        children.flatMap { (if (SemanticsActions.OnClick in it.config) listOf(it) else emptyList()) + it.buttons() }

    @Test
    fun `a phone contact who banks here is listed with the IBAN that the server found and opens the chat`() {
        // Has no assertion of its own: the waits inside openChat are the test, covering the name
        // and IBAN in the list and the chat screen after the tap.
        openChat(PaymentRoutes.book(bank.state).directory.first())
    }

    @Test
    fun `the chat with a contact shows the message that they wrote`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        synchronized(bank.state) {
            // The message goes from the contact to the seeded customer and is stored before the
            // chat opens, so it is there on the chat's first load.
            PaymentRoutes.book(bank.state).messages += ChatMessage("m1", customer.phoneNumber, bank.state.customer.phoneNumber.replace("+", "00"), "Pizza heute?", ZonedDateTime.now())
        }
        val main = openChat(customer)
        // Looks for a node whose text matches exactly, not just contains it.
        idleUntil { main.composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Pizza heute?" } == true } }
    }

    @Test
    fun `the contact list opened from the start page's send-money sheet is left by a back press`() {
        // Repeats openContactList's setup without its link, because here the list is reached
        // through the start page's sheet.
        val customer = PaymentRoutes.book(bank.state).directory.first()
        inPhoneBook(customer)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val main = loginToStartPage()
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // the send-money quick action (its title is its type's name) opens the sheet, whose contact book row opens the activation
        val tile = { main.composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "SendMoney" } == true } }
        // Waits until the quick action's title node exists before measuring anything.
        idleUntil { tile() != null }
        // Settles before bounds are read, so the layout they come from is final.
        settle()
        // The title's bounds serve as the anchor for finding its clickable icon.
        val title = tile()!!.boundsInRoot
        // Keeps clickable nodes whose centre lies within the title's horizontal span and whose
        // bottom is at or above the title's top, with a 1 px tolerance. The candidate with the
        // lowest bottom edge is the one directly above the title.
        val button = main.composeNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.x in title.left..title.right && it.boundsInRoot.bottom <= title.top + 1 }
            .maxBy { it.boundsInRoot.bottom }
        // Invokes the node's click action directly and repeats until the sheet fragment has a
        // view.
        main.tapUntil({ (main.screen() as? SendMoneyBottomSheetFragment)?.view != null }) { button.config[SemanticsActions.OnClick].action!!.invoke() }
        val contacts = main.getString(R.string.start_page_sendmoney_contact_title)
        main.idleUntilTexts { contacts in it }
        // Taps the sheet's contacts row until the sheet is no longer the current screen.
        main.tapUntil({ main.screen() !is SendMoneyBottomSheetFragment }) { main.clickRow { it == contacts } }
        main.tapUntil({ main.destination() != ContactPermissionActivationFragment::class.java.name }) {
            if (!main.screen().requireView().findViewById<LoadingButton>(R.id.activatePermissionButton).isLoading) main.click(R.id.activatePermissionButton)
        }
        main.idleUntilScreen(ContactListFragment::class.java)
        main.idleUntilTexts { customer.name in it }

        // Settles before the back press, so it is not taken while the list is still moving.
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        // Passes only if the back press returns to the start page rather than to the sheet or the
        // activation screen.
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    @Test
    fun `a pull on the contact list uploads the phone's contacts and lists the newly found one once the spinner stops`() {
        // The destructuring needs at least two directory entries; with fewer it throws before the
        // app starts.
        val (first, second) = PaymentRoutes.book(bank.state).directory
        val main = openContactList(first)
        // The phone book answers with one row, so this replaces the first contact with the second
        // rather than adding to it.
        inPhoneBook(second)
        val swipe = main.screen().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        // The pull is what makes the app query the phone book again.
        main.pull(swipe)

        // The second contact's name and IBAN can only appear from the upload the pull started.
        main.idleUntilTexts { second.name in it && second.iban in it }
        // Also waits for the spinner to stop, so the test fails if the refresh indicator stays on.
        idleUntil { !swipe.isRefreshing }
    }

    @Test
    fun `money sent to a contact from the chat with the PIN is booked to the contact's IBAN`() {
        // Records the balance before the chat opens, so any change afterwards comes from this
        // transfer.
        val customer = PaymentRoutes.book(bank.state).directory.first()
        val account = bank.state.accounts.first()
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        val main = openChat(customer)

        // under the toolbar's back arrow, the chat's banner offers sending money (its first icon), then asking for it
        settle()
        // Icon-only buttons are clickable nodes with no text, no disabled flag and no editable
        // text. Index 1 is taken from them in the order composeNodes returns, so any extra such
        // node placed before it shifts the choice.
        val sendMoney = main.composeNodes().filter { node ->
            SemanticsActions.OnClick in node.config && listOf(SemanticsProperties.Text, SemanticsProperties.Disabled, SemanticsProperties.EditableText).none { it in node.config }
        }[1]
        // Invokes the banner's click action directly, repeating until the chat screen is left.
        main.tapUntil({ main.destination() != ContactMessageFragment::class.java.name }) { sendMoney.config[SemanticsActions.OnClick].action!!.invoke() }
        main.idleUntilScreen(ContactAmountFragment::class.java)
        // Typed with a German decimal comma; the check below expects 12.50.
        main.typeIntoComposeField("12,50")
        main.tapUntilScreen(R.id.nextButton, ContactMoneySendVerificationFragment::class.java)
        // Only sets the PIN; nothing in the test presses a confirm button after this.
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText(bank.state.customer.pin)

        // Waits for any change first, then checks the exact amount. For example, 100.00 becomes
        // 87.50.
        idleUntil { synchronized(bank.state) { bank.state.balance(account.accountNumber) } != before }
        synchronized(bank.state) {
            assertEquals(before - BigDecimal("12.50"), bank.state.balance(account.accountNumber))
            // The newest transaction must go to the contact's IBAN, as the server returned it for
            // the list.
            assertEquals(customer.iban, bank.state.transactions.last().counterpartyIban)
        }
        main.idleUntilScreen(ContactMoneySendConfirmationFragment::class.java)
    }

    @Test
    fun `money sent to a contact from the chat shows the account's balance that the server gives above the amount`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        // The balance is read before the chat opens, so it is the one the server gives when the
        // amount screen loads.
        val balance = synchronized(bank.state) { bank.state.balance(bank.state.accounts.first().accountNumber) }
        val main = openChat(customer)
        settle()
        val sendMoney = main.composeNodes().filter { node ->
            SemanticsActions.OnClick in node.config && listOf(SemanticsProperties.Text, SemanticsProperties.Disabled, SemanticsProperties.EditableText).none { it in node.config }
        }[1]
        main.tapUntil({ main.destination() != ContactMessageFragment::class.java.name }) { sendMoney.config[SemanticsActions.OnClick].action!!.invoke() }
        main.idleUntilScreen(ContactAmountFragment::class.java)

        // Builds the expected text the same way: the balance as a double, passed through
        // formatCurrency and into the app's balance string.
        main.idleUntilTexts { main.getString(R.string.money_transfer_amount_balance, balance.toDouble().formatCurrency()) in it }
    }

    @Test
    fun `money asked of a contact from the chat is a pending money request at the server`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        val main = openChat(customer)

        // under the toolbar's back arrow, the chat's banner offers sending money (its first icon), then asking for it (its second)
        settle()
        // Same filter as in the send test, but it takes index 2: the icon after the send icon.
        val requestMoney = main.composeNodes().filter { node ->
            SemanticsActions.OnClick in node.config && listOf(SemanticsProperties.Text, SemanticsProperties.Disabled, SemanticsProperties.EditableText).none { it in node.config }
        }[2]
        main.tapUntil({ main.destination() != ContactMessageFragment::class.java.name }) { requestMoney.config[SemanticsActions.OnClick].action!!.invoke() }
        main.idleUntilScreen(ContactAmountFragment::class.java)
        main.typeIntoComposeField("8,40")
        // The note is set on the classic EditText, while the amount above goes into a Compose
        // field.
        main.screen().requireView().findViewById<EditText>(R.id.transferNote).setText("Pizza")
        main.tapUntilScreen(R.id.nextButton, ContactMoneySendConfirmationFragment::class.java)

        synchronized(bank.state) {
            // No request was seeded, so single() both finds the new request and checks that
            // exactly one was made.
            val request = PaymentRoutes.book(bank.state).moneyRequests.single()
            // The request's fromPhoneNumber is the contact being asked for money.
            assertEquals(customer.phoneNumber, request.fromPhoneNumber)
            assertEquals(BigDecimal("8.40"), request.amount)
            assertEquals("Pizza", request.purpose)
            assertEquals("Pending", request.status)
        }
    }

    @Test
    fun `a contact's money request shows in the chat with its amount and note and is paid from there with the PIN`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        val account = bank.state.accounts.first()
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) }
        // The request is seeded before the chat opens, so it arrives with the chat's first load.
        val request = requestFrom(customer)
        val main = openChat(customer)

        // The amount is formatted the same way the balance test formats the balance.
        val amount = BigDecimal("23.50").toDouble().formatCurrency()
        // Re-fetches the bubble on each poll and waits until its texts include the formatted
        // amount.
        idleUntil(what = { main.requestBubble().texts().toString() }) { amount in main.requestBubble().texts() }
        // The first clickable node in the bubble's depth-first walk is taken as accept.
        val accept = main.requestBubble().buttons().first()
        main.tapUntil({ main.destination() != ContactMessageFragment::class.java.name }) { accept.config[SemanticsActions.OnClick].action!!.invoke() }
        main.idleUntilScreen(ContactMoneySendVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText(bank.state.customer.pin)

        // The request record is the same object the server holds, so its status is read directly
        // under the lock.
        idleUntil { synchronized(bank.state) { request.status == "Approved" } }
        synchronized(bank.state) {
            // The booked amount matches the request's 23.50 and goes to the contact's IBAN.
            assertEquals(before - BigDecimal("23.50"), bank.state.balance(account.accountNumber))
            assertEquals(customer.iban, bank.state.transactions.last().counterpartyIban)
        }
    }

    @Test
    fun `a contact's money request declined in the chat is declined at the server and shows as declined`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        val request = requestFrom(customer)
        val main = openChat(customer)

        // The second clickable node in the bubble's walk is taken as decline.
        val decline = main.requestBubble().buttons()[1]
        // Settles before the click, so the action runs on a finished layout.
        settle()
        decline.config[SemanticsActions.OnClick].action!!.invoke()

        // The server must mark the same record Declined before the chat's bubble is checked.
        idleUntil { synchronized(bank.state) { request.status == "Declined" } }
        val declined = main.getString(R.string.contact_money_request_rejected)
        // The chat has to show the app's rejected text inside the same bubble.
        idleUntil(what = { main.requestBubble().texts().toString() }) { declined in main.requestBubble().texts() }
    }

    @Test
    fun `scrolling up the chat shows the older messages that the server gives on a further page`() {
        val customer = PaymentRoutes.book(bank.state).directory.first()
        // Seeds 25 messages, each one a minute newer than the last. Message 1 is 29 minutes old
        // and message 25 is 5 minutes old, so 25 is the newest.
        synchronized(bank.state) {
            (1..25).forEach { i ->
                PaymentRoutes.book(bank.state).messages += ChatMessage("m$i", customer.phoneNumber, bank.state.customer.phoneNumber.replace("+", "00"), "Nachricht $i", ZonedDateTime.now().minusMinutes(30L - i))
            }
        }
        val main = openChat(customer)
        // the window draws a frame, as a device's does before the user sees it (here none draws by itself): the chat's list
        // lays out the messages that came in since it last laid out
        val shown = { text: String ->
            main.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
            main.composeNodes().any { text in it.texts() }
        }
        // The newest message must show before any scrolling starts.
        idleUntil(what = { "chat: ${main.composeNodes().flatMap { it.texts() }}" }) { shown("Nachricht 25") }

        // the newest message is at the bottom: the list's end, above, holds the older ones
        idleUntil(60, { "chat: ${main.composeNodes().flatMap { it.texts() }}" }) {
            // Settles on each poll, so the previous scroll can load and lay out more messages.
            settle()
            // Ends the wait only once message 1 shows; the trailing let turns the scroll result
            // into false. The scroll is a side effect on each poll: it tries index 40 first and
            // falls back to lower indices while the action throws.
            shown("Nachricht 1") || main.composeNodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.config?.let { list ->
                (40 downTo 0).firstOrNull { runCatching { list[SemanticsActions.ScrollToIndex].action!!.invoke(it) }.isSuccess }
            }.let { false }
        }
    }
}
