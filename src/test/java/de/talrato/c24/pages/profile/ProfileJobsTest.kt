/*
 * Drives the app's profile screens end to end under Robolectric: each test logs in, moves through
 * the screens by taps, typed text or deep links, and checks the result against the bank server's
 * state or the app's kept preferences. The private MainActivity extensions build on one another:
 * openProfile reaches the profile overview, openPersonalData goes on from it, and openEmailChange
 * and editEmail go further still, while openPushLink jumps straight to a screen by handing the
 * activity a deep-link intent. Reads and changes of bank.state mostly sit inside synchronized
 * blocks, and idleUntil polls because the app's network calls and screen changes finish later.
 * Some tests change settings that outlive one test, the night mode and the ident verdict, and
 * restore them in finally blocks. PhoneContactsProvider answers the contact queries of the friend
 * invitation test once that test registers it under the contacts authority.
 */
package de.talrato.c24.pages.profile

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import de.talrato.c24.click
import de.talrato.c24.destination
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.pages.profile.settings.editname.EditNameInfoFragment
import de.talrato.c24.pages.profile.settings.editname.EditNameInputFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.first.EditNameAutoIdentFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.loading.EditNameAutoIdentLoadingFragment
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.IDnowResult
import android.content.Intent
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragment
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteFriendsFragment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import bankserver.InsightsRoutes
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import de.talrato.c24.helpcenter.page.sections.HelpCenterSectionsAndArticlesFragment
import de.talrato.c24.investmentoffering.openLink
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.enter
import de.talrato.c24.investmentoffering.tap
import bankserver.ProfileRoutes
import bankserver.ProfileState
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.clickWindowText
import de.talrato.c24.composeNodes
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.profile.appsettings.AppSettingsFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragment
import de.talrato.c24.pages.profile.personaldata.PersonalDataFragment
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.AppInformationHtmlDataFragment
import de.talrato.c24.pages.profile.settings.appinformation.main.AppInformationMainFragment
import de.talrato.c24.pages.profile.settings.editaddress.EditAddressFragment
import de.talrato.c24.pages.profile.settings.contractRecognition.ContractRecognitionSettingsFragment
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFragment
import de.talrato.c24.pages.profile.designSettings.DesignSettingsFragment
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.pages.profile.settings.disableTracking.DisableTrackingFragment
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.pages.profile.settings.editemploymentinformation.EditEmploymentInformationFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.EditTaxInformationFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountrySelectSingleChoiceFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountryTinInputFragment
import de.talrato.c24.pages.profile.settings.pinverification.PinVerificationFragment
import de.talrato.c24.pages.profile.settings.pushnotifications.PushNotificationsFragment
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.PhoneNumberChangeNewPhoneNumberFragment
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.c24.typeDigits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The profile jobs from the program's start (login with the seeded customer) against the bank server stand-in: the
 * profile that the More tab's avatar opens, the personal data, the e-mail change confirmed with the PIN, each ending
 * on what the server holds; and an invalid e-mail address that the form refuses with its message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h3000dp")
class ProfileJobsTest {

    /**
     * Collects the text of each Compose semantics node on the current screen, joining a node's
     * several text parts with the default ", " separator and dropping nodes without text, so a
     * check such as name in texts() needs a node's whole joined text to match.
     */
    private fun MainActivity.texts(): List<String> =
        composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    /** The More tab, then its toolbar's avatar: the profile overview. */
    private fun MainActivity.openProfile() {
        // The tab label comes from the string resources, so the click matches whatever the app
        // currently shows for it.
        clickText(getString(R.string.bottom_nav_more))
        // The profile ComposeView looked up below exists only in the More tab's view, so the
        // screen must be shown before the search starts.
        idleUntilScreen(MoreTabFragment::class.java)
        // Flattens a semantics tree depth first, each parent before its children, so firstOrNull
        // below finds the topmost clickable node of the toolbar's compose tree.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Rebuilt on each call: until composition has attached, the ComposeView's first child is
        // not a ViewRootForTest and the safe cast yields null instead of throwing.
        val avatar = { (screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config } } }
        // A null avatar means the toolbar has not composed its clickable node yet, so the click
        // below waits for it.
        idleUntil { avatar() != null }
        // Invokes the node's click action through semantics, without a touch event, so layout
        // position and hit testing play no part.
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntilScreen(ProfileFragment::class.java)
    }

    /** The profile's personal data row. */
    private fun MainActivity.openPersonalData() {
        openProfile()
        // The personal data row appears only after the profile has loaded; clicking by text
        // earlier would find no node.
        idleUntil { texts().contains(getString(R.string.profile_personal_data)) }
        // Clicks the node whose text matches the resource string, the same text the wait above
        // checked.
        clickText(getString(R.string.profile_personal_data))
        idleUntilScreen(PersonalDataFragment::class.java)
    }

    /** Opens [path] the way a tapped push notification with a deep link does while the app runs. */
    private fun MainActivity.openPushLink(path: String) {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(this, Intent().putExtra("deepLink", "c24-bank://link.c24.de$path"))
    }

    /** The shown text view of the current screen that reads [text]. */
    private fun MainActivity.shownText(text: String): TextView? {
        // Walks the view tree depth first and returns every view, leaves included; only ViewGroups
        // add their children, through their childCount and getChildAt.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Only shown views whose text is exactly equal count, so hidden copies are skipped;
        // returns null when the fragment has no view yet, which the callers' waits treat as not
        // ready.
        return screen().view?.let { views(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.isShown && it.text.toString() == text }
    }

    /** Clicks the row [id] of the current screen (an action view takes clicks on its inner layout). */
    private fun MainActivity.clickAction(id: Int) =
        touch(screen().requireView().findViewById<View>(id).findViewById<View>(R.id.rootLayout))

    /**
     * Each personal data row carries the same inner value id, so the row id narrows the search
     * first; null while the screen or the row is not laid out, which never equals an expected
     * string.
     */
    private fun MainActivity.personalDataValue(row: Int): String? =
        screen().view?.findViewById<View>(row)?.findViewById<TextView>(R.id.personalDataItemValue)?.text?.toString()

    /** The personal data's e-mail row's edit button: the e-mail change, once its field took the focus. */
    private fun MainActivity.openEmailChange(): View {
        openPersonalData()
        // Waits until the e-mail row shows the address the server holds, the sign that the
        // personal data have loaded and the edit button belongs to a filled row.
        idleUntil { personalDataValue(R.id.email) == bank.state.customer.email }
        // The edit button's id repeats in every row, so it is looked up inside the e-mail row.
        touch(screen().requireView().findViewById<View>(R.id.email).findViewById<View>(R.id.personalDataItemEditButton))
        idleUntilScreen(EditEmailFragment::class.java)
        val page = screen().requireView()
        // the screen focuses the field (and validates it) once it is shown: the user types after that
        idleUntil { page.findViewById<EditText>(R.id.emailInput).hasFocus() }
        // Returns the page's root so callers can fill its inputs without looking the screen up
        // again.
        return page
    }

    /**
     * Types the same address into both the input and its confirmation, so a refusal seen by the
     * tests comes from the address itself and not from the two fields disagreeing; then taps next.
     */
    private fun MainActivity.editEmail(email: String) {
        val page = openEmailChange()
        // setText on the EditText fires its text watchers like typed input, so the form's
        // validation sees the value.
        page.findViewById<EditText>(R.id.emailInput).setText(email)
        page.findViewById<EditText>(R.id.confirmEmailInput).setText(email)
        touch(page.findViewById<View>(R.id.nextButton))
    }

    @Test
    fun `the profile shows the customer's name from the server`() {
        val main = loginToStartPage()
        main.openProfile()
        // Builds the expected full name under the lock on bank.state, first and last name joined
        // by a space, the way the profile shows it.
        val name = synchronized(bank.state) { bank.state.customer.let { "${it.firstName} ${it.lastName}" } }
        // The what lambda gives idleUntil the screen's current texts as a string beside the
        // condition, the customer's name among those texts.
        idleUntil(what = { main.texts().toString() }) { name in main.texts() }
    }

    @Test
    fun `the personal data show the address and e-mail that the server holds`() {
        val main = loginToStartPage()
        main.openPersonalData()
        val customer = bank.state.customer
        // Builds the address in the screen's format: street and house number, then zip code and
        // city, then the fixed country Deutschland; e.g. street Hauptstr., number 1, 10115 Berlin
        // reads "Hauptstr. 1, 10115 Berlin, Deutschland".
        val address = synchronized(bank.state) { customer.address.let { "${it.street} ${it.houseNumber}, ${it.zipCode} ${it.city}, Deutschland" } }
        // Polls because the address arrives from the server after the screen is shown; the wait's
        // report is the row's current value.
        idleUntil(what = { "${main.personalDataValue(R.id.fullAddress)}" }) { main.personalDataValue(R.id.fullAddress) == address }
        // Checked once, not polled: the address wait above already shows that the personal data
        // have loaded.
        assertEquals(customer.email, main.personalDataValue(R.id.email))
    }

    @Test
    fun `an address change confirmed with the PIN is the address that the server then holds`() {
        val main = loginToStartPage()
        main.openPersonalData()
        // The address row's value starts with the street once loaded; a null value of a row not
        // laid out compares as false.
        idleUntil { main.personalDataValue(R.id.fullAddress)?.startsWith(bank.state.customer.address.street) == true }
        touch(main.screen().requireView().findViewById<View>(R.id.fullAddress).findViewById<View>(R.id.personalDataItemEditButton))
        main.idleUntilScreen(EditAddressFragment::class.java)
        val page = main.screen().requireView()
        // Each address field is a TextInputLayout whose inner EditText holds the text; the !!
        // asserts that every container has one.
        val field = { id: Int -> page.findViewById<TextInputLayout>(id).editText!! }
        // Waits until the form is prefilled with the current zip code, so the values typed next
        // are not overwritten by a late prefill.
        idleUntil { field(R.id.zipCodeContainer).text.toString() == bank.state.customer.address.zipCode }
        // the directory knows one city for the zip code: the form takes it
        field(R.id.zipCodeContainer).setText("10115")
        // The app fills the city itself from the zip code; for 10115 it must read Berlin before
        // the street is typed.
        idleUntil(what = { field(R.id.cityContainer).text.toString() }) { field(R.id.cityContainer).text.toString() == "Berlin" }
        field(R.id.streetContainer).setText("Invalidenstraße")
        field(R.id.streetNumberContainer).setText("5")
        // Next stays disabled until the form's fields validate, so a touch before that would do
        // nothing.
        idleUntil { page.findViewById<View>(R.id.nextButton).isEnabled }
        // Next leads to the PIN check, since the address change is confirmed with the customer's
        // PIN.
        touch(page.findViewById<View>(R.id.nextButton))
        main.idleUntilScreen(PinVerificationFragment::class.java)
        // Types the customer's PIN digit by digit; the correct PIN sends the change and returns to
        // the personal data.
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(PersonalDataFragment::class.java)
        // The expected text is the screen's format of the typed values: street Invalidenstraße,
        // number 5, zip 10115 and the city the form looked up.
        val expected = "Invalidenstraße 5, 10115 Berlin, Deutschland"
        idleUntil(what = { "${main.personalDataValue(R.id.fullAddress)}" }) { main.personalDataValue(R.id.fullAddress) == expected }
        // The same format built from the server's state proves the server holds the new address,
        // not only the screen.
        assertEquals(expected, synchronized(bank.state) { bank.state.customer.address.let { "${it.street} ${it.houseNumber}, ${it.zipCode} ${it.city}, Deutschland" } })
    }

    @Test
    fun `the address change's back arrow in the toolbar, tapped with nothing changed, goes back to the personal data`() {
        val main = loginToStartPage()
        main.openPersonalData()
        idleUntil { main.personalDataValue(R.id.fullAddress)?.startsWith(bank.state.customer.address.street) == true }
        touch(main.screen().requireView().findViewById<View>(R.id.fullAddress).findViewById<View>(R.id.personalDataItemEditButton))
        main.idleUntilScreen(EditAddressFragment::class.java)
        val page = main.screen().requireView()
        // Waits for the prefill, so the form holds the server's values and nothing counts as
        // changed when the back arrow is tapped.
        idleUntil { page.findViewById<TextInputLayout>(R.id.zipCodeContainer).editText!!.text.toString() == bank.state.customer.address.zipCode }
        // caretButton is the toolbar's back arrow in its view binding; with nothing changed no
        // question is expected and the personal data come back at once.
        touch(page.findViewById<C24ToolbarView>(R.id.customToolbar).binding.caretButton)
        // Reaching the personal data without answering a dialog shows that no discard question
        // blocked the way.
        main.idleUntilScreen(PersonalDataFragment::class.java)
    }

    @Test
    fun `the e-mail change's close X in the toolbar, tapped with an address typed, asks to discard it, and yes leaves to the personal data`() {
        val main = loginToStartPage()
        val page = main.openEmailChange()
        // A typed address makes the form differ from what it loaded, which is what the close X
        // then asks about.
        page.findViewById<EditText>(R.id.emailInput).setText("erika.neu@mail.example")
        touch(page.findViewById<C24ToolbarView>(R.id.customToolbar).binding.cancelButton)
        // The latest dialog counts only while it is showing, so a dismissed earlier dialog cannot
        // end the wait.
        val question = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        idleUntil { question() != null }
        // The question's message must be the app's discard text, read from the standard
        // android.R.id.message view.
        assertEquals(main.getString(R.string.discard_changes_message), question()!!.findViewById<TextView>(android.R.id.message).text.toString())
        // button1 is the dialog's positive button, here the yes to discarding the typed address.
        touch(question()!!.findViewById<View>(android.R.id.button1))
        main.idleUntilScreen(PersonalDataFragment::class.java)
        // The discarded address never reached the server: the seeded address stays the customer's
        // e-mail.
        assertEquals("erika.mustermann@mail.example", synchronized(bank.state) { bank.state.customer.email })
    }

    @Test
    fun `an e-mail change confirmed with the PIN is the e-mail that the server then holds`() {
        val main = loginToStartPage()
        main.editEmail("erika.neu@mail.example")
        // The form's next leads to the PIN check before the change is sent.
        main.idleUntilScreen(PinVerificationFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(PersonalDataFragment::class.java)
        // Waits for the personal data to show the new address, then asserts the server holds the
        // same value.
        idleUntil(what = { "${main.personalDataValue(R.id.email)}" }) { main.personalDataValue(R.id.email) == "erika.neu@mail.example" }
        assertEquals("erika.neu@mail.example", synchronized(bank.state) { bank.state.customer.email })
    }

    @Test
    fun `an e-mail address that the server refuses shows the form's message`() {
        val main = loginToStartPage()
        // the server refuses its own address as a change (400)
        main.editEmail("erika.mustermann@mail.example")
        // The error is shown on the TextInputLayout with the id email, not on the input field; it
        // stays null until the server's answer arrives.
        val layout = main.screen().requireView().findViewById<TextInputLayout>(R.id.email)
        idleUntil { layout.error != null }
        // The message must be the account e-mail error string, the one for an address the server
        // refuses.
        assertEquals(main.getString(R.string.account_email_error), layout.error.toString())
    }

    @Test
    fun `turning off pushes for incoming transfers is the setting that the server then holds`() {
        val main = loginToStartPage()
        main.openProfile()
        // The app settings row appears after the profile loads; its text is the resource string
        // clicked next.
        idleUntil { main.texts().contains(main.getString(R.string.profile_app_settings)) }
        main.clickText(main.getString(R.string.profile_app_settings))
        main.idleUntilScreen(AppSettingsFragment::class.java)
        // Action rows take clicks on their inner rootLayout, which clickAction touches.
        main.clickAction(R.id.pushNotificationsAction)
        main.idleUntilScreen(PushNotificationsFragment::class.java)
        // Every toggle row includes the same switch layout, so the switchCompat id is looked up
        // inside the incoming transfers row.
        val switch = { main.screen().requireView().findViewById<View>(R.id.transferTransactionsIncomingToggle).findViewById<CompoundButton>(R.id.switchCompat) }
        // Waits for the switch to be shown and enabled before touching it, so the touch lands on a
        // switch the screen has set up.
        idleUntil { switch().isShown && switch().isEnabled }
        touch(switch())
        // The server keeps push settings as a map from keys to booleans; the wait ends only when
        // false is stored under the incoming transfers key, and a missing key never matches.
        idleUntil { synchronized(bank.state) { ProfileRoutes.profile(bank.state).pushSettings["transfer_transaction_enable_incoming"] == false } }
    }

    @Test
    fun `the dark design chosen in the app settings is the design that the app keeps and applies`() {
        val main = loginToStartPage()
        main.openProfile()
        idleUntil { main.texts().contains(main.getString(R.string.profile_app_settings)) }
        main.clickText(main.getString(R.string.profile_app_settings))
        main.idleUntilScreen(AppSettingsFragment::class.java)
        settle()
        main.clickAction(R.id.designSettingsAction)
        main.idleUntilScreen(DesignSettingsFragment::class.java)
        val dark = main.getString(R.string.profile_settings_design_dark)
        // The design choices sit in a list that fills in after the screen opens; shownText finds
        // the dark choice once it is shown.
        idleUntil { main.shownText(dark) != null }
        settle()
        // Starts at the dark choice's text view and climbs up to the list row that takes the
        // click.
        var row: View = main.shownText(dark)!!
        // Stops at the first ancestor whose parent is the RecyclerView, which is the list's row; a
        // view without such an ancestor would fail on the cast at the top of the tree.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        try {
            touch(row)
            // Reads the design that the app kept, from the PreferenceStore in the Koin container
            // under the key keyDesignMode, as a DarkModeSetting.
            val kept = { org.koin.core.context.GlobalContext.get().get<PreferenceStore>().getObject("keyDesignMode", DarkModeSetting::class) }
            idleUntil(what = { "kept ${kept()}" }) { kept() == DarkModeSetting.DARK }
            // Besides keeping the choice, the app must have set AppCompat's default night mode to
            // yes.
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
        } finally {
            // the night mode is the JVM's: the next test starts with the system's
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun `the contract recognition switched in the app settings is the setting that the server then holds`() {
        val main = loginToStartPage()
        main.openProfile()
        idleUntil { main.texts().contains(main.getString(R.string.profile_app_settings)) }
        main.clickText(main.getString(R.string.profile_app_settings))
        main.idleUntilScreen(AppSettingsFragment::class.java)
        main.clickAction(R.id.contractRecognition)
        main.idleUntilScreen(ContractRecognitionSettingsFragment::class.java)
        // The contract recognition row includes the shared switch layout, so the switchCompat id
        // is looked up inside it.
        val switch = { main.screen().requireView().findViewById<View>(R.id.contractRecognitionSwitch).findViewById<CompoundButton>(R.id.switchCompat) }
        // The server's setting lives in the insights state under kontoManager; it is null while
        // there is no kontoManager, and null never equals the switch's checked state.
        val held = { synchronized(bank.state) { InsightsRoutes.insights(bank.state).kontoManager?.contractIdentification } }
        // the page has loaded the setting when the switch shows what the server holds
        idleUntil(what = { "switch ${switch().isChecked}, server ${held()}" }) { switch().isShown && switch().isChecked == held() }
        settle()
        // The state before the touch decides the expectation: a touch from checked must leave both
        // server and switch unchecked, and the other way round.
        val before = switch().isChecked
        touch(switch())
        // Both values must flip, so the switch shows what the server now holds and not only the
        // local toggle.
        idleUntil(what = { "server ${held()}" }) { held() == !before && switch().isChecked == !before }
    }

    @Test
    fun `the imprint shows the bank's data from the server's content`() {
        val main = loginToStartPage()
        main.openProfile()
        idleUntil { main.texts().contains(main.getString(R.string.profile_about_app)) }
        main.clickText(main.getString(R.string.profile_about_app))
        main.idleUntilScreen(AppInformationMainFragment::class.java)
        main.clickAction(R.id.imprintInformation)
        main.idleUntilScreen(AppInformationHtmlDataFragment::class.java)
        // Robolectric's WebView shadow records the last loadData call, so the page's HTML is read
        // from there without rendering.
        val page = { shadowOf(main.screen().requireView().findViewById<WebView>(R.id.htmlData)).lastLoadData?.data }
        idleUntil { page() != null }
        // The page was handed to the WebView as Base64 data, so it is decoded before matching text
        // in it.
        val html = String(Base64.decode(page(), Base64.NO_PADDING))
        val bankInfo = synchronized(bank.state) { ProfileRoutes.profile(bank.state).bankInfo }
        // The assertion message is the whole HTML, so a failure shows what the page held; both the
        // bank's name and its register entry must appear in it.
        assertTrue(html, html.contains(bankInfo.name) && html.contains(bankInfo.register))
    }

    @Test
    fun `anonymous usage data turned off and confirmed is the opt-out that the app keeps`() {
        val main = loginToStartPage()
        main.openProfile()
        idleUntil { main.texts().contains(main.getString(R.string.profile_about_app)) }
        main.clickText(main.getString(R.string.profile_about_app))
        main.idleUntilScreen(AppInformationMainFragment::class.java)
        settle()
        main.clickAction(R.id.anonymousData)
        main.idleUntilScreen(DisableTrackingFragment::class.java)
        val switch = { main.screen().requireView().findViewById<View>(R.id.disable_tracking_switch).findViewById<CompoundButton>(R.id.switchCompat) }
        // the page shows the kept setting: tracking allowed until the user says otherwise
        idleUntil { switch().isShown && switch().isChecked }
        settle()
        touch(switch())
        // turning it off asks first; yes keeps it
        val yes = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(android.R.id.button1) }
        idleUntil { yes() != null }
        touch(yes()!!)
        val koin = org.koin.core.context.GlobalContext.get()
        // The preference defaults to true when no value is stored, so only an explicit false
        // stored by the app ends the wait.
        idleUntil { !koin.get<PreferenceStore>().getBoolean("tracking_allowed", true) }
        // The switch must also show the opt-out once the app has kept it.
        assertTrue(!switch().isChecked)
    }

    @Test
    fun `the open-source licences open the licences screen under the app information's title`() {
        val main = loginToStartPage()
        main.openProfile()
        idleUntil { main.texts().contains(main.getString(R.string.profile_about_app)) }
        main.clickText(main.getString(R.string.profile_about_app))
        main.idleUntilScreen(AppInformationMainFragment::class.java)
        settle()
        // The licences row is an action view like the others, clicked on its inner rootLayout.
        main.clickAction(R.id.ossLicenses)
        // the licences screen of play-services-oss-licenses (its stand-in here) opens as its own activity
        var started: Intent? = null
        idleUntil {
            // Drains the application's started activities until one targets the licences activity;
            // other intents drained here are dropped, and break leaves the loop when none is left
            // so the next poll tries again.
            while (started == null) started = (shadowOf(main.application).nextStartedActivity ?: break)
                .takeIf { it.component?.className == com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java.name }
            started != null
        }
        // Builds the licences activity from the captured intent and runs it through setup, so its
        // title is the one it has once created.
        val licences = org.robolectric.Robolectric.buildActivity(com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java, started).setup().get()
        // The title must be the app information's licences string, the text carried on from the
        // app's screen.
        assertEquals(main.getString(R.string.app_information_oss_licenses), licences.title.toString())
    }

    @Test
    fun `a ticket opened in the message center is one whose answer the server then counts as read`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        // Takes the first open ticket of the seeded profile; the next assertion requires it to
        // have exactly one unread answer.
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" } }
        // unread() is read under the lock; the ticket is the server's own object, so the later
        // check sees the change made when the chat opens.
        assertEquals(1, synchronized(bank.state) { ticket.unread() })
        idleUntil { main.shownText(ticket.name) != null }
        var row: View = main.shownText(ticket.name)!!
        // Climbs from the ticket's name text to the row with the id ticketView; a name with no
        // such ancestor would end in a failed cast.
        while (row.id != R.id.ticketView) row = row.parent as View
        // The row takes clicks on its inner rootLayout, like the action views.
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // Opening the chat must make the server count the ticket's answer as read, so its unread
        // count drops to zero.
        idleUntil { synchronized(bank.state) { ticket.unread() == 0 } }
    }

    @Test
    fun `the system back from a ticket of the message center that a push opened goes back to the message center, then to the profile`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" } }
        idleUntil { main.shownText(ticket.name) != null }
        var row: View = main.shownText(ticket.name)!!
        while (row.id != R.id.ticketView) row = row.parent as View
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // Sends back through the activity's OnBackPressedDispatcher, the path a system back takes,
        // so the app's registered back callbacks run in order.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(MessageCenterFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `the system back from a ticket that a push opened goes to the message center, then to the profile`() {
        val main = loginToStartPage()
        // The link's last segment is the id of the first open ticket, so the push opens that chat
        // without passing through the list.
        main.openPushLink("/message-center/${synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" }.id }}")
        main.idleUntilScreen(MessageFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(MessageCenterFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `the system back from the personal data that a push opened goes to the profile`() {
        val main = loginToStartPage()
        main.openPushLink("/profile/personal-data")
        main.idleUntilScreen(PersonalDataFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `a phone number change left unsaved in the personal data that a push opened returns there, and its system back goes to the profile`() {
        val main = loginToStartPage()
        main.openPushLink("/profile/personal-data")
        main.idleUntilScreen(PersonalDataFragment::class.java)
        // The phone number row's edit button opens the number change screen, found inside that row
        // like the other rows' buttons.
        touch(main.screen().requireView().findViewById<View>(R.id.phoneNumber).findViewById<View>(R.id.personalDataItemEditButton))
        main.idleUntilScreen(PhoneNumberChangeNewPhoneNumberFragment::class.java)
        // Back from the number change raises a question dialog before the form may close; its
        // positive button leaves the form.
        main.onBackPressedDispatcher.onBackPressed()
        val question = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        idleUntil { question() != null }
        // button1 is the question's positive button, which leaves the unsaved number change.
        touch(question()!!.findViewById<View>(android.R.id.button1))
        main.idleUntilScreen(PersonalDataFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `the system back from the address change that a push opened goes to the personal data, then to the profile`() {
        val main = loginToStartPage()
        main.openPushLink("/profile/personal-data/address-change")
        main.idleUntilScreen(EditAddressFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(PersonalDataFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `the system back from the push settings that a push opened goes to the profile`() {
        val main = loginToStartPage()
        main.openPushLink("/profile/push-notifications")
        main.idleUntilScreen(PushNotificationsFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
    }

    @Test
    fun `the start page's message counter shows the tickets that the server counts as unread, and the help's one fewer once one is read`() {
        // a second ticket that the bank has answered and the customer hasn't read, beside the seeded one
        synchronized(bank.state) {
            // Seeds a second ticket before login, so the start page's first load already counts
            // it; nextId++ hands out the current id and advances the counter for later tickets.
            val profile = ProfileRoutes.profile(bank.state)
            val ticket = ProfileState.Ticket(profile.nextId++, "Frage zum Dispokredit", "Open").also { profile.tickets += it }
            // Adds an answer from the C24 sender to the new ticket, which makes the server count
            // it as unread.
            profile.message(ticket, "Ihr Dispokredit beträgt 1.000 €.", "C24")
        }
        val main = loginToStartPage()
        // The counter counts only while shown; a hidden counter or one not laid out reads as null.
        val counter = { main.screen().view?.findViewById<TextView>(R.id.messageCounterView)?.takeIf { it.isShown }?.text?.toString() }
        // Two tickets with unread answers: the seeded one and the one added above.
        assertEquals(2, synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.count { it.unread() > 0 } })
        // The start page must show the server's count as the text 2.
        idleUntil(what = { "counter: ${counter()}" }) { counter() == "2" }

        // a push's link opens the message center, where the customer opens the ticket, which the server then counts as read
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        // Picks the seeded ticket by its name, not the one added above, so one unread ticket
        // remains once this one is read.
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.name == "Frage zur Kartensperre" } }
        idleUntil { main.shownText(ticket.name) != null }
        var row: View = main.shownText(ticket.name)!!
        while (row.id != R.id.ticketView) row = row.parent as View
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // Opening the chat marks the seeded ticket's answer read on the server before the help's
        // counter is checked.
        idleUntil { synchronized(bank.state) { ticket.unread() == 0 } }
        // the help's contact, under a search without hits, then counts one unread ticket fewer
        main.openLink("https://link.bank.example/profile/contact")
        main.idleUntilScreen(HelpCenterFragment::class.java)
        main.idleUntilText("Karte und Bargeld")
        // onUserInteraction is called on the activity before the tap, as the system does for a
        // real touch.
        main.onUserInteraction()
        main.tap("Karte und Bargeld")
        main.idleUntilScreen(HelpCenterSectionsAndArticlesFragment::class.java)
        main.idleUntilText("Bargeld")
        // Enters a search word for which the help center has no hits, so its empty tile appears.
        main.enter("Xylophon")
        main.idleUntilText(main.getString(R.string.help_center_search_empty_tile))
        // The remaining count: two unread tickets before, minus the one just read, gives 1.
        main.idleUntilText("1")
    }

    @Test
    fun `a reply written in a ticket is a message that the server then holds in it`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" } }
        idleUntil { main.shownText(ticket.name) != null }
        var row: View = main.shownText(ticket.name)!!
        while (row.id != R.id.ticketView) row = row.parent as View
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // a device's network is validated once it reaches the internet (WorkManager's network constraint asks for it),
        // and the device tells the network callbacks registered then
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // Builds network capabilities holding both internet and validated, the pair that the
        // network constraint asks for.
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Sets those capabilities on the active network, so later queries of the connectivity
        // manager see a validated network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // Tells each network callback registered so far of the change directly; activeNetwork is
        // asserted non-null here.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
        val page = main.screen().requireView()
        // setText fires the input's watchers, so the screen sees typed text.
        page.findViewById<EditText>(R.id.messageEditText).setText("Danke, das hat geklappt.")
        // Submit becomes enabled once the input holds text; touching it before would send nothing.
        idleUntil { page.findViewById<View>(R.id.submitButton).isEnabled }
        settle()
        touch(page.findViewById<View>(R.id.submitButton))
        // The reply must be the ticket's last message, sent by USER with exactly the typed text;
        // the report lists all the ticket's message contents.
        idleUntil(what = { synchronized(bank.state) { ticket.messages.map { it.content }.toString() } }) {
            synchronized(bank.state) { ticket.messages.last().let { it.sender == "USER" && it.content == "Danke, das hat geklappt." } }
        }
    }

    @Test
    fun `a new message to the bank shows its sent text and then the ticket that the server opened with it`() {
        // the message center offers its write button where the bank's Chatty is off
        synchronized(bank.state) { bank.state.features["Chatty"] = "Deactivated" }
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        val write = { main.screen().view?.findViewById<View>(R.id.writeMessage) }
        // The write button must be shown, not only present, before it is touched.
        idleUntil { write()?.isShown == true }
        settle()
        touch(write()!!)
        main.idleUntilScreen(MessageFragment::class.java)
        val text = "Wie kann ich das Tageslimit meiner Karte für Abhebungen am Automaten erhöhen?"
        val page = main.screen().requireView()
        // The text asks something the seeded tickets do not hold, so the ticket created from it
        // can be found by its first message below.
        page.findViewById<EditText>(R.id.messageEditText).setText(text)
        idleUntil { page.findViewById<View>(R.id.submitButton).isEnabled }
        settle()
        touch(page.findViewById<View>(R.id.submitButton))
        // the text stands in the chat (the input is emptied) while it waits for the network
        idleUntil { page.findViewById<EditText>(R.id.messageEditText).text.isEmpty() && main.shownText(text) != null }
        // the network is validated (as in the reply's test): the pending message is sent, which opens the ticket
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
        // Finds the ticket whose first message is the typed text; it only exists once the pending
        // message has been sent to the server.
        val created = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.firstOrNull { it.messages.first().content == text } } }
        // the chat is the new ticket's: its name in the toolbar, its message in the chat
        idleUntil(what = { "${created()?.name}: ${(main.screen() as MessageFragment).viewModel.ticketId}" }) {
            // Both the new ticket's name and the typed text must be shown at once, so the chat has
            // switched to the created ticket; the report adds the ticket id the view model holds.
            created()?.let { main.shownText(it.name) != null } == true && main.shownText(text) != null
        }
    }

    @Test
    fun `a PDF attached in a ticket is a file that the server then holds in the ticket's new message`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        val ticket = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Open" } }
        idleUntil { main.shownText(ticket.name) != null }
        var row: View = main.shownText(ticket.name)!!
        while (row.id != R.id.ticketView) row = row.parent as View
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // the network is validated (as in the reply's test): the attachment's upload waits for it
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
        // the paper clip at the input's end opens the sheet of sources; its document row asks for a PDF
        val clip = main.screen().requireView().findViewById<TextInputLayout>(R.id.messageTextInputLayout)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        // The paper clip is the input layout's end icon, found by Material's text_input_end_icon
        // id inside the message layout.
        idleUntil { clip.isShown }
        settle()
        touch(clip)
        // The source sheet is a dialog; its document row is looked up inside it only while it
        // shows.
        val document = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.document) }
        idleUntil { document()?.isShown == true }
        touch(document()!!)
        var chooser: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil {
            // Drains the activities started for a result and keeps the last chooser, since the
            // document request goes out wrapped in a chooser intent.
            generateSequence { shadowOf(main).nextStartedActivityForResult }.forEach { if (it.intent.action == Intent.ACTION_CHOOSER) chooser = it }
            chooser != null
        }
        // the document picker's answer: a PDF of the test's own
        val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".toByteArray()
        // Written into the app's cache directory, so the file URI handed back below points at a
        // readable file.
        val file = java.io.File(main.cacheDir, "kontoauszug.pdf").apply { writeBytes(pdf) }
        // Answers the chooser's request with RESULT_OK and the file's URI, as the document picker
        // would.
        shadowOf(main).receiveResult(chooser!!.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        // singleOrNull is null unless the ticket's last message carries exactly one attachment.
        val held = { synchronized(bank.state) { ticket.messages.last().attachments.singleOrNull() } }
        // Waits until the held attachment's bytes equal the written PDF; the report lists each
        // message's sender with its attachment names.
        idleUntil(what = { synchronized(bank.state) { ticket.messages.map { "${it.sender}: ${it.attachments.map { a -> a.fileName }}" }.toString() } }) {
            held()?.bytes?.contentEquals(pdf) == true
        }
        // The attachment must also be stored with the PDF MIME type.
        assertEquals("application/pdf", held()!!.mimeType)
    }

    @Test
    fun `the portal account linked with its password in the profile and then removed is a link that the server no longer holds`() {
        val main = loginToStartPage()
        main.openProfile()
        val row = main.getString(R.string.profile_settings_sso)
        idleUntil { row in main.texts() }
        main.clickText(row)
        // without a link the account's page leads to the link's introduction, whose button goes on to the portal's login
        main.idleUntilScreen(de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment::class.java, 60)
        val page = { main.screen().requireView() }
        // The introduction's next button must be shown and enabled before it is touched.
        idleUntil { page().findViewById<View>(R.id.nextButton).let { it.isShown && it.isEnabled } }
        settle()
        touch(page().findViewById<View>(R.id.nextButton))
        main.idleUntilScreen(de.talrato.c24.sso.pages.auth.login.SsoLoginFragment::class.java)
        // the login shows the customer's e-mail, which the portal knows; the portal's password links it
        val login = { page().findViewById<EditText>(R.id.authenticationInput) }
        // The login field is prefilled with the customer's e-mail, which the portal knows; the
        // password is typed only after it shows.
        idleUntil(what = { "${login().text}" }) { login().text.toString() == bank.state.customer.email }
        page().findViewById<EditText>(R.id.securityPassword).setText("Portal2026!")
        touch(page().findViewById<View>(R.id.connectButton))
        // ssoLinked is the server's record of the linked portal account, null while none is
        // linked.
        val linked = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).ssoLinked } }
        // The report shows the linked login and the current destination, so a wait stuck on
        // another screen shows where it stopped.
        idleUntil(what = { "linked ${linked()?.login}, screen ${main.destination()}" }) { linked() != null }
        // The link must be stored under the customer's e-mail as its login.
        assertEquals(bank.state.customer.email, linked()!!.login)
        main.idleUntilScreen(de.talrato.c24.sso.pages.auth.result.SsoResultFragment::class.java)
        idleUntil { page().findViewById<View>(R.id.nextButton).isShown }
        settle()
        touch(page().findViewById<View>(R.id.nextButton))
        // the account's page then shows the linked portal account as the server gives it
        main.idleUntilScreen(de.talrato.c24.sso.pages.configuration.settings.SsoSettingsFragment::class.java)
        // Reads the settings page's full name and login texts, in that order, to compare as one
        // list.
        val shown = { listOf(R.id.fullName, R.id.ssoLogin).map { page().findViewById<TextView>(it).text.toString() } }
        // The expected list comes from the server's link record: first and last name joined by a
        // space, then the login.
        idleUntil(what = { shown().toString() }) { shown() == listOf("${linked()!!.firstName} ${linked()!!.lastName}", linked()!!.login) }
        // its button removes the link once the dialog that it opens is confirmed
        settle()
        touch(page().findViewById<View>(R.id.unlinkButton))
        val remove = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.button1) }
        idleUntil { remove() != null }
        // Checks the positive button's label, so the touch confirms the removal dialog and not
        // another one.
        assertEquals(main.getString(R.string.sso_overview_unlink_alert_remove_now), remove()!!.text.toString())
        touch(remove()!!)
        // The link is gone from the server once ssoLinked is null again.
        idleUntil(what = { "linked ${linked()?.login}, screen ${main.destination()}" }) { linked() == null }
        // the page goes back to the profile, whose account row leads to the link's introduction again
        main.idleUntilScreen(ProfileFragment::class.java)
        // The profile's account row must be shown again before it is clicked to reach the
        // introduction.
        idleUntil { row in main.texts() }
        main.clickText(row)
        main.idleUntilScreen(de.talrato.c24.sso.pages.auth.intro.SsoIntroFragment::class.java, 60)
    }

    @Test
    fun `a tax residency added with its number and confirmed with the PIN is one that the server then holds`() {
        val main = loginToStartPage()
        main.openPersonalData()
        val edit = { main.screen().view?.findViewById<View>(R.id.taxInformation)?.findViewById<View>(R.id.personalDataItemEditButton) }
        // The tax row's edit button must be shown before the touch, like the other rows' edit
        // buttons.
        idleUntil { edit()?.isShown == true }
        settle()
        touch(edit()!!)
        main.idleUntilScreen(EditTaxInformationFragment::class.java)
        val more = main.getString(R.string.edit_tax_more_tax_countries_text)
        // The row that adds a further tax country is a Compose text, matched by the resource
        // string.
        idleUntil { more in main.texts() }
        main.clickText(more)
        main.idleUntilScreen(TaxCountrySelectSingleChoiceFragment::class.java)
        idleUntil { main.shownText("Österreich") != null }
        settle()
        // The country's text view itself takes no click; its parent is the list row that does.
        touch(main.shownText("Österreich")!!.parent as View)
        main.idleUntilScreen(TaxCountryTinInputFragment::class.java)
        // The tax number input is a Compose text field, found as the first node with a SetText
        // action.
        val input = { main.composeNodes().firstOrNull { SemanticsActions.SetText in it.config } }
        idleUntil { input() != null }
        settle()
        // SetText replaces the field's whole content in one step with the nine digits.
        input()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("123456789"))
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(EditTaxInformationFragment::class.java)
        // Back on the tax information, some text must contain the typed number before saving.
        idleUntil(what = { main.texts().toString() }) { main.texts().any { "123456789" in it } }
        main.clickText(main.getString(R.string.save))
        main.idleUntilScreen(PinVerificationFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        idleUntil(what = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).taxInformation.toString() } }) {
            // The server must keep the German tax number it already held and add the Austrian one
            // under its country code AT.
            synchronized(bank.state) { ProfileRoutes.profile(bank.state).taxInformation == mapOf("DE" to "86095742719", "AT" to "123456789") }
        }
    }

    @Test
    fun `a tax number typed key by key stands in the field in the order typed`() {
        val main = loginToStartPage()
        main.openPersonalData()
        val edit = { main.screen().view?.findViewById<View>(R.id.taxInformation)?.findViewById<View>(R.id.personalDataItemEditButton) }
        idleUntil { edit()?.isShown == true }
        settle()
        touch(edit()!!)
        main.idleUntilScreen(EditTaxInformationFragment::class.java)
        val more = main.getString(R.string.edit_tax_more_tax_countries_text)
        idleUntil { more in main.texts() }
        main.clickText(more)
        main.idleUntilScreen(TaxCountrySelectSingleChoiceFragment::class.java)
        idleUntil { main.shownText("Österreich") != null }
        settle()
        touch(main.shownText("Österreich")!!.parent as View)
        main.idleUntilScreen(TaxCountryTinInputFragment::class.java)
        // Here the field is found by its InsertTextAtCursor action, which adds text where the
        // cursor stands.
        val input = { main.composeNodes().firstOrNull { SemanticsActions.InsertTextAtCursor in it.config } }
        idleUntil { input() != null }
        // Each key goes in where the cursor stands, as a keyboard puts it.
        for (key in listOf("1", "2", "3")) {
            settle()
            // Each key is inserted separately after a settle, so each insertion sees the field as
            // the previous one left it.
            input()!!.config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(key))
        }
        // EditableText is the field's current content; 1, 2 and 3 inserted in turn at a cursor
        // that moves past each reads 123, whereas a cursor stuck at the start would give 321.
        idleUntil(what = { "${input()?.config?.getOrNull(SemanticsProperties.EditableText)}" }) { input()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "123" }
    }

    @Test
    fun `an employment changed to none and confirmed with the PIN is the employment that the server then holds`() {
        val main = loginToStartPage()
        main.openPersonalData()
        val employed = main.getString(R.string.account_employment_employed)
        // The seeded employment shows as employed before the change, matched against the app's own
        // string.
        idleUntil(what = { "${main.personalDataValue(R.id.workStatus)}" }) { main.personalDataValue(R.id.workStatus) == employed }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.workStatus).findViewById<View>(R.id.personalDataItemEditButton))
        main.idleUntilScreen(EditEmploymentInformationFragment::class.java)
        // the type of work row opens its sheet; the choice closes it
        val typeOfWork = main.getString(R.string.tax_type_of_job)
        // A node's several text parts are joined by ", " in texts(), so they are split again
        // before looking for the row's label.
        idleUntil { typeOfWork in main.texts().flatMap { it.split(", ") } }
        main.clickText(typeOfWork)
        // The sheet lives in its own window, so its option is clicked through the window texts.
        main.clickWindowText(main.getString(R.string.tax_type_of_job_none))
        // Save is found by any of its text parts together with a click action, and counts as ready
        // once it lacks the Disabled property.
        val save = { main.composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.save) } == true && SemanticsActions.OnClick in node.config } }
        idleUntil(what = { "${save()?.config}" }) { save()?.config?.contains(SemanticsProperties.Disabled) == false }
        main.clickText(main.getString(R.string.save))
        main.idleUntilScreen(PinVerificationFragment::class.java)
        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(PersonalDataFragment::class.java)
        val none = main.getString(R.string.account_employment_unemployed)
        // The row must show the app's unemployed string once the PIN has confirmed the change.
        idleUntil(what = { "${main.personalDataValue(R.id.workStatus)}" }) { main.personalDataValue(R.id.workStatus) == none }
        // The server stores the employment as the string Unemployed.
        assertEquals("Unemployed", synchronized(bank.state) { ProfileRoutes.profile(bank.state).employment })
    }

    @Test
    fun `the message center's archive lists the tickets that the server has closed`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        // partition splits the tickets into open ones and the rest; single() below asserts exactly
        // one of each in the seeded data.
        val (open, closed) = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.partition { it.status == "Open" } }
        val archive = main.getString(R.string.message_center_archived_title)
        // The archive entry and the open ticket are both shown before switching, so the later
        // absence of the open ticket is a change of list.
        idleUntil { main.shownText(archive) != null && main.shownText(open.single().name) != null }
        settle()
        touch(main.shownText(archive)!!)
        // The fragment's isArchivedOnly argument shows the list switched to the archive, where the
        // closed ticket appears.
        idleUntil { main.screen().arguments?.getBoolean("isArchivedOnly") == true && main.shownText(closed.single().name) != null }
        // The open ticket must be absent from the archive.
        assertTrue(main.shownText(open.single().name) == null)
    }

    @Test
    fun `a closed ticket rated good in the archive is the rating that the server then holds`() {
        val main = loginToStartPage()
        main.openPushLink("/message-center/")
        main.idleUntilScreen(MessageCenterFragment::class.java)
        // The first closed ticket of the seeded profile is the one rated below.
        val closed = synchronized(bank.state) { ProfileRoutes.profile(bank.state).tickets.first { it.status == "Closed" } }
        val archive = main.getString(R.string.message_center_archived_title)
        idleUntil { main.shownText(archive) != null }
        settle()
        touch(main.shownText(archive)!!)
        idleUntil { main.shownText(closed.name) != null }
        settle()
        var row: View = main.shownText(closed.name)!!
        while (row.id != R.id.ticketView) row = row.parent as View
        touch(row.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)
        // the chat of a closed ticket shows its messages and ends with the question for a rating
        val chat = { main.screen() as MessageFragment }
        val like = { main.screen().view?.findViewById<View>(R.id.btnLike) }
        // The report lists the ticket status and the message adapter's item types, showing what
        // the chat holds while the wait lasts.
        idleUntil(what = { "${chat().viewModel.state.ticketStatus}: ${chat().messageAdapter.getItems().map { it.javaClass.simpleName }}" }) {
            // The like button and the closed ticket's last message must both be shown.
            like()?.isShown == true && main.shownText(closed.messages.last().content) != null
        }
        settle()
        touch(like()!!)
        // The server keeps the rating as a map; its score must read good.
        idleUntil(what = { synchronized(bank.state) { "${closed.rating}" } }) { synchronized(bank.state) { closed.rating?.get("score") == "good" } }
    }

    @Test
    fun `an e-mail address without a domain shows the form's message and changes nothing`() {
        val main = loginToStartPage()
        main.editEmail("erika.neu@")
        // an address that the form doesn't take leaves next off: the keyboard's done on the confirmation sends it as typed
        main.screen().requireView().findViewById<EditText>(R.id.confirmEmailInput).onEditorAction(EditorInfo.IME_ACTION_DONE)
        val layout = main.screen().requireView().findViewById<TextInputLayout>(R.id.email)
        idleUntil { layout.error != null }
        // This is the form's own validation message, a different string from the server's refusal
        // in the earlier e-mail test.
        assertEquals(main.getString(R.string.sso_account_configuration_email_error), layout.error.toString())
        // The refused address never reached the server: the seeded e-mail is unchanged.
        assertEquals("erika.mustermann@mail.example", synchronized(bank.state) { bank.state.customer.email })
    }

    @Test
    fun `a new legal name with the ident's terms accepted is the customer's name once the ident finished`() {
        // the ident support's hours (the ident screen's button waits outside them): the server's clock at noon
        val berlin = ZoneId.of("Europe/Berlin")
        // Offset that sets the server's clock to today's noon in Berlin: noon's epoch milliseconds
        // minus the current time, e.g. at 09:30 Berlin time it is 2.5 hours, 9000000 milliseconds.
        bank.state.clockOffsetMillis = LocalDate.now(berlin).atTime(12, 0).atZone(berlin).toInstant().toEpochMilli() - System.currentTimeMillis()
        val main = loginToStartPage()
        main.openPersonalData()
        val edit = { main.screen().view?.findViewById<View>(R.id.name)?.findViewById<View>(R.id.personalDataItemEditButton) }
        idleUntil { edit()?.isShown == true }
        settle()
        touch(edit()!!)
        main.idleUntilScreen(EditNameInfoFragment::class.java)
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(EditNameInputFragment::class.java)
        val inputs = { main.composeNodes().filter { SemanticsActions.SetText in it.config } }
        // The name form has two text fields; index 1 is the last name, as the assertion on the
        // name change below shows.
        idleUntil { inputs().size == 2 }
        settle()
        // Only the last name changes; the first name stays as loaded.
        inputs()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Musterfrau"))
        main.clickText(main.getString(R.string.save))
        main.idleUntilScreen(EditNameAutoIdentFragment::class.java)
        val terms = { main.screen().requireView().findViewById<TermsAndConditionsView>(R.id.termsAndConditions) }
        val next = { main.screen().requireView().findViewById<View>(R.id.nextButton) }
        idleUntil { terms().isShown }
        settle()
        // The ident's next stays disabled until the terms box is checked.
        assertTrue("the ident starts only with the terms accepted", !next().isEnabled)
        touch(terms().checkBox)
        idleUntil { next().isEnabled }
        // The ident flow needs the camera permission, granted to the application up front.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // the ident agent's verdict (the SDK stand-in's, set by the test): FINISHED; the app then asks the server to complete the change
        IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.FINISHED
        try {
            main.click(R.id.nextButton)
            main.idleUntilScreen(EditNameAutoIdentLoadingFragment::class.java)
            // single() asserts that the server received exactly one name change request.
            val change = synchronized(bank.state) { ProfileRoutes.profile(bank.state).nameChanges.single() }
            // The request keeps the customer's first name and carries the new last name.
            assertEquals(bank.state.customer.firstName to "Musterfrau", change.firstName to change.lastName)
            main.idleUntilScreen(PersonalDataFragment::class.java)
        } finally {
            // Resets the verdict to ERROR, the value later tests find whatever happens here.
            IDnowOrchestrator.agentVerdict = IDnowResult.ResultType.ERROR
        }
        // The server's customer now has the new last name, and the personal data must show it.
        assertEquals("Musterfrau", synchronized(bank.state) { bank.state.customer.lastName })
        idleUntil { main.personalDataValue(R.id.name)?.contains("Musterfrau") == true }
    }

    @Test
    fun `a friend invitation with the plan's conditions accepted shares the referral code that the server gave`() {
        val main = loginToStartPage()
        main.openPushLink("/friendReferral/")
        main.idleUntilScreen(FriendReferralInviteFriendsFragment::class.java)
        val page = { main.screen().requireView() }
        val invite = { page().findViewById<View>(R.id.friendReferralInviteFriendsButton) }
        idleUntil { page().findViewById<TermsAndConditionsView>(R.id.friendReferralInviteFriendsAcceptConditions).isShown }
        settle()
        // Checking the conditions box enables the invite button.
        touch(page().findViewById<TermsAndConditionsView>(R.id.friendReferralInviteFriendsAcceptConditions).checkBox)
        idleUntil { invite().isEnabled }
        settle()
        touch(invite())
        // the sheet of the invitation: its code is shared as the text of a message (an action view takes clicks on its inner layout)
        val share = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.shareCodeButton) }
        idleUntil { share()?.isShown == true }
        // the button drops a tap within half a second (real time) of the last one: a fast machine taps again
        var chooser: Intent? = null
        // tapped starts at zero, so the first poll taps at once.
        var tapped = 0L
        idleUntil {
            // Drains started activities until a chooser turns up; other intents drained here are
            // dropped.
            while (chooser == null) chooser = (shadowOf(main.application).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_CHOOSER }
            // Taps again only while no chooser has started and more than 1000 ms of wall-clock
            // time have passed since the last tap.
            if (chooser == null && System.currentTimeMillis() - tapped > 1000) { settle(); share()?.findViewById<View>(R.id.rootLayout)?.let { touch(it) }; tapped = System.currentTimeMillis() }
            chooser != null
        }
        // The chooser carries the share intent in EXTRA_INTENT; its EXTRA_TEXT is the shared
        // message.
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared message must contain the referral code the server gives for the profile.
        assertTrue(text, text.contains(synchronized(bank.state) { ProfileRoutes.profile(bank.state).referralCode() }))
        // The server must also have kept the customer's consent to the conditions.
        assertTrue(synchronized(bank.state) { ProfileRoutes.profile(bank.state).referralConsent })
    }

    /** A referral's success link (a push's deep link) opens the friend invitation with the earnings of its last segment. */
    @Test
    fun `a referral's success link shows the earnings dialog with the link's amount, closed by its button`() {
        val main = loginToStartPage()
        // The amount is the link's last path segment, here 25.
        main.openPushLink("/friendReferral/success/25")
        main.idleUntilScreen(FriendReferralInviteFriendsFragment::class.java)
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The dialog's subtitle must equal the app's earnings message formatted with the amount as
        // a string.
        idleUntil { dialog()?.findViewById<TextView>(R.id.subTitle)?.text?.toString() == main.getString(R.string.earnings_dialog_message, "25") }
        settle()
        touch(dialog()!!.findViewById<View>(R.id.button))
        // The dialog counts as closed once the latest dialog is no longer showing.
        idleUntil { dialog() == null }

        // a link with a query (a campaign's tracking) still takes its amount from the path's last segment
        main.openPushLink("/friendReferral/success/30?utm_source=push")
        // The query is not part of the path, so its last segment is still 30.
        idleUntil { dialog()?.findViewById<TextView>(R.id.subTitle)?.text?.toString() == main.getString(R.string.earnings_dialog_message, "30") }
    }

    /**
     * Invite contacts from the friend invitation's sheet: with the contacts permission given, the contact list shows the
     * phone's contacts (the contacts provider's phone rows, played by the test); the contact tapped is the one selected,
     * and the invitation goes to that number as a text message whose text is the invitation that the server gave, with
     * its referral code.
     */
    @Test
    fun `a contact chosen in the friend invitation gets the server's invitation text with the referral code`() {
        // Registers the provider under the contacts authority before login, so the app's contact
        // queries reach it.
        Robolectric.setupContentProvider(PhoneContactsProvider::class.java, ContactsContract.AUTHORITY)
        val main = loginToStartPage()
        // Grants the contacts permission, so the contact list reads the provider without asking.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        main.openPushLink("/friendReferral/")
        main.idleUntilScreen(FriendReferralInviteFriendsFragment::class.java)
        val page = { main.screen().requireView() }
        val invite = { page().findViewById<View>(R.id.friendReferralInviteFriendsButton) }
        idleUntil { page().findViewById<TermsAndConditionsView>(R.id.friendReferralInviteFriendsAcceptConditions).isShown }
        settle()
        touch(page().findViewById<TermsAndConditionsView>(R.id.friendReferralInviteFriendsAcceptConditions).checkBox)
        idleUntil { invite().isEnabled }
        settle()
        touch(invite())
        // the sheet's contacts row (an action view takes clicks on its inner layout) opens the contact list
        val contactsRow = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.shareWithContactsButton) }
        idleUntil { contactsRow()?.isShown == true }
        // The contact list fragment is matched by its simple class name; runCatching turns a
        // failing lookup while screens switch into false.
        val onList = { runCatching { main.screen().javaClass.simpleName == "FriendReferralContactListFragment" && main.screen().view != null }.getOrDefault(false) }
        // the row drops a tap within half a second (real time) of the last one: a fast machine taps again
        var tapped = 0L
        idleUntil {
            // Retaps the contacts row only while the list is not open and more than 1000 ms have
            // passed since the last tap.
            if (!onList() && System.currentTimeMillis() - tapped > 1000) { settle(); contactsRow()?.findViewById<View>(R.id.rootLayout)?.let { touch(it) }; tapped = System.currentTimeMillis() }
            onList()
        }
        // Returns the list's laid-out row whose title starts with the name; rows not laid out are
        // not found.
        val row = { name: String ->
            val list = main.screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.startsWith(name) == true }
        }
        // Both contacts from the provider must appear in the list.
        idleUntil { settle(); row("Jonas Weber") != null && row("Anna Berger") != null }
        val next = { main.screen().requireView().findViewById<TextView>(R.id.nextButton) }
        // Taps the contact's row only while next is disabled, so a selection already made is not
        // tapped again.
        idleUntil { settle(); if (!next().isEnabled) row("Anna Berger")?.let { touch(it) }; next().isEnabled }
        // Next's label must be the plural for one selected contact.
        assertEquals(main.resources.getQuantityString(R.plurals.contact_selected, 1, 1), next().text.toString())
        var chooser: Intent? = null
        tapped = 0L
        idleUntil {
            while (chooser == null) chooser = (shadowOf(main.application).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_CHOOSER }
            // Retaps next, with the same wall-clock spacing, until a chooser has started.
            if (chooser == null && System.currentTimeMillis() - tapped > 1000) { settle(); touch(next()); tapped = System.currentTimeMillis() }
            chooser != null
        }
        // The chooser wraps the text message intent, read from its EXTRA_INTENT.
        val sms = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The message goes to the chosen contact's number as an smsto URI.
        assertEquals("smsto:+4915123456789", sms.data.toString())
        val code = synchronized(bank.state) { ProfileRoutes.profile(bank.state).referralCode() }
        // sms_body must be the invitation text with the server's referral code inserted.
        assertEquals("Eröffne dein Konto mit meinem Code $code und wir erhalten beide 50 €.", sms.getStringExtra("sms_body"))
    }

    @Test
    fun `a picture chosen from the gallery, cropped and consented to is the profile picture that the server then holds`() {
        val main = loginToStartPage()
        main.openProfile()
        // The avatar above the customer's name opens the picture menu.
        val name = synchronized(bank.state) { bank.state.customer.let { "${it.firstName} ${it.lastName}" } }
        idleUntil(what = { main.texts().toString() }) { name in main.texts() }
        // Finds the top edge of the customer's name and clicks the last clickable node whose
        // bottom lies at or above it, the avatar; kept as a lambda so the menu can be opened again
        // later.
        val openMenu = {
            val nodes = main.composeNodes()
            val top = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == name }.boundsInRoot.top
            de.talrato.c24.settle()
            nodes.last { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= top }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        openMenu()
        val gallery = main.getString(R.string.photo_pick_gallery)
        // Collects texts from compose nodes across windows, where the menu's options are.
        val windowTexts = { de.talrato.c24.windowComposeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }
        idleUntil(what = { windowTexts().toString() }) { gallery in windowTexts() }
        main.clickWindowText(gallery)
        // The photo picker that the app starts (other requests, such as the start page's notification permission, stay unanswered).
        val picks = setOf(android.provider.MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK)
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil(what = { "started" }) {
            // Drains the activities started for a result and keeps the last picking request among
            // them.
            generateSequence { shadowOf(main).nextStartedActivityForResult }.forEach { if (it.intent.action in picks) picker = it }
            picker != null
        }
        // The photo picker's answer: a picture file of the test's own.
        val file = java.io.File(main.cacheDir, "picked.png")
        // Writes a 120 by 90 PNG in one colour to the app's cache as the picked picture.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = java.awt.Color(30, 120, 200); fillRect(0, 0, 120, 90) } }, "png", file)
        // Answers the picking request with RESULT_OK and the file's URI.
        shadowOf(main).receiveResult(picker!!.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        main.idleUntilScreen(de.talrato.c24.pages.profile.picture.ProfilePictureCropFragment::class.java)
        // The crop screen's Save is enabled once the picked picture is loaded.
        val save = { main.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == main.getString(R.string.save) } }
        // Save counts as ready once its node no longer has the Disabled property.
        idleUntil(what = { "${save()?.config}" }) { save()?.config?.contains(SemanticsProperties.Disabled) == false }
        // The screen as the display draws it (the crop frame reports its size while it is drawn).
        main.window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        main.clickText(main.getString(R.string.save))
        main.idleUntilScreen(de.talrato.c24.pages.profile.picture.ProfilePictureConsentFragment::class.java)
        // The consent screen shows the cropped picture; its box (not the terms link in its label) consents to sharing it.
        val consent = main.screen() as de.talrato.c24.pages.profile.picture.ProfilePictureConsentFragment
        // The consent screen's view model holds the cropped bytes once they are ready.
        idleUntil { consent.viewModel.uiState.value.userImageData.byteArray != null }
        // The consent box is the first node with both a toggleable state and a click action.
        val box = { main.composeNodes().firstOrNull { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config } }
        idleUntil { box() != null }
        de.talrato.c24.settle()
        box()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val upload = main.getString(R.string.profile_picture_confirmation_btn_upload)
        // The upload button is found by its text and a click action, and waited on until it is not
        // disabled.
        val button = { main.composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == upload } == true && SemanticsActions.OnClick in node.config } }
        idleUntil(what = { "${button()?.config}" }) { button()?.config?.contains(SemanticsProperties.Disabled) == false }
        main.clickText(upload)
        // The upload host holds the picture, the customer's profile names it, and the profile shows it.
        val held = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).picture } }
        idleUntil(what = { "picture ${held()}" }) { held() != null }
        main.idleUntilScreen(ProfileFragment::class.java)
        val shown = { (main.screen() as ProfileFragment).viewModel.uiState.value.profilePictureState.userPicName }
        idleUntil(what = { "shown ${shown()}, held ${held()?.name}" }) { shown() == held()!!.name }
        // The held bytes must decode to a picture with a width above zero.
        val picture = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(held()!!.bytes))
        assertTrue("the upload is a picture", picture != null && picture.width > 0)
        // The avatar loads the picture from the server: the profile's image loader keeps the served bytes under its name.
        val loader = (main.screen() as ProfileFragment).imageLoader
        // Opens the image loader's disk cache entry under the picture's name and reads its file;
        // null while nothing is cached.
        val cached = { loader.diskCache?.openSnapshot(held()!!.name)?.use { java.io.File(it.data.toString()).readBytes() } }
        val request = { (main.screen() as ProfileFragment).viewModel.uiState.value.profilePictureState.imageRequest }
        // One bitmap-backed canvas of the window's size, reused for each draw in the wait below.
        val screen = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil(what = { "request ${request()?.data}, cached ${cached()?.size} bytes" }) {
            // the screen as the display draws it
            main.window.decorView.draw(screen)
            cached()?.contentEquals(held()!!.bytes) == true
        }
        // The avatar now opens the picture's page; its delete, confirmed, leaves the server without a picture and the profile
        // (the page goes back to it) shows none: its avatar has no image to load and draws the initials placeholder.
        openMenu()
        // With a picture held, the same avatar now opens the picture's page instead of the menu.
        main.idleUntilScreen(de.talrato.c24.pages.profile.picture.ProfilePictureFragment::class.java)
        val delete = main.getString(R.string.profile_photo_delete)
        idleUntil(what = { windowTexts().toString() }) { delete in windowTexts() }
        main.clickWindowText(delete)
        // Confirms the delete with the dialog's positive option.
        main.clickWindowText(main.getString(R.string.photo_delete_dialog_positive))
        main.idleUntilScreen(ProfileFragment::class.java)
        // The deletion is done when the server holds no picture, the profile names none and there
        // is no image request.
        idleUntil(what = { "picture ${held()?.name}, shown ${shown()}, request ${request()?.data}" }) { held() == null && shown() == null && request() == null }
    }
}

/** The phone's contacts as the contacts provider gives them: a phone row (name, mobile number) for each contact whose name holds every search term. */
class PhoneContactsProvider : ContentProvider() {
    /**
     * Two contacts, each as id, display name and phone number.
     */
    private val contacts = listOf(Triple(1L, "Anna Berger", "+4915123456789"), Triple(2L, "Jonas Weber", "+4916098765432"))

    /**
     * Returning true reports that the provider started.
     */
    override fun onCreate() = true

    /**
     * Builds a cursor with exactly the requested columns; the projection must not be null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection!!)
        // Each selection argument is a search term with its % wildcards trimmed; a contact stays
        // if its name contains every term, ignoring case, and with no arguments all contacts
        // match.
        contacts.filter { (_, name, _) -> selectionArgs.orEmpty().all { name.contains(it.trim('%'), ignoreCase = true) } }
            .forEach { (id, name, number) ->
                cursor.addRow(projection.map { column ->
                    when (column) {
                        // Fills the requested columns by name; any column not listed below gets
                        // null.
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID -> id
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME -> name
                        ContactsContract.Data.MIMETYPE -> ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                        // Every contact is reported with a mobile phone type.
                        ContactsContract.CommonDataKinds.Phone.TYPE -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        else -> null
                    }
                })
            }
        return cursor
    }

    /**
     * Writes do nothing here: insert returns null, and delete and update report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
