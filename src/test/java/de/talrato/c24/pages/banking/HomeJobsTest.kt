/*
 * Drives the app's home area as a user would and checks each result against what the bank server
 * answers or stores. Most tests seed the shared bank.state under its lock first and then log in
 * with loginToStartPage, so the app's first requests already see the seed. They then tap, type and
 * scroll through Android views and Compose nodes, and compare shownTexts with JSON fetched by
 * serverGet, serverPost or serverBytes, each of which opens a fresh server session per call. The
 * private helpers at the end gather shown views and texts, tap by text or tile, scroll lists until
 * a text shows, open deep links through onNewIntent and drag quick actions. Tests that pause
 * ShadowChoreographer for endless shimmers undo the pause in a finally block, because the pause is
 * static and would otherwise carry into the tests that follow.
 */
package de.talrato.c24.pages.banking

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragment
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragment
import de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeFragment
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.CategoryChangeConfirmFragment
import de.talrato.c24.account.pages.accountStatements.ProfileAccountStatementFragment
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.idleUntilPagesShown
import de.talrato.c24.bank
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.pages.banking.singleTransaction.dialog.SingleTransactionReturnBottomSheetFragment
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ReturnSuccessTransactionFragment
import de.talrato.c24.payment.pages.creditreturn.verification.ReturnTransactionFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.payment.search.SearchTransactionFragment
import de.talrato.c24.payment.search.bottomSheet.TransactionFilterBottomSheetFragment
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.click
import de.talrato.c24.clickText
import de.talrato.c24.clickWindowText
import de.talrato.c24.composeNodes
import de.talrato.c24.destination
import de.talrato.c24.idle
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.leaveAndReturn
import de.talrato.c24.loginToStartPage
import de.talrato.c24.screen
import de.talrato.c24.settle
import de.talrato.c24.touch
import de.talrato.c24.typeDigits
import de.talrato.c24.platform.hints.current.CurrentHintsFragment
import de.talrato.c24.platform.hints.archived.ArchivedHintsFragment
import de.talrato.c24.platform.pages.notificationcenter.NotificationCenterFragment
import de.talrato.c24.platform.pages.notificationcenter.NotificationSingleContentFragment
import de.talrato.c24.globalsearch.GlobalSearchFragment
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.pages.more.energyinfo.EnergyInfoFragment
import de.talrato.c24.pages.more.dslinfo.DslInfoFragment
import de.talrato.c24.pages.more.creditinfo.CreditInfoFragment
import de.talrato.c24.pages.more.insurance.InsurenceInfoFragment
import de.talrato.c24.pages.more.depotinfo.DepotInfoFragment
import de.talrato.c24.pages.more.dslinfo.bottomsheet.DslMobileBottomSheetFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import de.talrato.c24.pages.profile.appsettings.AppSettingsFragment
import de.talrato.c24.startpage.pages.quickActionSelection.QuickActionSelectionFragment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import de.talrato.c24.payment.typeIntoComposeField
import de.talrato.c24.payment.views
import de.talrato.c24.payment.credittransferlimit.dailylimit.IndividualDailyLimitFragment
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import bankserver.AccountRoutes
import bankserver.ProfileRoutes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoFragment
import de.talrato.c24.pages.importbank.ImportBankFragment
import android.webkit.WebView
import de.talrato.c24.platform.notnativefeature.webview.NotNativeFeatureWebViewFragment
import de.talrato.c24.platform.notnativefeature.webview.util.NotNativeFeatureWebViewBridge
import de.talrato.c24.platform.notnativefeature.pinverification.NotNativeFeaturePinVerificationFragment
import bankserver.InsightsRoutes
import de.talrato.c24.pages.more.contactrecognition.ContractRecognitionInfoFragment
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsFragment
import bankserver.PaymentRoutes
import bankserver.SecurityRoutes
import bankserver.StandingOrder
import java.time.LocalDate
import java.math.BigDecimal
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.media.MediaCodecInfo
import android.media.MediaFormat
import de.talrato.c24.story.pages.story.VideoStoryFragment
import de.talrato.c24.pages.banking.sheets.receiveMoney.ReceiveMoneyBottomSheetFragment
import de.talrato.c24.pages.banking.sheets.qrCode.AccountQrCodeBottomSheetFragment
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragment
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment
import de.talrato.c24.account.pages.accountLock.AccountLockedFragment
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.AccountBottomSheetFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.net.URL
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import bankserver.JointAccountHelpRoutes
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.selectownaccount.MoneyTransferSelectOwnAccountFragment
import de.talrato.c24.payment.moneytransfer.transferamount.MoneyTransferAmountFragment
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.tapUntil
import de.talrato.c24.payment.tapUntilScreen
import org.robolectric.shadows.ShadowDialog
import de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.AddAccountBottomSheetFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragment
import de.talrato.c24.account.layOut
import de.talrato.c24.account.openPush
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.CreditCardsBottomSheetFragment
import de.talrato.c24.payment.cardsettings.CardSettingsFragment
import androidx.viewpager2.widget.ViewPager2
import bankserver.Card
import bankserver.PromotionTile
import de.talrato.c24.pages.banking.startpage.sheets.cashback.CashbackBottomSheetFragment
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragment
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.CashBottomSheetFragment
import de.talrato.c24.base.util.DateUtils
import java.text.SimpleDateFormat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.talrato.c24.pull
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.junit.runner.RunWith
import de.talrato.c24.helpcenter.page.overview.HelpCenterFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.talrato.c24.pages.digitalinfo.DigitalInfoFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationSecurityFragment
import de.talrato.c24.signup.pages.account.newpassword.AccountNewPasswordFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneSuccessFragment
import de.talrato.c24.commonui.views.newPasswordInput.NewPasswordInputFieldView
import de.talrato.c24.seedSignUpAtLegitimation
import de.talrato.c24.prospect
import de.talrato.c24.register
import de.talrato.c24.restartApp
import de.talrato.c24.tap
import de.talrato.c24.type

/**
 * The home area's jobs from the program's start (login with the seeded customer, then the start page's own entries)
 * against the bank server stand-in, each ending on what the server computed from the customer's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeJobsTest {

    @Test
    fun `the bell shows the server's unopened count and opens the notification center, whose mark all as read the server records`() {
        val main = loginToStartPage()
        // The count is read through the test's own session, which is separate from the app's. The
        // assertTrue gives the test its meaning: if nothing were unopened, the final wait for a
        // count of zero would hold from the start and prove nothing about the mark-all action.
        val unopened = serverGet("api/appservice/user/notifications/unopened/").asJsonObject["count"].asInt
        assertTrue(unopened > 0)
        // The counter view is looked up again on every poll through screen().view, because right
        // after login the start page may have no view yet. The badge must equal the count as a
        // plain integer string, e.g. 3 unopened gives "3". The what lambda only feeds the failure
        // message.
        idleUntil(what = { main.shownTexts().toString() }) { main.screen().view?.findViewById<TextView>(R.id.bellCounterView)?.text?.toString() == "$unopened" }

        // The bell can be clicked once its badge is right; the notification center is the target
        // because the feature flag is untouched in this test.
        main.click(R.id.bellIcon)
        main.idleUntilScreen(NotificationCenterFragment::class.java)
        main.clickText(main.getString(R.string.notification_center_mark_all_as_read))
        // The wait polls the server, not the screen: the action counts only once the server
        // reports a count of 0 for the customer.
        idleUntil { serverGet("api/appservice/user/notifications/unopened/").asJsonObject["count"].asInt == 0 }
    }

    @Test
    fun `with the notification center switched off the bell opens the hints that the server derived from the customer's pocket`() {
        // The feature map is written under the state's lock before login. That way the app's first
        // feature request already finds the notification center deactivated, which sends the bell
        // to the hints instead.
        synchronized(bank.state) { bank.state.features["NotificationCenter"] = "Deactivated" }
        val main = loginToStartPage()

        main.click(R.id.bellIcon)
        main.idleUntilScreen(CurrentHintsFragment::class.java)
        // The hint is chosen by its key, so the test does not depend on the order of the server's
        // tip list. first throws, and the test fails, if the seeded pocket produced no hint with
        // that key.
        val hint = serverGet("api/user/tipp/").asJsonArray.first { it.asJsonObject["key"].asString == "pocket_savings_target" }.asJsonObject
        val text = hint["body"].asJsonObject["text"].asString
        // contains instead of equality lets the shown text hold more than the hint's body, e.g. a
        // title joined with it.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.contains(text) } }
    }

    @Test
    fun `a hint closed in the hints list stays dismissed at the server and shows among the archived hints`() {
        // Same flag as the test above, set before login so the bell leads to the hints list.
        synchronized(bank.state) { bank.state.features["NotificationCenter"] = "Deactivated" }
        val main = loginToStartPage()
        main.click(R.id.bellIcon)
        main.idleUntilScreen(CurrentHintsFragment::class.java)
        // The hint is picked by its key; its id and body text are kept to follow the same hint
        // through the close, the server check and the archive.
        val hint = serverGet("api/user/tipp/").asJsonArray.first { it.asJsonObject["key"].asString == "account_statement" }.asJsonObject
        val text = hint["body"].asJsonObject["text"].asString
        // Waits until the body's exact text is among the shown texts, so the card is laid out
        // before its close icon is searched.
        idleUntil(what = { main.shownTexts().toString() }) { text in main.shownTexts() }

        // the hint card's close icon
        settle()
        // The close icon is found relative to the body's TextView: its direct parent is taken as
        // the card's container, and R.id.dismissCurrentHint is searched inside it. If the layout
        // nested the body one level deeper, the lookup would find nothing there.
        touch((main.shownViews().first { (it as? TextView)?.text?.toString() == text }.parent as View).findViewById<View>(R.id.dismissCurrentHint))
        // The dismissal is checked at the server by the hint's id, taken before the tap.
        // meta.dismissed must turn true; the screen is checked only afterwards.
        idleUntil { serverGet("api/user/tipp/").asJsonArray.first { it.asJsonObject["id"].asLong == hint["id"].asLong }.asJsonObject["meta"].asJsonObject["dismissed"].asBoolean }
        // With the server's flag set, the card must leave the current list.
        idleUntil(what = { main.shownTexts().toString() }) { text !in main.shownTexts() }
        // The archived link's label is formatted with the count "1", so exactly one archived hint
        // is expected: the one just closed. A seed that already archived hints would change the
        // label, and clickView would not find it.
        main.clickView(main.getString(R.string.archived_hints, "1"))
        main.idleUntilScreen(ArchivedHintsFragment::class.java)
        // The closed hint's body must show in the archive, which proves the dismissal moved it
        // rather than deleting it.
        idleUntil(what = { main.shownTexts().toString() }) { text in main.shownTexts() }
    }

    @Test
    fun `a push that links to the account statements lists the months that the server has statements for`() {
        val main = loginToStartPage()
        // The first account of the seeded state serves as the main account here and in most tests
        // below.
        val account = bank.state.accounts.first()

        // The account number is part of the deep-link path, so the statements screen opens for
        // that account.
        main.openPush("/account/statements/${account.accountNumber}/")
        main.idleUntilScreen(ProfileAccountStatementFragment::class.java)
        // Each statement date comes in the MM/yyyy pattern. It is parsed to a YearMonth and
        // written back as the full German month name and year, the form in which the screen is
        // expected to list months.
        val months = serverGet("api/account/${account.accountNumber}/statements/").asJsonObject["account_statements"].asJsonArray.map {
            YearMonth.parse(it.asJsonObject["account_statement_date"].asString, DateTimeFormatter.ofPattern("MM/yyyy"))
                .format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMANY))
        }
        // More than one month is required, so containsAll below checks a real list and not a
        // single entry.
        assertTrue(months.size > 1)
        // containsAll ignores order and extra texts: each month must show somewhere, but the order
        // the screen lists them in is not checked.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(months) }
    }

    @Test
    fun `the main account's statements list the years of the statements of charges that the server has, and a year opens the server's statement in the PDF viewer, which shows its pages`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        // The years stay strings and are later compared as whole shown texts.
        val years = serverGet("api/statements-of-charges/").asJsonObject["statements_of_charges"].asJsonArray.map { it.asJsonObject["year"].asString }
        // Without any statement of charges, the count comparison further down would have nothing
        // to check.
        assertTrue(years.isNotEmpty())

        main.openPush("/account/statements/${account.accountNumber}/")
        main.idleUntilScreen(ProfileAccountStatementFragment::class.java)
        // the statements' own year headers show the same years: the charges' rows are those that come with the section
        val title = main.getString(R.string.account_statement_section_statement_charges)
        // The other-documents title showing is the sign that the screen's sections have loaded;
        // only then are the baseline counts taken.
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.account_statement_section_other_document_title) in main.shownTexts() }
        // For each year this counts how often that exact text already shows before the charges
        // section opens. The statements' headers can show the same year, so the later check needs
        // a strict increase, e.g. a year shown once before must show at least twice after.
        val before = years.associateWith { year -> main.shownTexts().count { it == year } }
        // clickView scrolls the list down until the section title shows, then taps its first
        // clickable ancestor.
        main.clickView(title)
        // Every year must now show more often than in the baseline, one extra occurrence per year
        // coming from the charges' rows.
        idleUntil(what = { main.shownTexts().toString() }) { years.all { year -> main.shownTexts().count { it == year } > before.getValue(year) } }

        // the newest year's row, the last one that shows its year
        val year = years.first()
        settle()
        // The last view showing the newest year is used, because the charges' rows come after the
        // statements' headers. From that TextView the sequence climbs the parents to the first
        // clickable ancestor, the row that takes the tap.
        touch(generateSequence(main.shownViews().last { (it as? TextView)?.text?.toString() == year }) { it.parent as? View }.first { it.isClickable })
        // The PDF viewer opens as its own screen of the navigation.
        main.idleUntilScreen(PDFFragment::class.java)
        // the viewer opens the year's file, downloaded from the server's statement of charges, under the year's title, and
        // shows its page, drawn from the PDF
        val pdf = main.screen() as PDFFragment
        // The viewer's footer carries the year as its title; the year is read from the view model,
        // not from a view.
        assertEquals(year, pdf.viewModel.footerText.value)
        // The stored file's path must end with the name built from the year. The !! fails the test
        // if the fragment set no path.
        assertTrue(pdf.filePath!!.endsWith("/Entgeltaufstellung_$year.pdf"))
        // The helper's result is compared with 1: the server's statement of charges is expected to
        // render as a single page.
        assertEquals(1, pdf.idleUntilPagesShown())
    }

    @Test
    fun `a push that links to a video story plays the chapters that the server gave, and the last one's button opens the account statements`() {
        // this host has no video decoder: Robolectric's codec list gets one that hands the frames through
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 32, 32))
                .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline; level = MediaCodecInfo.CodecProfileLevel.AVCLevel1 }))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        // The decoder is registered under the same name as the codec info added above, so the
        // player's codec lookup finds a decoder that ShadowMediaCodec backs. Both buffers are
        // 64,000 bytes, and the lambda copies each input buffer to the output unchanged, so frames
        // pass through without real decoding.
        ShadowMediaCodec.addDecoder("host.avc.decoder", ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
        // Login comes after the codec setup, so the app finds the decoder by the time the story's
        // player starts.
        val main = loginToStartPage()
        // The chapters are read before the push. The test uses the first two, so the server must
        // give at least two; each title sits at title.text.
        val chapters = serverGet("api/video-stories/1/").asJsonObject["chapters"].asJsonArray.map { it.asJsonObject }

        // The story id in the path matches the one in the server request above.
        main.openPush("/video-story/1/")
        main.idleUntilScreen(VideoStoryFragment::class.java)
        // The first chapter's title showing means the story loaded and began with chapter 0.
        idleUntil(what = { main.shownTexts().toString() }) { chapters[0]["title"].asJsonObject["text"].asString in main.shownTexts() }
        // the first chapter's clip plays to its end, then the second's begins
        idleUntil(what = { main.shownTexts().toString() }) { chapters[1]["title"].asJsonObject["text"].asString in main.shownTexts() }
        // The second chapter's call-to-action text is its button; tapping it follows the chapter's
        // link.
        main.clickText(chapters[1]["cta"].asJsonObject["text"].asString)
        // The button's target is the account statements screen, the same one that the statements
        // push opens.
        main.idleUntilScreen(ProfileAccountStatementFragment::class.java)
    }

    @Test
    fun `the main account's tile opens its detail page with the server's balance and the bookings of its account page`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        // The account box appears in the start page's view once the accounts are shown; click
        // needs the view present, so the test waits for it first.
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }

        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // The account page is fetched after the detail screen opened, so it reflects the same
        // state the app loaded.
        val page = serverGet("api/v3/user/me/accountpage/${account.accountNumber}/").asJsonObject
        // German grouping and decimal marks, with no currency sign, e.g. 1234.5 becomes
        // "1.234,50". The check below then looks for this text inside the joined shown texts.
        val balance = "%,.2f".format(Locale.GERMANY, page["total_balance"].asBigDecimal)
        // Only the first three counterparts, in the server's order, are scrolled to below.
        val counterparts = page["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }.take(3)
        // The shown texts are joined without separators, so the balance also matches when the app
        // splits it into several adjacent texts, e.g. one character per cell as a rolling number
        // does.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().joinToString("").contains(balance) }
        // the bookings follow the header, the quick actions and the planned transactions: the user scrolls down to them
        counterparts.forEach { main.scrollTo(it) }
    }

    @Test
    fun `the planned transactions opened on the account detail and dismissed leave it for the start page`() {
        // a standing order due in two days, so the account detail's section lists it
        val account = bank.state.accounts.first()
        // The order is added to the payment book under the state's lock before login. It is
        // confirmed, runs monthly from the main account, is due two days from today and is for
        // 29.90, so the detail's planned section has an entry to list.
        synchronized(bank.state) {
            PaymentRoutes.book(bank.state).standingOrders += StandingOrder("order-gym", "Fitnessstudio Nord", "DE02120300000000202051", null, account.accountNumber, "Beitrag",
                BigDecimal("29.90"), "MONTHLY", LocalDate.now().plusDays(2), null, confirmed = true)
        }
        val main = loginToStartPage()
        // The account box only appears once the start page has its accounts; the click waits for
        // it.
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // the section's header, below the account's header and quick actions, opens its list
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { main.getString(R.string.overview_account_scheduled_transactions) in it } }
        // clickText taps the section title, which opens the planned transactions' list.
        main.clickText(main.getString(R.string.overview_account_scheduled_transactions))
        // The dismiss-all entry lies below the listed orders; scrollTo drives the screen's Compose
        // ScrollBy action until it shows.
        main.scrollTo(main.getString(R.string.planned_transactions_dismiss_all))
        main.clickText(main.getString(R.string.planned_transactions_dismiss_all))
        // After all are dismissed, the navigation ends on the start page and not on the account
        // detail, which is what the test's name asserts.
        main.idleUntilScreen(StartPageFragment::class.java)
    }

    @Test
    fun `the discreet mode turned on with the main account's eye holds on the account detail that its tile opens`() {
        val main = loginToStartPage()
        // The start page fragment is kept to read its alertDialog field and views directly.
        val page = main.screen() as StartPageFragment
        // isShown also requires every ancestor to be visible, so the button is on screen and not
        // just inflated.
        idleUntil { page.view?.findViewById<View>(R.id.discreetModeButton)?.isShown == true }
        touch(page.requireView().findViewById(R.id.discreetModeButton))
        // The first switch to discreet mode asks for confirmation in a dialog that the fragment
        // keeps in alertDialog.
        idleUntil { page.alertDialog?.isShowing == true }
        settle()
        // The cast is needed for getButton; BUTTON_POSITIVE confirms the switch.
        touch((page.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // the start page's tile shows the account's amount blurred
        idleUntil { page.requireView().findViewById<BlurrableTextView>(R.id.amount).let { it.isShown && it.blurModeEnabled } ||
            page.requireView().findViewById<BlurrableTickerTextView>(R.id.animatedAmount).let { it.isShown && it.blurModeEnabled } }
        // The tile is opened only after the blur shows, so the detail starts from a mode that is
        // already on.
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // The detail screen's mode is read from its view model's UI state, so the check does not
        // depend on which of its amount views is drawn.
        idleUntil { (main.screen() as InternalAccountDetailFragment).viewModel.uiState.value.isDiscreetModeEnabled }
    }

    @Test
    fun `a card payment's hold tapped on the transactions tab shows the details that the server gives for it`() {
        // Under the lock, authorize places a hold of 58.90 on the first card for the given
        // merchant and returns it. Its merchant, amount and key are used below to find its row and
        // its details at the server.
        val hold = synchronized(bank.state) { AccountRoutes.authorize(bank.state, bank.state.cards.first().id, BigDecimal("58.90"), "Elektromarkt Hohe Straße") }
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // the hold's row shows the merchant and the held amount, pending
        val row = { main.shownViews().firstOrNull { (it as? TextView)?.text?.toString() == hold.merchant }?.parent as View? }
        // e.g. 58.90 formats as "58,90". The row check matches it as a substring, so a currency
        // sign or minus around it does not matter. The row lambda above takes the merchant
        // TextView's parent and is evaluated anew on each poll, because the list may rebind its
        // rows.
        val amount = "%,.2f".format(Locale.GERMANY, hold.amount)
        idleUntil(what = { main.shownTexts().toString() }) {
            // Among the row's own TextViews, one must be the pending label and one must contain
            // the held amount.
            row()?.views()?.mapNotNull { (it as? TextView)?.text?.toString() }?.let { texts -> main.getString(R.string.vorgemerkt_text) in texts && texts.any { amount in it } } == true
        }

        // the row's card takes the tap
        settle()
        // From the merchant's TextView, the sequence climbs its ancestors and asks each one for a
        // transactionCard below it. The first ancestor that holds one yields the card that takes
        // the tap.
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == hold.merchant }) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.transactionCard) }.first())
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        // The details are fetched by the hold's key. Each data entry's content is a line that the
        // page must show.
        val details = serverGet("api/user/me/authorization-hold/${hold.key}/").asJsonObject["data"].asJsonArray.map { it.asJsonObject["content"].asString }
        // The merchant is added to the detail lines, so the page must show all of them and the
        // merchant.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(details + hold.merchant) }
    }

    @Test
    fun `a booking tapped on the account detail gets the category picked for it alone, which the server keeps`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // The first booking of the account page's list is the one recategorized.
        val booking = serverGet("api/v3/user/me/accountpage/${account.accountNumber}/").asJsonObject["transactions"].asJsonArray.first().asJsonObject
        // The category is a Freizeit entry with a sub_category, because the row tapped below is
        // named by it. Its id must differ from the booking's current one, or the final check would
        // pass without any change.
        val leisure = serverGet("api/transaction-categories/").asJsonObject["categories"].asJsonArray.map { it.asJsonObject }
            .first { it["main_category"].asString == "Freizeit" && it.has("sub_category") && it["category_id"].asString != booking["category_id"].asString }

        // the picker reads the categories that the app stored from the login's request once: the user comes after them
        idleUntil { runBlocking { GlobalContext.get().get<TransactionCategoryService2>().getCategories() }.isNotEmpty() }
        // scrollTo scrolls the account detail until the booking's counterpart shows; clickText
        // then taps it.
        main.scrollTo(booking["counterpart"].asString)
        main.clickText(booking["counterpart"].asString)
        main.idleUntilScreen(CategoryChangeFragment::class.java)
        // the category takes a tap half a second after the booking's (they debounce together): tapped again until its rows open
        val rows = main.screen().requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter!!
        idleUntil(what = { main.shownTexts().toString() }) { "Freizeit" in main.shownTexts() }
        // The count before expansion is the baseline for the wait below.
        val closed = rows.itemCount
        // Starts at 0, so the first poll taps at once.
        var tapped = 0L
        idleUntil(what = { main.shownTexts().toString() }) {
            // Freizeit is tapped at most once a second: when more than 1000 ms have passed, the
            // also block taps and records the time. The trailing let { false } keeps a tap from
            // ending the wait, so only a grown item count ends it.
            rows.itemCount > closed || (System.currentTimeMillis() - tapped > 1000).also { if (it) { main.clickView("Freizeit"); tapped = System.currentTimeMillis() } }.let { false }
        }
        // The sub-category row is now among the expanded rows; clickView scrolls to it if needed.
        main.clickView(leisure["sub_category"].asString)
        // the button takes a tap half a second after the category's (both debounce together): the user taps until it goes on
        idleUntil(what = { main.destination() }) {
            // clickView returns Unit and let { false } turns it into false, so each poll taps next
            // again until the destination is the confirm screen.
            main.destination() == CategoryChangeConfirmFragment::class.java.name || main.clickView(main.getString(R.string.next)).let { false }
        }
        main.idleUntilScreen(CategoryChangeConfirmFragment::class.java)
        // This option applies the category to the tapped booking alone.
        main.clickText(main.getString(R.string.category_change_only_selected_title))
        main.clickText(main.getString(R.string.confirm))
        // The server's record of the booking must carry the chosen category's id.
        idleUntil { serverGet("api/v3/user/me/transaction/${booking["id"].asString}/").asJsonObject["category_id"].asString == leisure["category_id"].asString }
    }

    @Test
    fun `a category picked for a booking and all similar ones lists the bookings that the server found alike, and the server keeps it for all of them`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // the newest of the grocer's bookings, and the customer's others with the same counterpart
        val booking = serverGet("api/v3/user/me/accountpage/${account.accountNumber}/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }
            .first { it["counterpart"].asString == "Frischmarkt Ehrenfeld" }
        // The server's similar endpoint lists the bookings it finds alike, mapped to their ids.
        // The ids are needed to fetch their amounts now and to check their categories at the end.
        val similar = serverGet("api/km-mw/api/examplebank/bank-interface-service/v1/transaction/${booking["id"].asString}/similar").asJsonObject["mapped_transactions"].asJsonArray
            .map { it.asJsonObject["id"].asString }
        // At least two similar bookings, so the list check covers several rows.
        assertTrue(similar.size > 1)
        // Each similar booking's amount is fetched and formatted with German marks and a euro
        // sign, e.g. -12.5 gives "-12,50 €". These are the texts the confirm list is searched for.
        val similarAmounts = similar.map { "%,.2f €".format(Locale.GERMANY, serverGet("api/v3/user/me/transaction/$it/").asJsonObject["amount"].asBigDecimal) }
        val leisure = serverGet("api/transaction-categories/").asJsonObject["categories"].asJsonArray.map { it.asJsonObject }
            .first { it["main_category"].asString == "Freizeit" && it.has("sub_category") && it["category_id"].asString != booking["category_id"].asString }

        // the picker reads the categories that the app stored from the login's request once: the user comes after them
        idleUntil { runBlocking { GlobalContext.get().get<TransactionCategoryService2>().getCategories() }.isNotEmpty() }
        // Same path as the single-booking test: scroll to the counterpart, then tap it.
        main.scrollTo(booking["counterpart"].asString)
        main.clickText(booking["counterpart"].asString)
        main.idleUntilScreen(CategoryChangeFragment::class.java)
        // the category takes a tap half a second after the booking's (they debounce together): tapped again until its rows open
        val rows = main.screen().requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter!!
        idleUntil(what = { main.shownTexts().toString() }) { "Freizeit" in main.shownTexts() }
        val closed = rows.itemCount
        var tapped = 0L
        idleUntil(what = { main.shownTexts().toString() }) {
            // The same once-a-second retap as in the test above, ended only by a larger item
            // count.
            rows.itemCount > closed || (System.currentTimeMillis() - tapped > 1000).also { if (it) { main.clickView("Freizeit"); tapped = System.currentTimeMillis() } }.let { false }
        }
        main.clickView(leisure["sub_category"].asString)
        // Taps next until the destination changes, because a tap too soon after the category's tap
        // is dropped.
        idleUntil(what = { main.destination() }) {
            main.destination() == CategoryChangeConfirmFragment::class.java.name || main.clickView(main.getString(R.string.next)).let { false }
        }
        main.idleUntilScreen(CategoryChangeConfirmFragment::class.java)
        // The all-similar option makes the confirm screen list the bookings that will change as
        // well.
        main.clickText(main.getString(R.string.category_change_all_similar_title))
        // the similar bookings that the server found are listed below the options: the user scrolls down to them
        val seen = mutableSetOf<String>()
        // seen keeps every text met so far, because rows scrolled out of view leave shownTexts.
        // The wait ends once the info text and every amount have been seen; otherwise the first
        // Compose node with ScrollBy scrolls 50 px, and the null-safe chain with let { false }
        // keeps that branch false.
        idleUntil(what = { main.shownTexts().toString() }) {
            // the rows show each booking's amount beside its counterpart
            seen += main.shownTexts().map { it.replace('\u00A0', ' ') }
            (listOf(main.getString(R.string.similar_transactions_info)) + similarAmounts).all { text -> seen.any { text in it } } ||
                main.composeNodes().firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 50f).let { false }
        }
        // The confirm button is tapped after the list has been walked.
        main.clickText(main.getString(R.string.confirm))
        // The original booking and every similar one must carry the new category at the server.
        idleUntil { (similar + booking["id"].asString).all { serverGet("api/v3/user/me/transaction/$it/").asJsonObject["category_id"].asString == leisure["category_id"].asString } }
    }

    /**
     * The taller window, set by the qualifiers below, lets the newest booking stay visible under
     * the opened planned section, as the check after the expand depends on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the transactions tab lists the newest bookings of all the customer's accounts that the server found, and its planned transactions name the account whose balance does not cover them`() {
        // a standing order due in two days, more than the account has available
        val account = bank.state.accounts.first()
        // The order is added under the lock before login, so the tab's first load includes it.
        synchronized(bank.state) {
            // The amount is what the account can pay plus 100, e.g. a balance of 1,000.00 and an
            // overdraft limit of 500 give 1,600.00. The order is therefore not covered, and the
            // tab's hint names the account.
            PaymentRoutes.book(bank.state).standingOrders += StandingOrder("order-car", "Autohaus Berger", "DE02120300000000202051", null, account.accountNumber, "Anzahlung",
                bank.state.balance(account.accountNumber) + account.overdraftLimit + BigDecimal(100), "MONTHLY", LocalDate.now().plusDays(2), null, confirmed = true)
        }
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }

        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // limit=3 asks for the server's three newest bookings, in its order; their counterparts
        // are compared with the tab below.
        val newest = serverGet("api/v4/user/me/transactions/?limit=3").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        // Guards the seed: fewer than three bookings would weaken the order check.
        assertEquals(3, newest.size)
        // above them, the planned transactions' hint names the account
        val hint = main.getString(R.string.all_transaction_scheduled_exclamation_hint, "")
        // The hint's string formatted with an empty argument gives its text without the account
        // name, so startsWith matches when the name is placed at the end. The name itself is then
        // checked with in.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.startsWith(hint) && account.name in it } }
        // a phone's first screen shows the newest booking below the section, and still does with the section opened on its planned transaction
        idleUntil(what = { main.shownTexts().toString() }) { newest.first() in main.shownTexts() }
        // The expand icon's grandparent is the section header that takes the tap.
        touch(main.shownViews().first { it.id == R.id.expandIcon }.parent.parent as View)
        // The planned order and the newest booking must both show at once.
        idleUntil(what = { main.shownTexts().toString() }) { "Autohaus Berger" in main.shownTexts() && newest.first() in main.shownTexts() }
        // an older booking with one of these counterparts may be laid out below them
        idleUntil(what = { main.shownTexts().toString() }) {
            // The first texts that are among the newest counterparts, taken in screen order, must
            // equal the server's three. Until they do, every RecyclerView scrolls 100 px, and let
            // { false } keeps the scrolling branch false.
            main.shownTexts().filter { it in newest }.take(newest.size) == newest || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false }
        }
    }

    @Test
    fun `the transactions tab scrolled on to its end goes on loading the older bookings that the server has, page by page, down to the oldest`() {
        // seventy older bookings, more than the first pages hold
        val account = bank.state.accounts.first()
        // Seventy bookings of -1.50 named Kiosk 1 to 70. Each is dated two years back plus its
        // number in days, so Kiosk 70 is the oldest. The date is set on the record that book
        // returns.
        synchronized(bank.state) {
            (1..70).forEach { bank.state.book(account.accountNumber, BigDecimal("-1.50"), "Kiosk $it", "", "Zeitung").bookingDate = LocalDate.now().minusYears(2).minusDays(it.toLong()).toString() }
        }
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // limit=1000 fetches every booking, so the list's last entry is the oldest.
        val all = serverGet("api/v4/user/me/transactions/?limit=1000").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        // Confirms the seed: the server sorts Kiosk 70 last.
        assertEquals("Kiosk 70", all.last())
        // The newest booking must show first, before scrolling begins.
        idleUntil(what = { main.shownTexts().toString() }) { all.first() in main.shownTexts() }
        // each scroll down to the list's end asks for the next page
        idleUntil(60, what = { main.shownTexts().toString() }) {
            "Kiosk 70" in main.shownTexts() || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 1500) }.let { false }
        }
    }

    @Test
    fun `a booking tapped on the transactions tab shows the details that the server gives for it`() {
        // the customer collects cashback points with her linked portal account
        synchronized(bank.state) { ProfileRoutes.profile(bank.state).let { it.ssoLinked = it.portalAccount; it.pointsUsers += it.portalAccount.login } }
        // The profile link and the points user are set before login, under the lock, so the
        // booking's details include cashback points.
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // limit=1 gives the server's newest booking; its id keys the details request below.
        val booking = serverGet("api/v4/user/me/transactions/?limit=1").asJsonObject["transactions"].asJsonArray.first().asJsonObject
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().contains(booking["counterpart"].asString) }

        // the row's card takes the tap
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == booking["counterpart"].asString }) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.transactionCard) }.first())
        // The card found from the counterpart's TextView takes the tap, as in the hold test.
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        // The details come from the single-transaction endpoint as data entries with content
        // lines.
        val details = serverGet("api/v3/user/me/transaction/${booking["id"].asString}/").asJsonObject["data"].asJsonArray.map { it.asJsonObject["content"].asString }
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(details + booking["counterpart"].asString) }
        // the newest booking, a card payment at a cashback partner, shows the points that the server counted for it
        val points = booking["points"]?.asInt ?: 0
        assertTrue(points > 0)
        // getQuantityString picks the plural form for points and formats it with points and an
        // empty second argument. startsWith then matches the shown row whatever the app puts in
        // that second place.
        val row = main.resources.getQuantityString(R.plurals.single_transaction_action_body_cashback, points, points, "")
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.single_transaction_action_title_cashback) in main.shownTexts() && main.shownTexts().any { it.startsWith(row) } }
    }

    @Test
    fun `a booking repeated from its details opens the transfer overview with its recipient and amount and is sent again with the PIN, which the server books`() {
        // No seed: the repeat uses a booking that is already in the seeded state.
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // the newest rent, a transfer to the landlord
        val rent = serverGet("api/v4/user/me/transactions/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }.first { it["counterpart"].asString == "Hausverwaltung Becker" }
        idleUntil(what = { main.shownTexts().toString() }) { "Hausverwaltung Becker" in main.shownTexts() }
        // The card of the landlord's row takes the tap.
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == "Hausverwaltung Becker" }) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.transactionCard) }.first())
        main.idleUntilScreen(SingleTransactionFragment::class.java)

        // clickView scrolls the details down to the repeat action and taps it.
        main.clickView(main.getString(R.string.money_transfer_overview_repeat_transaction))
        main.idleUntilScreen(MoneyTransferOverviewFragment::class.java)
        // abs() drops the sign that a debit booking carries, because the overview shows the amount
        // to send, e.g. -850.00 shows as "850,00 €". Non-breaking spaces are replaced before
        // comparing.
        val amount = "%,.2f €".format(Locale.GERMANY, BigDecimal(rent["amount"].asString).abs())
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { it.replace('\u00a0', ' ') == amount } }
        // the recipient is the booking's, with the IBAN that its details show
        val original = synchronized(bank.state) { bank.state.transactions.first { it.id == rent["id"].asString } }
        val iban = original.counterpartyIban
        // The overview prints the IBAN in groups of four, e.g. 22 characters become five groups of
        // four and one of two.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().containsAll(listOf("Hausverwaltung Becker", iban.chunked(4).joinToString(" "))) }
        // The transaction count before sending; afterwards exactly one new transaction must follow
        // it.
        val booked = synchronized(bank.state) { bank.state.transactions.size }
        // tapUntilScreen repeats the tap until the verification screen shows, which absorbs taps
        // dropped for coming too soon.
        main.tapUntilScreen(R.id.nextButton, MoneyTransferVerificationFragment::class.java)
        // Setting the hidden field's text enters the PIN as typing would; no further tap follows
        // before the confirmation is awaited.
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        synchronized(bank.state) {
            // single() fails if the send booked none or more than one transaction.
            val repeated = bank.state.transactions.drop(booked).single()
            assertEquals("Hausverwaltung Becker", repeated.counterpartyName)
            assertEquals(iban, repeated.counterpartyIban)
            // compareTo instead of equals, because BigDecimal.equals also compares scale: 850.0
            // and 850.00 would differ.
            assertEquals(0, original.amount.compareTo(repeated.amount))
            assertEquals(original.subject, repeated.subject)
        }
    }

    @Test
    fun `a text searched on the transactions tab lists only the bookings that the server found for it`() {
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // Without a limit, the server's default page of bookings; its first entry is the newest.
        val all = serverGet("api/v4/user/me/transactions/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        idleUntil(what = { main.shownTexts().toString() }) { all.first() in main.shownTexts() }

        settle()
        // The search box's text is set directly; the screen's text listener starts the search as
        // typing would.
        main.screen().requireView().findViewById<SearchToolBarView>(R.id.searchEditText).searchInput.setText("Abo")
        // The same request that the app is expected to send, 30 results from offset 0; its answer
        // is the expected list.
        val found = serverPost("api/v3/transactions/search/", """{"criteria":{"text":"Abo"},"pagination":{"offset":0,"limit":30}}""")
            .asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        // The search must narrow the list: the newest booking is not a hit, otherwise the check
        // could pass on the unfiltered list.
        assertTrue(found.isNotEmpty() && all.first() !in found)
        // the list shows the bookings found, from the first at its top to the last once it is scrolled to its end
        fun shown() = main.shownTexts().filter { it in all }
        // shown() keeps only texts that are counterparts, in screen order. The visible rows must
        // equal the start of the found list, e.g. if four show, they must be the first four found.
        idleUntil(what = { main.shownTexts().toString() }) { shown().let { it.isNotEmpty() && it == found.take(it.size) } }
        // Jumps each list to its last item, so the visible rows become the end of the results.
        main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // Now the visible rows must equal the last ones found.
        idleUntil(what = { main.shownTexts().toString() }) { shown().let { it.isNotEmpty() && it == found.takeLast(it.size) } }
    }

    @Test
    fun `a text searched from the account detail's search box lists the account's bookings that the server found`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // The account page's counterparts, used below to filter the shown texts down to booking
        // rows.
        val booked = serverGet("api/v3/user/me/accountpage/${account.accountNumber}/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }

        // the search box follows the header, the quick actions and the planned transactions; it shows once the bookings
        // came (the list reloads them at first): the user taps it until the search opens
        main.scrollTo(main.getString(R.string.search))
        // Each poll either finds the search screen as the destination or taps the Compose node
        // that shows the search label and has a click action, after settle. let { false } makes
        // the tapping branch never end the wait.
        idleUntil(what = { main.shownTexts().toString() }) {
            main.destination() == SearchTransactionFragment::class.java.name || main.composeNodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == main.getString(R.string.search) } == true && SemanticsActions.OnClick in node.config
            }?.let { settle(); it.config[SemanticsActions.OnClick].action!!.invoke() }.let { false }
        }
        main.idleUntilScreen(SearchTransactionFragment::class.java)
        // The search screen's toolbar has its own id, different from the transactions tab's.
        main.screen().requireView().findViewById<SearchToolBarView>(R.id.searchToolBar).searchInput.setText("Abo")
        // The request adds the account's number, so only that account's bookings are hits.
        val found = serverPost("api/v3/transactions/search/", """{"criteria":{"text":"Abo","account_numbers":["${account.accountNumber}"]},"pagination":{"offset":0,"limit":30}}""")
            .asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        // Same guard as on the tab: the first booking is not a hit, so the filter shows.
        assertTrue(found.isNotEmpty() && booked.first() !in found)
        // Exact equality in order, with no scrolling: every hit must be visible at once and no
        // other booking may show.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().filter { it in booked } == found }
    }

    @Test
    fun `the incoming payments picked in the transactions tab's filter sheet are the bookings that the server found`() {
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        val all = serverGet("api/v4/user/me/transactions/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        idleUntil(what = { main.shownTexts().toString() }) { all.first() in main.shownTexts() }

        // the tab's search bar, whose filter button opens the sheet, is never shown (nothing sets
        // FilterComponentState.isSearchBarVisible): the sheet opens from the bank's push link to it
        main.openPush("/all-transactions/filter-sheet/")
        // A bottom sheet: the test waits until the current screen is the filter sheet and its view
        // exists, so the chips can be clicked.
        idleUntil { (main.screen() as? TransactionFilterBottomSheetFragment)?.view != null }
        main.click(R.id.incomingFilterChip)
        // The result button closes the sheet and returns to the tab with the filter applied.
        main.click(R.id.showResultButton)
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // amount_from 0.01 is the criterion that the incoming chip stands for: bookings with a
        // positive amount.
        val found = serverPost("api/v3/transactions/search/", """{"criteria":{"amount_from":"0.01"},"pagination":{"offset":0,"limit":30}}""")
            .asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["counterpart"].asString }
        // The newest booking must not be incoming, so the filtered list visibly differs.
        assertTrue(found.isNotEmpty() && all.first() !in found)
        // the list shows the bookings found, from the first at its top to the last once it is scrolled to its end
        fun shown() = main.shownTexts().filter { it in all }
        // The filtered list's visible rows must start the server's list.
        idleUntil(what = { main.shownTexts().toString() }) { shown().let { it.isNotEmpty() && it == found.take(it.size) } }
        main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // After the jump to the end, the visible rows must close it.
        idleUntil(what = { main.shownTexts().toString() }) { shown().let { it.isNotEmpty() && it == found.takeLast(it.size) } }
    }

    @Test
    fun `a direct debit given back from its details with the PIN is booked back by the server`() {
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // the planned transactions come in above the bookings: the user scrolls once they are shown
        idleUntil { main.shownViews().any { it.id == R.id.expandIcon } }
        // The first booking that the server allows to be returned.
        val debit = serverGet("api/v4/user/me/transactions/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }.first { it["return_status"].asString == "Allowed" }
        // The balance before the return, from the account page of the debit's own account.
        val balance = serverGet("api/v3/user/me/accountpage/${debit["account_number"].asString}/").asJsonObject["total_balance"].asBigDecimal

        // the user scrolls the list down to the booking and taps its card
        idleUntil(what = { main.shownTexts().toString() }) {
            // Scrolls every RecyclerView down in 100 px steps until the debit's counterpart shows.
            debit["counterpart"].asString in main.shownTexts() || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false }
        }
        settle()
        // The card of the debit's row takes the tap.
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == debit["counterpart"].asString }) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.transactionCard) }.first())
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        // once the details have loaded (the server's details of the booking are in the view model), they still offer the
        // return, also when the user has left the app and come back to them
        idleUntil { (main.screen() as SingleTransactionFragment).viewModel.transactionDetails != null }
        // The app goes to the background and comes back after the details have loaded. idle(2)
        // lets what runs on return finish before the button is looked for.
        main.leaveAndReturn()
        idle(2)
        // The return action must still show after the round trip.
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.return_transaction) in main.shownTexts() }
        main.clickView(main.getString(R.string.return_transaction))
        // The confirmation is a bottom sheet; its yes button leads to the PIN entry.
        idleUntil { (main.screen() as? SingleTransactionReturnBottomSheetFragment)?.view != null }
        main.click(R.id.yesButton)
        main.idleUntilScreen(ReturnTransactionFragment::class.java)
        // Setting the PIN view's text enters the PIN.
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText(bank.state.customer.pin)
        main.idleUntilScreen(ReturnSuccessTransactionFragment::class.java)
        // The server marks the booking as returned.
        assertEquals("Returned", serverGet("api/v3/user/me/transaction/${debit["id"].asString}/").asJsonObject["return_status"].asString)
        // The balance goes up by the debit's magnitude: the amount is subtracted and is negative,
        // e.g. a balance of 100.00 and an amount of -20.00 give 120.00.
        assertEquals(balance - debit["amount"].asBigDecimal, serverGet("api/v3/user/me/accountpage/${debit["account_number"].asString}/").asJsonObject["total_balance"].asBigDecimal)
    }

    @Test
    fun `a direct debit given back while the bank has locked the customer shows the lock, whose button logs out`() {
        val main = loginToStartPage()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.clickText(main.getString(R.string.bottom_nav_transactions))
        main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        // the planned transactions come in above the bookings: the user scrolls once they are shown
        idleUntil { main.shownViews().any { it.id == R.id.expandIcon } }
        // The first returnable debit, found the same way as in the test above.
        val debit = serverGet("api/v4/user/me/transactions/").asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }.first { it["return_status"].asString == "Allowed" }
        idleUntil(what = { main.shownTexts().toString() }) {
            debit["counterpart"].asString in main.shownTexts() || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false }
        }
        settle()
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == debit["counterpart"].asString }) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.transactionCard) }.first())
        main.idleUntilScreen(SingleTransactionFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.return_transaction) in main.shownTexts() }
        main.clickView(main.getString(R.string.return_transaction))
        idleUntil { (main.screen() as? SingleTransactionReturnBottomSheetFragment)?.view != null }
        main.click(R.id.yesButton)
        main.idleUntilScreen(ReturnTransactionFragment::class.java)
        // The lock is set after the return screen opened and before the PIN goes in, so the
        // verification meets a locked customer.
        synchronized(bank.state) { SecurityRoutes.of(bank.state).securityLocked = true }
        main.screen().requireView().findViewById<PinInputView>(R.id.pinCode).setText(bank.state.customer.pin)

        val page = main.screen() as ReturnTransactionFragment
        // The lock shows as a dialog kept in the fragment's alertDialog field.
        idleUntil { page.alertDialog?.isShowing == true }
        val lock = page.alertDialog as AlertDialog
        // The dialog's message, read through android.R.id.message, must be the app's lock text.
        assertEquals(main.getString(R.string.return_transaction_verification_lock_message), lock.findViewById<TextView>(android.R.id.message)!!.text.toString())
        touch(lock.getButton(DialogInterface.BUTTON_POSITIVE))
        // The positive button logs out, so the paired login screen follows.
        main.idleUntilScreen(PairedLoginFragment::class.java)
    }

    @Test
    fun `the More tab's transfer limits row opens the daily limit that the server keeps for the account`() {
        val main = loginToStartPage()
        // The limit that the server keeps for the main account, read under the lock.
        val saved = synchronized(bank.state) { PaymentRoutes.book(bank.state).dailyLimit(bank.state.accounts.first().accountNumber) }
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)

        // clickView scrolls the More tab to the limits row and taps it.
        main.clickView(main.getString(R.string.more_tab_quick_action_limits))
        main.idleUntilScreen(IndividualDailyLimitFragment::class.java)
        // The limit view wraps one material Slider, found by walking its views; single() fails if
        // there is none or more than one.
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.dailyLimitSlider).views().filterIsInstance<Slider>().single()
        // isEnabled waits out the loading; the value must equal the saved limit as a float.
        idleUntil { slider.isEnabled && slider.value == saved.toFloat() }
    }

    @Test
    fun `a booking's counterpart typed into the global search shows the booking that the server found`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen's shimmer animates endlessly: frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        // The finally restores free-running frames even when a wait fails, because the pause is
        // static.
        try {
            main.click(R.id.searchIcon)
            main.idleUntilScreen(GlobalSearchFragment::class.java)
            // Types into the search's Compose text field.
            main.typeIntoComposeField("Streamflix")
            // The server's first hit for the same text, as the expected row.
            val found = serverPost("api/v3/transactions/search/", """{"criteria":{"text":"Streamflix"},"pagination":{"offset":0,"limit":30}}""")
                .asJsonObject["transactions"].asJsonArray.first().asJsonObject
            val amount = "%,.2f €".format(Locale.GERMANY, found["amount"].asBigDecimal)
            idleUntil(what = { main.shownTexts().toString() }) {
                // One shown text must carry both the counterpart and the amount, e.g. a debit of
                // -9.99 as "-9,99 €", after non-breaking spaces become plain ones.
                main.shownTexts().any { it.contains(found["counterpart"].asString) && it.replace('\u00A0', ' ').contains(amount) }
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun `the global search's more link under more than five found bookings opens all the bookings`() {
        val account = bank.state.accounts.first()
        // Six bookings of -12.50 with the same counterpart and subjects numbered 1 to 6: one more
        // than the section lists.
        synchronized(bank.state) { repeat(6) { bank.state.book(account.accountNumber, BigDecimal("-12.50"), "Gärtnerei Lindner", "", "Pflanzen ${it + 1}") } }
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen's shimmer animates endlessly: frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        try {
            main.click(R.id.searchIcon)
            main.idleUntilScreen(GlobalSearchFragment::class.java)
            // The search text matches the seeded counterpart.
            main.typeIntoComposeField("Lindner")
            // the server finds six bookings: the section shows five and its link to the rest
            val more = main.getString(R.string.global_search_group_more_button)
            idleUntil(what = { main.shownTexts().toString() }) { more in main.shownTexts() }
            main.clickText(more)
            // The more link leads to the transactions tab.
            main.idleUntilScreen(BankingAllTransactionsFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun `receive money on the account detail shows the EPC QR code that the server drew and shares the account's holder, IBAN and BIC`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        val page = serverGet("api/v3/user/me/accountpage/${account.accountNumber}/").asJsonObject

        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.account_detail_quick_action_receive_money) in main.shownTexts() }
        // clickTile taps the clickable Compose node just above the quick action's title.
        main.clickTile(main.getString(R.string.account_detail_quick_action_receive_money))
        idleUntil { (main.screen() as? ReceiveMoneyBottomSheetFragment)?.view != null }
        // the row's layout takes the tap
        settle()
        // The share-data row's own layout takes the tap.
        touch(main.screen().requireView().findViewById<View>(R.id.shareAccountData).findViewById<View>(R.id.rootLayout))
        idleUntil { (main.screen() as? AccountQrCodeBottomSheetFragment)?.view != null }
        val sheet = main.screen() as AccountQrCodeBottomSheetFragment
        // The QR image the sheet holds must match the server's bytes exactly; serverBytes fetches
        // them with a fresh session.
        assertArrayEquals(serverBytes("api/account/${account.accountNumber}/epc-qrcode/"), sheet.viewModel.qrCodeFileData.value!!.readBytes())
        // the user taps share once the QR code stands in the sheet (its image, laid out, moves the share button down)
        idleUntil { sheet.requireView().findViewById<View>(R.id.qrIcon).height > 0 }

        // the share takes a tap half a second after the row's (both debounce together): the user taps until the chooser opens
        var tapped = 0L
        // Holds the chooser intent once one is found.
        var chooser: Intent? = null
        idleUntil {
            // Drains the activities that Robolectric recorded as started, looking for the share
            // chooser; the ones started before it are consumed too.
            chooser = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            // Taps share at most once a second until a chooser has started; let { false } keeps
            // the tapping branch from ending the wait.
            chooser != null || (System.currentTimeMillis() - tapped > 1000).also { if (it) { main.click(R.id.shareButton); tapped = System.currentTimeMillis() } }.let { false }
        }
        // The chooser wraps the share intent in EXTRA_INTENT; its EXTRA_TEXT is split into lines,
        // expected as holder, IBAN and BIC.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        assertEquals(page["account_holder_name"].asString, shared[0])
        // The IBAN is shared with spaces, which are removed before comparing.
        assertEquals(page["iban"].asString, shared[1].replace(" ", ""))
        assertEquals(page["bic"].asString, shared[2])
    }

    @Test
    fun `the main account's information page shows the holder, IBAN, BIC, the account plan that the server keeps for the customer and the plan's interest rate`() {
        // The plan is set under the lock before login; the next assertion checks the key under
        // which the server reports it.
        synchronized(bank.state) { bank.state.accounts.first().plan = "max" }
        val main = loginToStartPage()
        val account = serverGet("api/v3/user/me/accounts/internal/").asJsonObject["accounts"].asJsonArray.first().asJsonObject
        // The server's key for the plan; the screen shows the plan's name with a space.
        assertEquals("C24Max", account["accountplan_key"].asString)
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // The settings tile shows once the detail's quick actions are laid out.
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.settings) in main.shownTexts() }
        main.clickTile(main.getString(R.string.settings))
        main.idleUntilScreen(AccountOverviewFragment::class.java)

        // the header card: the holder, the plan's name, the IBAN in groups of four and the BIC
        val iban = account["iban"].asString
        // The IBAN must show grouped: its text without spaces equals the IBAN while the text
        // itself differs, so the raw form alone does not satisfy the check.
        idleUntil(what = { main.shownTexts().toString() }) {
            main.shownTexts().let { shown ->
                account["account_holder_name"].asString in shown && "C24 Max" in shown && shown.any { it.replace(" ", "") == iban && it != iban } &&
                    shown.any { account["bic"].asString in it }
            }
        }
        // further down, the interest section at the plan's rate (Max: 0.50 % a year)
        val rate = main.getString(R.string.pocket_settings_zins_percentage_text, 0.5.formatIntradayPercentage(main, false, true))
        // Scrolls every list down 100 px per poll until the rate shows.
        idleUntil(what = { main.shownTexts().toString() }) { rate in main.shownTexts() || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false } }
    }

    @Test
    fun `an account renamed in its settings keeps the name at the server, and the start page shows it`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.settings) in main.shownTexts() }
        main.clickTile(main.getString(R.string.settings))
        main.idleUntilScreen(AccountOverviewFragment::class.java)

        // The fragment is kept for its alertDialog field.
        val overview = main.screen() as AccountOverviewFragment
        // the app takes no tap within half a second of the last one (the account box's, on a quick host): tapped again after a second, as a user does
        main.tapUntil({ overview.alertDialog?.isShowing == true }) { main.clickView(main.getString(R.string.account_overview_change_account_name)) }
        val dialog = overview.alertDialog as AlertDialog
        // The new name is set in the dialog's field; the positive button saves it.
        dialog.findViewById<EditText>(R.id.changeAccountNameEditText)!!.setText("Haushaltskonto")
        settle()
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // The server's internal account with the same number must carry the new name.
        idleUntil { serverGet("api/v3/user/me/accounts/internal/").asJsonObject["accounts"].asJsonArray.first { it.asJsonObject["account_number"].asString == account.accountNumber }.asJsonObject["name"].asString == "Haushaltskonto" }

        // The first back press returns to the account detail.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        // the app drops a second back within half a second as a double tap: the user presses back a while later
        idle(1)
        // The second back press, after a one-second pause, reaches the start page.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
        // The start page's accountName view shows the name from the reloaded accounts.
        idleUntil(what = { main.shownTexts().toString() }) { main.screen().view?.findViewById<TextView>(R.id.accountName)?.text?.toString() == "Haushaltskonto" }
    }

    @Test
    fun `an account that the server reports soft-locked shows the lock notice on the start page, and sending money from it opens the lock screen`() {
        // The state is set under the lock before login; the server reports it as is.
        synchronized(bank.state) { bank.state.accounts.first().state = "SOFTLOCK" }
        val main = loginToStartPage()
        val account = serverGet("api/v3/user/me/accounts/internal/").asJsonObject["accounts"].asJsonArray.first().asJsonObject
        assertEquals("SOFTLOCK", account["state"].asString)
        // The start page's lock notice must show for the soft-locked account.
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.account_lock_title) in main.shownTexts() }

        idleUntil { main.screen().view?.findViewById<View>(R.id.accountBox) != null }
        main.click(R.id.accountBox)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.account_detail_quick_action_send_money) in main.shownTexts() }
        main.clickTile(main.getString(R.string.account_detail_quick_action_send_money))
        idleUntil { (main.screen() as? SendMoneyBottomSheetFragment)?.view != null }
        settle()
        // The send row's TextView; its first clickable ancestor takes the tap below.
        val row = main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == main.getString(R.string.start_page_sendmoney_send_title) }
        // the app takes no tap within half a second of the last one (the account box's, on a quick host): tapped again after a second, as a user does
        main.tapUntil({ runCatching { main.destination() == AccountLockedFragment::class.java.name }.getOrDefault(false) }) {
            // Each retry climbs from the row's text to its clickable ancestor. The surrounding
            // wait reads the destination inside runCatching, so a lookup that throws counts as not
            // there yet.
            touch(generateSequence(row) { it.parent as? View }.first { it.isClickable })
        }
        main.idleUntilScreen(AccountLockedFragment::class.java)
        // The lock screen's text must be the soft-lock variant.
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.account_lock_screen_content_soft_lock) in main.shownTexts() }
    }

    @Test
    fun `money moved on the own-account transfer of the start page's send-money sheet to the joint account is booked by the server on both accounts`() {
        // the customer has a joint account with a partner, a second current account that can receive money
        val (account, joint) = synchronized(bank.state) { bank.state.accounts.first() to JointAccountHelpRoutes.of(bank.state).openJointAccount() }
        // Both balances before the transfer: first is the main account's, second the joint
        // account's.
        val before = synchronized(bank.state) { bank.state.balance(account.accountNumber) to bank.state.balance(joint.accountNumber) }
        val main = loginToStartPage()
        // the quick action's title is its type's name
        idleUntil(what = { main.shownTexts().toString() }) { "SendMoney" in main.shownTexts() }
        // The send-money tile, found by its title.
        main.clickTile("SendMoney")
        idleUntil { (main.screen() as? SendMoneyBottomSheetFragment)?.view != null }
        val title = main.getString(R.string.start_page_sendmoney_internaltransfer_title)
        // Waits for the own-account row to show in the sheet before it is touched.
        idleUntil { main.screen().requireView().views().any { (it as? TextView)?.text?.toString() == title } }
        settle()
        val row = main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == title }
        // The row's first clickable ancestor takes the tap.
        touch(generateSequence(row) { it.parent as? View }.first { it.isClickable })
        main.idleUntilScreen(MoneyTransferSelectOwnAccountFragment::class.java)
        // The fragment is kept to read its transfer view model.
        val own = main.screen() as MoneyTransferSelectOwnAccountFragment
        // the sender (the current account) and the accounts that can receive are loaded
        idleUntil { own.transferViewModel?.transferData?.let { it.senderAccountData != null && it.receiverAccountList != null } == true }

        // the receiver's card opens the account selection, where the joint account is picked
        main.tapUntil({ main.getNavController().currentDestination?.id == R.id.moneyTransferAccountSelectionBottomSheetFragment }) {
            // The receiver container is retapped until the navigation reaches the account
            // selection sheet.
            main.click(R.id.moneyTransferOwnAccountReceiverAccountContainer)
        }
        // jointRow searches the Compose nodes of the latest showing dialog for a text equal to the
        // joint account's name.
        val jointRow = { dialogNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == joint.name } == true } }
        // The failure message lists the texts of the dialog's nodes.
        idleUntil(what = { dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString() }) { jointRow() != null }
        // From the text node, the sequence climbs its parents to the first with a click action and
        // invokes it.
        generateSequence(jointRow()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(MoneyTransferSelectOwnAccountFragment::class.java)
        // The view model's receiver must now be the joint account.
        idleUntil { own.transferViewModel?.transferData?.receiverAccountData?.accountNumber == joint.accountNumber }

        main.tapUntilScreen(R.id.nextButton, MoneyTransferAmountFragment::class.java)
        // 25 is typed into the amount field.
        main.typeIntoComposeField("25")
        main.tapUntilScreen(R.id.nextButton, MoneyTransferOverviewFragment::class.java)
        main.tapUntilScreen(R.id.nextButton, MoneyTransferVerificationFragment::class.java)
        // The PIN goes into the hidden field and sends the transfer.
        main.screen().requireView().findViewById<EditText>(R.id.hiddenInput).setText(bank.state.customer.pin)

        // Waits until the joint account's balance moves, then checks both sides.
        idleUntil { synchronized(bank.state) { bank.state.balance(joint.accountNumber) } != before.second }
        synchronized(bank.state) {
            // setScale(2) on both sides lets assertEquals compare amounts that differ only in
            // scale, e.g. 975 and 975.00; the main account goes down by 25.
            assertEquals((before.first - BigDecimal(25)).setScale(2), bank.state.balance(account.accountNumber).setScale(2))
            // The joint account goes up by the same 25.
            assertEquals((before.second + BigDecimal(25)).setScale(2), bank.state.balance(joint.accountNumber).setScale(2))
        }
        // the confirmation names the amount and the joint account that received it
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        // The amount in German format must show in the same text as the joint account's name.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { "25,00" in it && joint.name in it } }
    }

    @Test
    fun `the notification of last month's statement opens its content page with the sums that the server computed, and the server marks it opened`() {
        val main = loginToStartPage()
        // templateUuid selects the statement notification.
        val notice = serverGet("api/appservice/user/notifications/").asJsonArray.map { it.asJsonObject }.first { it["templateUuid"].asString == "account-statement" }
        val title = notice["title"].asString
        idleUntil { main.screen().view?.findViewById<View>(R.id.bellIcon) != null }
        main.click(R.id.bellIcon)
        main.idleUntilScreen(NotificationCenterFragment::class.java)
        // The title may be part of a longer text, so a substring match is used.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().any { title in it } }

        main.clickText(title)
        main.idleUntilScreen(NotificationSingleContentFragment::class.java)
        // The content page id is the deeplink's part after /singleContentPage/ with trailing
        // slashes cut, e.g. "/singleContentPage/abc/" gives "abc".
        val page = serverGet("api/appservice/content_pages/${notice["deeplink"].asString.substringAfter("/singleContentPage/").trimEnd('/')}/").asJsonObject
        // The title, the text and each bullet's text must all show.
        val shown = listOf(page["title"].asString, page["text"].asString) + page["bullets"].asJsonArray.map { it.asJsonObject["text"].asString }
        idleUntil(what = { main.shownTexts().toString() }) { shown.all { text -> main.shownTexts().any { text in it } } }
        // The notification is matched by its uuid, compared as JSON elements. openDate must be
        // present and not JSON null; a missing field keeps the wait going.
        idleUntil { serverGet("api/appservice/user/notifications/").asJsonArray.map { it.asJsonObject }.first { it["notificationUuid"] == notice["notificationUuid"] }["openDate"]?.isJsonNull == false }
    }

    @Test
    fun `a connected bank's account removed in its settings is gone at the server, and the start page no longer lists it`() {
        val main = loginToStartPage()
        // external() fetches the connected accounts anew on each call.
        fun external() = serverGet("api/v3/user/me/accounts/external/").asJsonObject["accounts"].asJsonArray.map { it.asJsonObject }
        // The first checking account of the connected bank is removed.
        val account = external().first { it["account_type"].asString == "Checking" }
        val name = account["name"].asString
        // card finds the shown accountName view with that name, or null.
        val card = { main.shownViews().firstOrNull { it.id == R.id.accountName && (it as TextView).text.toString() == name } }
        // the start page's list scrolled down to the connected bank's accounts, as a user swipes
        idleUntil(what = { main.shownTexts().toString() }) { card() != null || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false } }
        // the account page's loading skeleton shimmers endlessly: its frames come one at a time, as on a device
        ShadowChoreographer.setPaused(true)
        // The finally restores free frames even if a wait fails.
        try {
            settle()
            // From the name, the sequence climbs to the first ancestor that holds an accountCard,
            // and that card takes the tap.
            touch(generateSequence(card()) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.accountCard) }.first())
            main.idleUntilScreen(ExternalAccountDetailFragment::class.java)
            idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.settings) in main.shownTexts() }
            main.clickTile(main.getString(R.string.settings))
            main.idleUntilScreen(AccountEditFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }

        // The action row must be on screen before it is clicked.
        idleUntil { main.screen().view?.findViewById<View>(R.id.actionField)?.isShown == true }
        // an error snackbar of the app ("General error") may lie over the row at the screen's bottom: the user waits till it has gone
        idleUntil { main.window.decorView.views().none { it is Snackbar.SnackbarLayout && it.isShown } }
        // The action row opens the removal dialog.
        main.click(R.id.actionField)
        val edit = main.screen() as AccountEditFragment
        idleUntil { edit.alertDialog?.isShowing == true }
        // Confirms the removal.
        touch((edit.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The server must no longer list the account's number.
        idleUntil { external().none { it["account_number"].asString == account["account_number"].asString } }

        // the edit screen closes with the account's page
        main.idleUntilScreen(StartPageFragment::class.java)
        // the connected bank's other account shows where the removed one was
        val remaining = external().map { it["name"].asString }
        // The removed name no longer shows, and a remaining account's name does.
        idleUntil(what = { main.shownTexts().toString() }) { card() == null && main.shownTexts().any { it in remaining } }
    }

    @Test
    fun `a connected bank's account dragged above the other on the start page keeps its place in the order that the server stores`() {
        val main = loginToStartPage()
        // Only accounts with a non-null bankConnectionId, paired as number to name. The test uses
        // the first two, so the seed must have at least two.
        val names = serverGet("api/v3/user/me/accounts/external/").asJsonObject["accounts"].asJsonArray.map { it.asJsonObject }
            .filter { it["bankConnectionId"]?.isJsonNull == false }.map { it["account_number"].asString to it["name"].asString }
        val card = { name: String -> main.shownViews().firstOrNull { it.id == R.id.accountName && (it as TextView).text.toString() == name } }
        // the start page's list scrolled down until both of the bank's accounts show, as a user swipes
        idleUntil(what = { main.shownTexts().toString() }) {
            // Scrolls 60 px per poll until both cards show.
            names.all { card(it.second) != null } || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 60) }.let { false }
        }
        settle()
        // The RecyclerView that holds the second card: the first RecyclerView among its ancestors.
        val list = generateSequence(card(names[1].second)) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        // row(name) is the ancestor of the name's card whose parent is that list, i.e. the list
        // item, whose bounds are in the list's coordinates.
        val row = { name: String -> generateSequence(card(name)!!) { it.parent as View }.first { it.parent === list } }
        val from = row(names[1].second)
        val to = row(names[0].second)

        // the lower account pressed long, moved up over the upper one and let go, as a finger does
        val x = from.left + from.width / 2f
        // The touch starts at the lower row's center; x stays fixed while y decreases.
        var y = from.top + from.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        // The local touch sends each event to the list, with down as the gesture's start and the
        // current time as the event time.
        fun touch(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        // One second of looper time with the finger down, so the long press can begin before any
        // move.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The target is a quarter of the upper row's height below its top, past its middle.
        val target = to.top + to.height / 4f
        // Moves 10 px per step and clamps at the target, e.g. a start 300 px below it takes 30
        // moves of 50 ms looper time each.
        while (y > target) {
            y = maxOf(target, y - 10f)
            touch(MotionEvent.ACTION_MOVE)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        // Lifting the finger drops the row at the last position.
        touch(MotionEvent.ACTION_UP)

        idleUntil(what = { serverGet("api/appstorage/customAccountOrder/").toString() }) {
            // The stored order's data is searched as text: the dragged account's number must come
            // before the other's. The range check fails when the number is absent (-1) or later.
            serverGet("api/appstorage/customAccountOrder/").asJsonObject["data"]?.toString()?.let { it.indexOf(names[1].first) in 0 until it.indexOf(names[0].first) } == true
        }
        // the start page shows the dragged account above the other one
        val top = { name: String -> IntArray(2).also { card(name)?.getLocationInWindow(it) }[1] }
        // Both cards must show, the dragged one higher in the window; top reads each card's y in
        // the window and gives 0 for a missing card.
        idleUntil(what = { main.shownTexts().toString() }) { card(names[0].second) != null && card(names[1].second) != null && top(names[1].second) < top(names[0].second) }
    }

    @Test
    fun `a quick action dragged onto the first place in the app settings' quick actions is the order that the server stores, and the start page shows it first`() {
        val main = loginToStartPage()
        // Drags Cards onto SendMoney's place in the app settings.
        main.dragCardsOntoFirstQuickAction()

        main.clickText(main.getString(R.string.save))
        idleUntil(what = { serverGet("api/appstorage/customQuickActionOrder/").toString() }) {
            // Cards must come before SendMoney in the stored data's text.
            serverGet("api/appstorage/customQuickActionOrder/").asJsonObject["data"]?.toString()?.let { it.indexOf("Cards") in 0 until it.indexOf("SendMoney") } == true
        }

        // the Home tab's quick actions in the order that the server keeps
        main.idleUntilScreen(AppSettingsFragment::class.java)
        // back to the More tab (a second back within half a second counts as a double tap: the user waits a while)
        main.onBackPressedDispatcher.onBackPressed()
        // The first back press leads from the app settings to the profile.
        main.idleUntilScreen(ProfileFragment::class.java)
        idle(1)
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(MoreTabFragment::class.java)
        main.clickText(main.getString(R.string.bottom_nav_home))
        main.idleUntilScreen(StartPageFragment::class.java)
        // indexOf gives the first occurrence of each name among the shown texts; Cards must come
        // first.
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().let { "Cards" in it && it.indexOf("Cards") < it.indexOf("SendMoney") } }
    }

    @Test
    fun `a quick action order changed in the app settings and left by the back press asks first, and confirmed is not stored at the server`() {
        val main = loginToStartPage()
        // The same drag, but left without saving.
        main.dragCardsOntoFirstQuickAction()
        main.onBackPressedDispatcher.onBackPressed()
        // Yes in the dialog leaves without saving.
        main.clickWindowText(main.getString(R.string.yes))
        main.idleUntilScreen(AppSettingsFragment::class.java)
        // The stored data must not have Cards before SendMoney; != true also holds when nothing is
        // stored.
        assertTrue(serverGet("api/appstorage/customQuickActionOrder/").asJsonObject["data"]?.toString()?.let { it.indexOf("Cards") in 0 until it.indexOf("SendMoney") } != true)
    }

    @Test
    fun `a quick action order changed in the app settings goes back to the stored order when its reset is confirmed`() {
        val main = loginToStartPage()
        main.dragCardsOntoFirstQuickAction()
        // the reset button in the row of the favourites' title, then its dialog's yes
        val title = main.getString(R.string.quick_action_selection_favorites_title)
        // The nodes are read once and used for both the row and the button.
        val nodes = main.composeNodes()
        val row = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }.boundsInRoot
        // The reset button is the clickable node whose bounds overlap the title's row vertically:
        // its top above the row's bottom and its bottom below the row's top.
        nodes.first { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }.config[SemanticsActions.OnClick].action!!.invoke()
        main.clickWindowText(main.getString(R.string.yes))
        // tile finds the node whose content description starts with the name and a space.
        val tile = { name: String -> main.composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.startsWith("$name ") } == true } }
        idleUntil(what = { "${tile("SendMoney")?.config} ${tile("Cards")?.config}" }) {
            // After the reset, the descriptions read "SendMoney 3" and "Cards 5", the values for
            // the stored order; the drag had left "Cards 3".
            tile("SendMoney")?.config?.get(SemanticsProperties.ContentDescription)?.first() == "SendMoney 3" &&
                tile("Cards")?.config?.get(SemanticsProperties.ContentDescription)?.first() == "Cards 5"
        }
    }

    @Test
    fun `the More tab's energy page opens the power and gas comparison at the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // Robolectric's package manager gets a browser activity with a VIEW filter for https, so
        // the app's link intent resolves to a handler.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the product comparisons are further down the tab's list
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        // Waits until the More tab's list has items, then jumps to its last one.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The energy tile exists once the list's end is laid out.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionEnergy) != null }
        settle()
        // the tile's card takes the tap
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionEnergy).views().first { it.hasOnClickListeners() })
        // The tile opens the energy info screen, whose next button opens the link.
        main.idleUntilScreen(EnergyInfoFragment::class.java)
        main.click(R.id.nextButton)

        // the portal's page opens outside the app, at the link that the server made for the power and gas comparison
        val link = serverPost("api/adjustlink/${ComparisonType.PowerAndGas.identifier}/", "{}").asJsonObject["link"].asString
        // The link is fetched from the server with an empty JSON body and the comparison type's
        // identifier, and it must equal the started intent's data.
        var opened: Intent? = null
        // Drains the application's started activities until a VIEW intent appears and keeps it.
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        // The intent's data string must be the server's link exactly.
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the More tab's DSL and phone page offers the DSL comparison in its sheet, which opens at the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The same browser setup as in the energy test.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the product comparisons are further down the tab's list
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        // The list's items must load before the jump to the end.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The telecommunications tile shows at the list's end.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionTelecommunications) != null }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionTelecommunications).views().first { it.hasOnClickListeners() })
        // The DSL info screen's next button opens a sheet rather than the link.
        main.idleUntilScreen(DslInfoFragment::class.java)
        main.click(R.id.nextButton)
        // The sheet is a bottom sheet; the test waits until its view exists.
        idleUntil { (main.screen() as? DslMobileBottomSheetFragment)?.view != null }
        // the row's layout takes the tap
        settle()
        // The DSL item's own layout takes the tap.
        touch(main.screen().requireView().findViewById<View>(R.id.dslItem).findViewById<View>(R.id.rootLayout))

        // the portal's page opens outside the app, at the link that the server made for the DSL comparison
        val link = serverPost("api/adjustlink/${ComparisonType.DSL.identifier}/", "{}").asJsonObject["link"].asString
        // The link is the server's for the DSL comparison type.
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the More tab's credit page opens the loan comparison at the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The same browser setup as above.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the product comparisons are further down the tab's list
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The credit tile at the list's end.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionCredit) != null }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionCredit).views().first { it.hasOnClickListeners() })
        // The credit info screen's next button opens the link.
        main.idleUntilScreen(CreditInfoFragment::class.java)
        main.click(R.id.nextButton)

        // the portal's page opens outside the app, at the link that the server made for the loan comparison
        val link = serverPost("api/adjustlink/${ComparisonType.Kredite1.identifier}/", "{}").asJsonObject["link"].asString
        // The comparison type here is Kredite1.
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the More tab's insurance page opens the insurance comparison at the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The same browser setup as above.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the product comparisons are further down the tab's list
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The insurance tile at the list's end.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionInsurance) != null }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionInsurance).views().first { it.hasOnClickListeners() })
        main.idleUntilScreen(InsurenceInfoFragment::class.java)
        main.click(R.id.nextButton)

        // the portal's page opens outside the app, at the link that the server made for the insurance comparison
        val link = serverPost("api/adjustlink/${ComparisonType.InsuranceNew.identifier}/", "{}").asJsonObject["link"].asString
        // The comparison type here is InsuranceNew.
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the More tab's depot page opens the money comparison at the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        // The same browser setup as above.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the product comparisons are further down the tab's list
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The depot tile at the list's end.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionDepo) != null }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionDepo).views().first { it.hasOnClickListeners() })
        main.idleUntilScreen(DepotInfoFragment::class.java)
        main.click(R.id.nextButton)

        // the portal's page opens outside the app, at the link that the server made for the money comparison
        val link = serverPost("api/adjustlink/${ComparisonType.Money.identifier}/", "{}").asJsonObject["link"].asString
        // The comparison type here is Money.
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals(link, opened!!.dataString)
    }

    @Test
    fun `the contract recognition page that the global search finds turns the recognition on at the server and opens the recurring payments`() {
        // the customer has the account manager without its contract recognition
        synchronized(bank.state) { InsightsRoutes.insights(bank.state).kontoManager!!.contractIdentification = false }
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen's and the recurring payments' shimmers animate endlessly: frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        // The finally restores free frames if a wait fails.
        try {
            main.click(R.id.searchIcon)
            main.idleUntilScreen(GlobalSearchFragment::class.java)
            // the search finds the feature under the title that the server gives it
            main.typeIntoComposeField("Vertrag")
            // The search finds the feature by the text typed.
            idleUntil(what = { main.shownTexts().toString() }) { "Vertragserkennung" in main.shownTexts() }
            main.clickText("Vertragserkennung")
            main.idleUntilScreen(ContractRecognitionInfoFragment::class.java)
            // The next button asks first, because the recognition is off at the server.
            main.click(R.id.nextButton)

            // the page asks to turn the recognition on first
            val page = main.screen() as ContractRecognitionInfoFragment
            // The fragment's dialog asks to turn the recognition on.
            idleUntil { page.alertDialog?.isShowing == true }
            settle()
            touch((page.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            // The server's flag for contract identification must turn true.
            idleUntil { serverGet("api/kontomanager/user/").asJsonObject["kontomanager_contract_identification"].asBoolean }
            // After turning it on, the app goes on to the recurring payments.
            main.idleUntilScreen(RecurringTransactionsFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun `the transfer limits that the global search finds open the daily limit that the server keeps for the account`() {
        val main = loginToStartPage()
        // The limit the server keeps, read under the lock.
        val saved = synchronized(bank.state) { PaymentRoutes.book(bank.state).dailyLimit(bank.state.accounts.first().accountNumber) }
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen's shimmer animates endlessly: frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        // The finally restores free frames if a wait fails.
        try {
            main.click(R.id.searchIcon)
            main.idleUntilScreen(GlobalSearchFragment::class.java)
            // the feature opens by its key, not by where the server lists it
            main.typeIntoComposeField("Verfügungsrahmen")
            // The hit's label is "Limits", though the search text differs.
            idleUntil(what = { main.shownTexts().toString() }) { "Limits" in main.shownTexts() }
            main.clickText("Limits")
            main.idleUntilScreen(IndividualDailyLimitFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        // The same single-slider lookup as in the More tab test.
        val slider = main.screen().requireView().findViewById<CardLimitSliderView>(R.id.dailyLimitSlider).views().filterIsInstance<Slider>().single()
        // The slider must be enabled and at the saved limit.
        idleUntil { slider.isEnabled && slider.value == saved.toFloat() }
    }

    @Test
    fun `a tax exemption order that the More tab's web page asks to sign is confirmed with the PIN at the server`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        // Scrolls the first list 100 px per poll until the tile shows; scrollBy returns Unit, and
        // let turns it into false.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionExemptionOrder)?.isShown == true || list.scrollBy(0, 100).let { false } }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionExemptionOrder).views().first { it.hasOnClickListeners() })
        main.idleUntilScreen(NotNativeFeatureWebViewFragment::class.java)
        val web = main.screen().requireView().findViewById<WebView>(R.id.notNativeFeatureWebView)
        // shadowOf(web).lastLoadedUrl is the last URL the app loaded; contains matches the path
        // whatever the host.
        idleUntil(what = { "${shadowOf(web).lastLoadedUrl}" }) { shadowOf(web).lastLoadedUrl?.contains("/webview/etl/taxexemption/register") == true }

        // this host's WebView runs no script: the test does what the page's script does, through the app's interface for it
        val page = shadowOf(web).getJavascriptInterface("C24JavascriptInterface") as NotNativeFeatureWebViewBridge
        // The signed request that the page's script would send: a POST of the order for "500,00"
        // to the orders path with request id 1.
        page.c24SignedRequest("""{"request_id":"1","method":"POST","path":"/etl/taxexemption/orders/","body":"{\"amount\":\"500,00\"}"}""")
        // The server must hold exactly one order.
        idleUntil { serverGet("api/etl/taxexemption/orders/").asJsonArray.size() == 1 }
        val order = serverGet("api/etl/taxexemption/orders/").asJsonArray.single().asJsonObject
        // confirmWithPin gets the order's confirmation URL and system from the server, the
        // deeplink to open afterwards, and the text shown for the PIN.
        page.confirmWithPin("""{"confirmationMethod":"PIN","confirmationUrl":"${order["confirmation_url"].asString}","confirmationSystem":"${order["confirmation_system"].asString}",""" +
            """"callbackDeeplink":"/webview/etl/taxexemption/success/","confirmationText":"Freistellungsauftrag über 500,00 €"}""")
        main.idleUntilScreen(NotNativeFeaturePinVerificationFragment::class.java)
        // The PIN is typed digit by digit on the verification screen.
        main.typeDigits(bank.state.customer.pin)

        idleUntil { serverGet("api/etl/taxexemption/orders/").asJsonArray.single().asJsonObject["status"].asString == "CONFIRMED" }
        // The server keeps the amount with a decimal point: "500,00" from the page is stored as
        // "500.00".
        assertEquals("500.00", serverGet("api/etl/taxexemption/orders/").asJsonArray.single().asJsonObject["amount"].asString)
        // the page's callback opens in the web view again
        main.idleUntilScreen(NotNativeFeatureWebViewFragment::class.java)
        // The web view of the fragment opened for the callback.
        val success = main.screen().requireView().findViewById<WebView>(R.id.notNativeFeatureWebView)
        idleUntil(what = { "${shadowOf(success).lastLoadedUrl}" }) { shadowOf(success).lastLoadedUrl?.contains("/webview/etl/taxexemption/success") == true }
    }

    @Test
    fun `the More tab's multibanking page goes on to adding a bank, which finds the bank the server knows`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        val list = main.screen().requireView().views().filterIsInstance<RecyclerView>().first()
        // Scrolls the first list 100 px per poll until the multibanking tile shows.
        idleUntil { main.screen().view?.findViewById<View>(R.id.quickActionMultiBanking)?.isShown == true || list.scrollBy(0, 100).let { false } }
        settle()
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionMultiBanking).views().first { it.hasOnClickListeners() })
        main.idleUntilScreen(MultibankingInfoFragment::class.java)
        // the page's button takes a tap a while after the tile's (both debounce together): the user taps until it goes on
        var tapped = 0L
        // Taps next at most once a second until the import screen is the destination.
        idleUntil(what = { main.destination() }) {
            main.destination() == ImportBankFragment::class.java.name ||
                (System.currentTimeMillis() - tapped > 1000).also { if (it) { main.click(R.id.nextButton); tapped = System.currentTimeMillis() } }.let { false }
        }
        main.idleUntilScreen(ImportBankFragment::class.java)
        // Typing is simulated by setting the search field's text.
        main.screen().requireView().findViewById<EditText>(R.id.bankSearchEditText).setText("Spark")
        // the banks that the server knows by that name
        val known = synchronized(bank.state) { InsightsRoutes.insights(bank.state).banks.filter { it.name.contains("Spark") }.map { it.name } }
        // At least one known bank name contains "Spark".
        assertTrue(known.isNotEmpty())
        // The shown bankName view's text, or null.
        val bankName = { main.screen().requireView().findViewById<TextView>(R.id.bankName)?.takeIf { it.isShown }?.text?.toString() }
        // The shown name must be one of the known banks.
        idleUntil(what = { main.shownTexts().toString() }) { bankName() in known }
    }

    @Test
    fun `discreet mode turned on in the app settings hides the balance that the server gives on the start page`() {
        val main = loginToStartPage()
        // the pocket's balance, as the start page's pocket card shows it
        val pocket = serverGet("api/v3/user/me/accounts/internal/").asJsonObject["pockets"].asJsonArray.first().asJsonObject
        // The first pocket's balance with German marks and no currency sign.
        val balance = "%,.2f".format(Locale.GERMANY, pocket["total_balance"].asBigDecimal)
        val name = pocket["custom_details"].asJsonObject["name"].asString
        // shown matches the balance after non-breaking spaces are replaced.
        val shown = { main.shownTexts().any { balance in it.replace('\u00A0', ' ') } }
        idleUntil(what = { main.shownTexts().toString() }) { name in main.shownTexts() && shown() }

        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // Collects a node and all its descendants.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The profile ComposeView's first child as a Compose root; its first clickable node is the
        // avatar.
        val avatar = { (main.screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config } } }
        idleUntil { avatar() != null }
        // Invoking the avatar's click action opens the profile.
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ProfileFragment::class.java)
        idleUntil(what = { main.shownTexts().toString() }) { main.getString(R.string.profile_app_settings) in main.shownTexts() }
        main.clickText(main.getString(R.string.profile_app_settings))
        main.idleUntilScreen(AppSettingsFragment::class.java)
        val settings = main.screen() as AppSettingsFragment
        idleUntil { main.screen().view?.findViewById<View>(R.id.discreetModeSwitch)?.isShown == true }
        settle()
        // The switch row's last view with click listeners takes the tap.
        touch(main.screen().requireView().findViewById<View>(R.id.discreetModeSwitch).views().last { it.hasOnClickListeners() })
        // the app asks before it hides the amounts
        idleUntil { settings.alertDialog?.isShowing == true }
        // settle before touching the dialog's positive button.
        settle()
        touch((settings.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        // back to the profile, the More tab, and home
        settle()
        // Back to the profile, then the More tab after a second.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(ProfileFragment::class.java)
        idle(1)
        main.onBackPressedDispatcher.onBackPressed()
        // The More tab, reached by the second back press after the pause.
        main.idleUntilScreen(MoreTabFragment::class.java)
        main.clickText(main.getString(R.string.bottom_nav_home))
        // Home shows the start page again.
        main.idleUntilScreen(StartPageFragment::class.java)
        settle()
        // the pocket's card no longer shows the server's balance
        idleUntil(what = { main.shownTexts().toString() }) { name in main.shownTexts() && !shown() }
    }

    @Test
    fun `a connected bank's account's sheet from its more button on the start page copies the IBAN that the server gives for it`() {
        val main = loginToStartPage()
        // The first checking account among the connected bank's accounts.
        val account = serverGet("api/v3/user/me/accounts/external/").asJsonObject["accounts"].asJsonArray.map { it.asJsonObject }
            .first { it["account_type"].asString == "Checking" }
        val name = account["name"].asString
        // card finds the shown accountName view with that name.
        val card = { main.shownViews().firstOrNull { it.id == R.id.accountName && (it as TextView).text.toString() == name } }
        // the start page's list scrolled down to the connected bank's accounts, as a user swipes
        idleUntil(what = { main.shownTexts().toString() }) { card() != null || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false } }
        // settle before the touch.
        settle()
        // The first ancestor of the name that holds a moreButton gives the button that opens the
        // sheet.
        touch(generateSequence(card()) { it.parent as? View }.mapNotNull { it.findViewById<View>(R.id.moreButton) }.first())
        idleUntil { (main.screen() as? AccountBottomSheetFragment)?.view != null }

        // the sheet's IBAN row shows the account's IBAN in groups of four, and a tap copies it
        val iban = account["iban"].asString
        // sheetTexts reads the sheet's shown TextViews only.
        val sheetTexts = { main.screen().requireView().views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        // The IBAN must show grouped, not raw.
        idleUntil(what = { sheetTexts().toString() }) { sheetTexts().any { it.replace(" ", "") == iban && it != iban } }
        settle()
        // The copy row's TextView; its clickable ancestor takes the tap.
        val row = main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == main.getString(R.string.startpage_account_sheet_copy_iban) }
        // The app's clipboard, read to see when the copy happened.
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // the app takes no tap within half a second of the last one (the more button's): tapped again after a second, as a user does
        main.tapUntil({ clipboard.primaryClip?.getItemAt(0)?.text?.toString() == iban }) {
            // Retaps the row until the clipboard's first item is the IBAN.
            touch(generateSequence(row) { it.parent as? View }.first { it.isClickable })
        }
    }

    @Test
    fun `a pocket added from the start page's add-account sheet is opened by the server under the typed name`() {
        val main = loginToStartPage()
        // the start page's list scrolled down to the add button below the accounts, as a user swipes
        val button = { main.shownViews().firstOrNull { it.id == R.id.addAccountButton } }
        // Scrolls the start page 100 px per poll until the add button shows.
        idleUntil(what = { main.shownTexts().toString() }) { button() != null || main.shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false } }
        // Retaps the button until the sheet's view exists; when button() is null, nothing is
        // tapped that round.
        main.tapUntil({ (main.screen() as? AddAccountBottomSheetFragment)?.view != null }) { button()?.let { touch(it) } }
        val sheet = main.screen().requireView()
        // the server holds no joint account of the customer, whose plan (Plus) can have one: the sheet offers to open one
        assertTrue(synchronized(bank.state) { JointAccountHelpRoutes.of(bank.state).jointAccount() == null })
        // The joint-account entry shows because the server holds no joint account.
        idleUntil { sheet.findViewById<View>(R.id.addJointAccountItem).isShown }

        main.tapUntil({ runCatching { main.destination() == PocketCreationTypeSelectionFragment::class.java.name }.getOrDefault(false) }) {
            // the row's own layout takes the tap
            touch(sheet.findViewById<View>(R.id.addPocketItem).findViewById<View>(R.id.rootLayout))
        }
        // The pocket type selection opens from the sheet's pocket row.
        main.idleUntilScreen(PocketCreationTypeSelectionFragment::class.java)
        // runCatching turns a failed layout or click into a retry, so the wait repeats until the
        // go button is found and clicked.
        idleUntil { runCatching { main.layOut(); main.clickText(main.getString(R.string.pocket_creation_type_selection_lets_go_button)) }.isSuccess }
        main.idleUntilScreen(PocketCustomizationFragment::class.java)
        settle()
        // The name is typed by setting the input's text.
        main.screen().requireView().findViewById<EditText>(R.id.pocketNameInput).setText("Urlaubskasse")
        Thread.sleep(500) // the app takes no tap within half a second of the last one (DebouncedClickListener: the sheet's pocket row's)
        // next creates the pocket.
        main.click(R.id.nextButton)
        // The state's pockets must gain one with the typed name.
        idleUntil { synchronized(bank.state) { bank.state.pockets.any { it.name == "Urlaubskasse" } } }
        // The server's pocket with that name; single fails if there is none or several.
        val pocket = serverGet("api/v3/user/me/accounts/internal/").asJsonObject["pockets"].asJsonArray.map { it.asJsonObject }
            .single { it["custom_details"].asJsonObject["name"].asString == "Urlaubskasse" }
        // setScale(2) on both sides so that 0 and 0.00 compare equal.
        assertEquals(BigDecimal.ZERO.setScale(2), pocket["total_balance"].asBigDecimal.setScale(2))
    }

    @Test
    fun `a card picked in the start page's cards sheet opens the card settings on that card of the server's cards`() {
        // a second card of the customer's, another debit card beside the seeded one
        val record = synchronized(bank.state) {
            // A second debit card on the main account, labelled Reisekarte.
            val card = Card("7003", bank.state.accounts.first().accountNumber, "debit", "mastercard", "5355 •••• •••• 6604", "ERIKA MUSTERMANN", "11/30", "active", "Reisekarte", "Blue")
            // Added to the state's cards under the lock.
            bank.state.cards += card
            // book.record makes the payment book's record of the card, with 7003 as the number
            // passed; it is added to the book's cards and returned as record.
            PaymentRoutes.book(bank.state).let { book -> book.record(card, 7003, "PETAFUEL").also { book.cards += it } }
        }
        val main = loginToStartPage()
        val cards = serverGet("api/v4/user/me/cards/").asJsonArray.map { it.asJsonObject }
        // The server lists exactly the two cards.
        assertEquals(2, cards.size)
        // the quick action's title is its type's name
        idleUntil(what = { main.shownTexts().toString() }) { "Cards" in main.shownTexts() }
        // The cards tile, found by its title.
        main.clickTile("Cards")
        idleUntil { (main.screen() as? CreditCardsBottomSheetFragment)?.view != null }
        // the sheet lists the server's cards under their labels
        val sheetTexts = { main.screen().requireView().views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        // Every card's label must show in the sheet.
        idleUntil(what = { sheetTexts().toString() }) { sheetTexts().containsAll(cards.map { it["label"].asString }) }
        settle()
        // The new card's row, found by its label.
        val row = main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == "Reisekarte" }
        // Retaps the row until the destination is the card settings.
        main.tapUntil({ runCatching { main.destination() == CardSettingsFragment::class.java.name }.getOrDefault(false) }) {
            touch(generateSequence(row) { it.parent as? View }.first { it.isClickable })
        }
        main.idleUntilScreen(CardSettingsFragment::class.java)
        // the settings show the picked card: its page, in the order of the server's card list (the first page is the seeded card's)
        val position = cards.indexOfFirst { it["id"].asLong == record.logicalId }
        // The new card is second in the server's list, at index 1.
        assertEquals(1, position)
        val pager = { main.screen().view?.findViewById<ViewPager2>(R.id.viewPager) }
        // The pager must have that page and show it.
        idleUntil(what = { "page ${pager()?.currentItem} of ${pager()?.adapter?.itemCount}" }) { (pager()?.adapter?.itemCount ?: 0) > position && pager()?.currentItem == position }
        // The view model's current physical id must be the record's.
        assertEquals(record.physicalId, (main.screen() as CardSettingsFragment).viewModel.cardSettingsState.currentPhysicalCardId)
    }

    @Test
    fun `the start page's cashback sheet shows the points that the server counted for this month and opens the cashback overview`() {
        // the customer linked her portal account, whose points account holds the points of the months credited
        synchronized(bank.state) { ProfileRoutes.profile(bank.state).let { it.ssoLinked = it.portalAccount } }
        // The login comes after the profile link is set.
        val main = loginToStartPage()
        // The server's monthly cashback overview.
        val months = serverGet("api/v2/cashback/transactions/overview/").asJsonArray.map { it.asJsonObject }
        // credited sums the points of the months that are not preliminary, e.g. months of 12 and 8
        // points and a preliminary 5 give 20.
        val credited = months.filterNot { it["is_preliminary"].asBoolean }.sumOf { it["points"].asInt }
        // Guards the seed: there must be credited points.
        assertTrue(credited > 0)
        // the points of the newest month, which the server counted from the card payments at its partners
        val month = months.maxBy { it["date"].asString }
        // The newest month, taken by the largest date string, and its points.
        val points = month["points"].asInt
        // The date's first seven characters are parsed as a YearMonth and formatted as the German
        // month name.
        val monthName = YearMonth.parse(month["date"].asString.take(7)).format(DateTimeFormatter.ofPattern("MMMM", Locale.GERMAN))
        assertTrue(points > 0)
        // The cashback tile, found by its title.
        idleUntil(what = { main.shownTexts().toString() }) { "Cashback" in main.shownTexts() }
        main.clickTile("Cashback")
        idleUntil { (main.screen() as? CashbackBottomSheetFragment)?.view != null }
        val title = main.getString(R.string.start_page_cashback_check24_account_title)
        val sheetTexts = { main.screen().requireView().views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        // the points account's row: the points credited, and this month's
        val account = main.getString(R.string.cashback_bottom_sheet_point_format, credited.toString().formatDecimalAmount(false))
        // The sheet must show the account's title, the credited points (formatted as the app
        // formats amounts and placed in the points format) and the month's "+N" line. The month's
        // line is built from "+" and the points with the month name.
        idleUntil(what = { sheetTexts().toString() }) { listOf(title, account, main.getString(R.string.start_page_cashback_current_month, "+$points", monthName)).all { it in sheetTexts() } }
        settle()
        // The account row's TextView.
        val row = main.screen().requireView().views().first { (it as? TextView)?.text?.toString() == title }
        // Retaps the row until the cashback overview opens.
        main.tapUntil({ runCatching { main.destination() == CashbackMainFragment::class.java.name }.getOrDefault(false) }) {
            touch(generateSequence(row) { it.parent as? View }.first { it.isClickable })
        }
        main.idleUntilScreen(CashbackMainFragment::class.java)
        // the points account lists the month with the same points
        idleUntil(what = { main.shownTexts().toString() }) { main.shownTexts().let { texts -> monthName in texts && texts.any { it.contains(": +$points,") } } }
    }

    @Test
    fun `the withdrawal row of the start page's cash sheet shows the free cash withdrawals that the server leaves the account this month`() {
        // a cash withdrawal at an ATM today, which counts against this month's free withdrawals
        val account = bank.state.accounts.first()
        // A -50.00 withdrawal booked today, with "cash_withdrawal" as the sixth argument.
        synchronized(bank.state) { bank.state.book(account.accountNumber, BigDecimal("-50.00"), "Geldautomat Neumarkt", "", "Bargeldauszahlung", "cash_withdrawal") }
        val main = loginToStartPage()
        val served = serverGet("api/v3/user/me/accounts/internal/").asJsonObject["accounts"].asJsonArray.map { it.asJsonObject }.first { it["account_number"].asString == account.accountNumber }
        // Left is the maximum minus the used ones, e.g. a maximum of 4 with 1 used leaves 3.
        val left = served["free_withdrawals_max"].asInt - served["free_withdrawals_current"].asInt
        // The new withdrawal counts as the month's first.
        assertEquals(1, served["free_withdrawals_current"].asInt)
        // The until date is parsed from yyyy-MM-dd and formatted as the app's DateUtils formats
        // it.
        val until = DateUtils.formatFreeWithdrawalsDate(main, SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(served["free_withdrawals_until"].asString)!!)
        // the quick action's title is its type's name
        idleUntil(what = { main.shownTexts().toString() }) { "Cash" in main.shownTexts() }
        main.clickTile("Cash")
        idleUntil { (main.screen() as? CashBottomSheetFragment)?.view != null }
        // The chip's template filled with the free withdrawals left and the date.
        val chip = main.getString(R.string.account_withdrawal_information_template_short, left, until)
        val sheetTexts = { main.screen().requireView().views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        // The sheet must show the cash-out title and the chip.
        idleUntil(what = { sheetTexts().toString() }) { main.getString(R.string.startpage_bargeld_cash_out_title) in sheetTexts() && chip in sheetTexts() }
    }

    @Test
    fun `the deposit row of the start page's cash sheet shows the free cash deposits that the server's conditions leave this year`() {
        val main = loginToStartPage()
        val payIn = serverGet("api/cash-voucher/conditions/").asJsonObject["pay_in"].asJsonObject["free_usage"].asJsonObject
        // The deposits left are the maximum minus those used.
        val left = payIn["max"].asInt - payIn["current"].asInt
        idleUntil(what = { main.shownTexts().toString() }) { "Cash" in main.shownTexts() }
        main.clickTile("Cash")
        idleUntil { (main.screen() as? CashBottomSheetFragment)?.view != null }
        // The current year, as Calendar gives it, fills the chip's template.
        val chip = main.getString(R.string.account_deposit_information_template_short, left, Calendar.getInstance().get(Calendar.YEAR))
        val sheetTexts = { main.screen().requireView().views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        idleUntil(what = { sheetTexts().toString() }) { main.getString(R.string.startpage_bargeld_cash_in_title) in sheetTexts() && chip in sheetTexts() }
    }

    @Test
    fun `the start page's avatar opens the profile, its search icon the global search and its message icon the help`() {
        val main = loginToStartPage()
        // Collects a node and its descendants.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val avatar = { (main.screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config } } }
        idleUntil { avatar() != null }
        settle()
        // The avatar's click action opens the profile.
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        main.idleUntilScreen(ProfileFragment::class.java)
        settle()
        // Back to the start page.
        main.onBackPressedDispatcher.onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)
        // the search screen's shimmer animates endlessly: frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        // The finally restores free frames if a wait fails.
        try {
            main.click(R.id.searchIcon)
            main.idleUntilScreen(GlobalSearchFragment::class.java)
            settle()
            // Back from the search to the start page.
            main.onBackPressedDispatcher.onBackPressed()
            main.idleUntilScreen(StartPageFragment::class.java)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        // The message icon opens the help center.
        main.click(R.id.messageIcon)
        main.idleUntilScreen(HelpCenterFragment::class.java)
    }

    @Test
    fun `the main account's eye button switches the amounts to the discreet mode after its dialog and back, and a quick action opens its sheet and leaves the discreet mode as it is`() {
        val main = loginToStartPage()
        val page = main.screen() as StartPageFragment
        // eye looks the button up anew on each call.
        val eye = { page.requireView().findViewById<View>(R.id.discreetModeButton) }
        // the main account's amount as shown (the plain or the animated one), blurred in the discreet mode
        val blurred = { listOf(page.requireView().findViewById<BlurrableTextView>(R.id.amount)?.takeIf { it.isShown }?.blurModeEnabled,
            page.requireView().findViewById<BlurrableTickerTextView>(R.id.animatedAmount)?.takeIf { it.isShown }?.blurModeEnabled).firstNotNullOfOrNull { it } }
        // blurred gives the blur flag of whichever amount view shows, and null if neither shows;
        // false here means shown and not blurred.
        idleUntil { eye()?.isShown == true && blurred() == false }
        settle()
        // the first tap asks before it hides the amounts
        touch(eye())
        // The first tap opens the confirmation dialog.
        idleUntil { page.alertDialog?.isShowing == true }
        settle()
        touch((page.alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // After confirming, the shown amount must be blurred.
        idleUntil { blurred() == true }
        // from then on the eye switches without asking
        settle()
        touch(eye())
        idleUntil { blurred() == false }
        // The second tap must not ask again.
        assertTrue(page.alertDialog?.isShowing != true)
        idleUntil(what = { main.shownTexts().toString() }) { "Cash" in main.shownTexts() }
        main.clickTile("Cash")
        idleUntil { (main.screen() as? CashBottomSheetFragment)?.view != null }
        settle()
        // Opening a sheet leaves the mode off and brings no dialog.
        assertTrue(blurred() == false && page.alertDialog?.isShowing != true)
    }

    @Test
    fun `a pull on the start page reloads the accounts from the server and its spinner stops`() {
        val main = loginToStartPage()
        val swipe = main.screen().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        // The loading state of the use case that loads the internal accounts.
        val accounts = (main.screen() as StartPageFragment).viewModel.startPageUseCase.requestInternalBankingAccountsUseCase.loadingState
        // Collects every isLoading value the state passes through.
        val asked = mutableListOf<Boolean>()
        // A coroutine on MainScope adds each emission to asked.
        val watch = accounts.onEach { asked += it.isLoading }.launchIn(MainScope())
        main.pull(swipe)
        // true in asked proves that a reload started; then loading and the spinner must both have
        // stopped.
        idleUntil { true in asked && !accounts.value.isLoading && !swipe.isRefreshing }
        // Stops the collection so the coroutine does not outlive the test.
        watch.cancel()
    }

    @Test
    fun `the start page's promotion tile from the server is marked seen when shown, and its close button dismisses it at the server`() {
        // The tile is added to the state before login.
        val tile = promotionTile()
        val main = loginToStartPage()
        idleUntil(what = { main.shownTexts().toString() }) { tile.header in main.shownTexts() }
        // seen and dismissed are fields of the tile object in the server's state.
        idleUntil { tile.seen }
        // Showing the tile must not dismiss it.
        assertTrue(!tile.dismissed)
        settle()
        // From the header's TextView, the first ancestor that holds a dismissButton gives the
        // button; firstNotNullOf throws if none does.
        touch(generateSequence(main.shownViews().first { (it as? TextView)?.text?.toString() == tile.header }) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.dismissButton) })
        // The server's tile must be dismissed.
        idleUntil { tile.dismissed }
        idleUntil(what = { main.shownTexts().toString() }) { tile.header !in main.shownTexts() }
    }

    @Test
    fun `a tap on the start page's promotion tile opens its link through the app's deep links, here the account statements`() {
        val tile = promotionTile()
        val main = loginToStartPage()
        idleUntil(what = { main.shownTexts().toString() }) { tile.header in main.shownTexts() }
        settle()
        // The body's TextView takes the tap.
        touch(main.shownViews().first { (it as? TextView)?.text?.toString() == tile.body })
        // The tile's deep link leads to the account statements.
        main.idleUntilScreen(ProfileAccountStatementFragment::class.java)
    }

    @Test
    fun `a new customer's start page shows the first steps that the server's state leaves open and their progress, and the pocket's button opens the pocket creation`() {
        // A fresh sign-up's start page.
        val main = newCustomerStartPage()
        // the new customer has no pocket, no card in the wallet, no tax exemption order and no account change at the server
        val open = listOf(R.string.startpage_onboarding_pockets_title, R.string.startpage_onboarding_cashback_title, R.string.startpage_onboarding_gpay_title,
            R.string.startpage_onboarding_tax_exemption_service_title, R.string.startpage_onboarding_account_change_service_title).map { main.getString(it) }
        // Progress 0 of the five open steps, and the first two titles show.
        idleUntil(what = { main.shownTexts().toString() }) { main.onboardingProgress() == 0 to open.size && main.shownTexts().containsAll(open.take(2)) }
        // The pockets step's action button.
        touch(main.onboardingEntry(open.first()).findViewById(R.id.actionButton))
        main.idleUntilScreen(PocketCreationTypeSelectionFragment::class.java)
    }

    @Test
    fun `a first step dismissed by its checkbox leaves the new customer's start page and counts as done, with every step done only the done row stays, and the section switched off in the app config shows none`() {
        val main = newCustomerStartPage()
        // Waits until the progress header shows 0 done.
        idleUntil(what = { main.shownTexts().toString() }) { main.onboardingProgress()?.first == 0 }
        // The total number of steps as the header shows it.
        val total = main.onboardingProgress()!!.second
        val pockets = main.getString(R.string.startpage_onboarding_pockets_title)
        // The pockets step's checkbox dismisses it.
        touch(main.onboardingEntry(pockets).findViewById(R.id.dismissCheckbox))
        // One done, and the pockets title gone.
        idleUntil(what = { main.shownTexts().toString() }) { main.onboardingProgress() == 1 to total && pockets !in main.shownTexts() }
        (2..total).forEach { done ->
            touch(main.shownViews().first { it.id == R.id.dismissCheckbox })
            // The elvis binds before ==, so the done count must equal done; once the header is
            // gone (null), it counts as total.
            idleUntil(what = { main.shownTexts().toString() }) { main.onboardingProgress()?.first ?: total == done }
        }
        // With every step done, the header and checkboxes are gone and only the done row's
        // animation shows.
        idleUntil { main.onboardingProgress() == null && main.shownViews().none { it.id == R.id.dismissCheckbox } && main.shownViews().any { it.id == R.id.lottieView } }

        // Switches the section off under the lock.
        synchronized(bank.state) { bank.state.features["OnBoardingSection"] = "Deactivated" }
        // Restarting the app and logging in again loads the new config.
        val next = main.restartApp().apply { idleUntilScreen(PairedLoginFragment::class.java); typeDigits("4826"); idleUntilScreen(StartPageFragment::class.java) }
        // The start page has loaded when the main account's name shows.
        idleUntil(what = { next.shownTexts().toString() }) { "Girokonto" in next.shownTexts() }
        settle()
        // Neither the done row nor the progress shows.
        assertTrue(next.shownViews().none { it.id == R.id.lottieView || it.id == R.id.dividedProgressBar })
    }

    /** A new customer's first start page: the sign-up (its legitimation done on the web) gets its password, the bank opens its account, and the customer logs in. */
    private fun newCustomerStartPage(): MainActivity {
        // Seeds a sign-up whose legitimation is done.
        seedSignUpAtLegitimation()
        // The prospect gets an IBAN built from a bank code and an account number.
        synchronized(bank.state) { prospect().iban = PaymentRoutes.iban("10050000", "1000209999") }
        // Registration ends on the account-in-creation screen; the app is then restarted.
        val main = register().apply { idleUntilScreen(AccountProgressInCreationFragment::class.java) }.restartApp()
        main.idleUntilScreen(PairedLoginFragment::class.java)
        // Logs in with the PIN.
        main.typeDigits("4826")
        main.idleUntilScreen(AccountProgressInCreationSecurityFragment::class.java)
        // The window's next button moves on to the password.
        main.clickWindowText(main.getString(R.string.next))
        main.idleUntilScreen(AccountNewPasswordFragment::class.java)
        // The password is set on the input's field.
        main.screen().requireView().findViewById<NewPasswordInputFieldView>(R.id.password).inputField.setText("Probe2026!Konto")
        // The same password is typed into the confirmation.
        main.type(R.id.confirmSecurityPassword, "Probe2026!Konto")
        main.tap(R.id.nextButton)
        // The account-done screen follows.
        main.idleUntilScreen(AccountDoneSuccessFragment::class.java)
        main.clickWindowText(main.getString(R.string.start))
        main.idleUntilScreen(DigitalInfoFragment::class.java)
        // A second restart and login land on the start page.
        return main.restartApp().apply { idleUntilScreen(PairedLoginFragment::class.java); typeDigits("4826"); idleUntilScreen(StartPageFragment::class.java) }
    }

    /** The onboarding section's progress as its header shows it (done, of all), or null while it shows none. */
    private fun MainActivity.onboardingProgress(): Pair<Int, Int>? =
        shownViews().filterIsInstance<android.widget.ProgressBar>().firstOrNull { it.id == R.id.dividedProgressBar }?.let { it.progress to it.max }

    /** The onboarding entry whose title is [title], its carousel swiped along to it as a user does. */
    private fun MainActivity.onboardingEntry(title: String): View {
        idleUntil(what = { shownTexts().toString() }) {
            // Swipes the carousel 200 px per poll until the title shows.
            title in shownTexts() || shownViews().filter { it.id == R.id.startPageOnboardingRecyclerview }.forEach { it.scrollBy(200, 0) }.let { false }
        }
        // The first ancestor of the title that holds a dismissCheckbox is the entry.
        return generateSequence(shownViews().first { (it as? TextView)?.text?.toString() == title }) { it.parent as? View }.first { it.findViewById<View>(R.id.dismissCheckbox) != null }
    }

    /** A promotion tile that the server puts on the start page, its link the main account's statements (a deep link, as the hints'). */
    private fun promotionTile() = PromotionTile(9001, "statements_promo", "Deine Kontoauszüge", "Alle Kontoauszüge an einem Ort.",
        "/account/statements/${bank.state.accounts.first().accountNumber}/").also { synchronized(bank.state) { bank.state.promotionTiles += it } }

    /** Clicks the view with [text] (a list row: the clickable view that holds it) once it shows, scrolling the lists down to it as a user swipes. */
    private fun MainActivity.clickView(text: String) {
        settle()
        idleUntil(what = { shownTexts().toString() }) {
            // Scrolls every list 100 px per poll until a TextView with the text shows.
            shownViews().any { (it as? TextView)?.text?.toString() == text } || shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 100) }.let { false }
        }
        // The text's first clickable ancestor takes the tap.
        touch(generateSequence(shownViews().first { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }.first { it.isClickable })
    }

    /** Clicks the tile whose title is [text]: its button, the clickable Compose element above the title. */
    private fun MainActivity.clickTile(text: String) {
        settle()
        // The title node's bounds.
        val title = composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot
        // The buttons are clickable nodes whose center x lies within the title's span and whose
        // bottom ends at most 1 px below the title's top. maxBy the bottom picks the closest one,
        // e.g. of nodes ending at 120 and 180 above a title at 200, the one at 180; it throws if
        // none match.
        val button = composeNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.center.x in title.left..title.right && it.boundsInRoot.bottom <= title.top + 1 }
            .maxBy { it.boundsInRoot.bottom }
        // Invokes the button's click action.
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The shown views of the activity's window. */
    private fun MainActivity.shownViews(): List<View> {
        // Recursively collects a view and its children.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // Keeps the shown ones.
        return views(window.decorView).filter { it.isShown }
    }

    /** The Compose nodes of the shown dialog (a bottom sheet of Compose). */
    private fun dialogNodes(): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // ShadowDialog's latest dialog; none, or one not showing, gives an empty list.
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: return emptyList()
        // The Compose roots in its window give the nodes.
        return window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Opens [path] as a tap on one of the bank's push notifications does: MainActivity gets it as its "deepLink" extra. */
    private fun MainActivity.openPush(path: String) {
        // onNewIntent is protected in Activity, hence the reflection with isAccessible.
        // getDeclaredMethod finds it only if MainActivity itself declares it.
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(this, Intent(this, MainActivity::class.java).putExtra("deepLink", path))
    }

    /** Scrolls the screen's list down, as a user swipes, until [text] shows. */
    private fun MainActivity.scrollTo(text: String) = idleUntil(what = { shownTexts().toString() }) {
        // invoke returns a Boolean, and && false turns the branch into false; first throws if no
        // node can scroll.
        shownTexts().contains(text) || composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f) && false
    }

    /** From the start page: the app settings' quick actions, where the third favourite (Cards) is dragged onto the first. */
    private fun MainActivity.dragCardsOntoFirstQuickAction() {
        // From the start page to the More tab.
        clickText(getString(R.string.bottom_nav_more))
        idleUntilScreen(MoreTabFragment::class.java)
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val avatar = { (screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config } } }
        idleUntil { avatar() != null }
        // The avatar's click opens the profile.
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntilScreen(ProfileFragment::class.java)
        idleUntil(what = { shownTexts().toString() }) { getString(R.string.profile_app_settings) in shownTexts() }
        // Opens the app settings.
        clickText(getString(R.string.profile_app_settings))
        idleUntilScreen(AppSettingsFragment::class.java)
        idleUntil { screen().view?.findViewById<View>(R.id.favouritesSettingsAction)?.isShown == true }
        // The favourites row's own layout opens the quick action selection.
        touch(screen().requireView().findViewById<View>(R.id.favouritesSettingsAction).findViewById<View>(R.id.rootLayout))
        idleUntilScreen(QuickActionSelectionFragment::class.java)

        // the third favourite pressed long, moved onto the first and let go, as a finger does
        val tile = { name: String -> composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.startsWith("$name ") } == true } }
        // Waits until both tiles exist.
        idleUntil(what = { shownTexts().toString() }) { tile("Cards") != null && tile("SendMoney") != null }
        settle()
        val view = screen().requireView()
        // The centers of the two tiles in root coordinates.
        val from = tile("Cards")!!.boundsInRoot.center
        val to = tile("SendMoney")!!.boundsInRoot.center
        val down = android.os.SystemClock.uptimeMillis()
        var x = from.x
        var y = from.y
        // The local touch sends each event to the screen's view.
        fun touch(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Compose times the long press by the clock, not by the app's looper
        repeat(10) {
            // Real sleep and looper time both advance by 100 ms, ten times: one second in all.
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        repeat(20) {
            // Twenty steps from Cards' center to SendMoney's; e.g. step 10 is halfway.
            x = from.x + (to.x - from.x) * (it + 1) / 20
            y = from.y + (to.y - from.y) * (it + 1) / 20
            touch(MotionEvent.ACTION_MOVE)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        // The drop.
        touch(MotionEvent.ACTION_UP)
        // The wait ends when Cards' content description reads "Cards 3".
        idleUntil(what = { shownTexts().toString() }) { tile("Cards")?.config?.get(SemanticsProperties.ContentDescription)?.first() == "Cards 3" }
    }

    /** The texts of the shown views and Compose nodes, once Compose has laid out what changed (the host draws no frames that would). */
    private fun MainActivity.shownTexts(): List<String> {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
        // measureAndLayoutForTest on each Compose root before reading, so the semantics reflect
        // the latest state.
        views(window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        // The texts of the shown TextViews, then each Compose node's texts joined with ", ",
        // joinToString's default separator.
        return views(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } +
            composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
    }

    /** What the bank's server answers a POST of [json] to [path] with, in a session of its own. */
    private fun serverPost(path: String, json: String): JsonElement {
        // Each call opens a new session under the state's lock and uses its access token as the
        // bearer.
        val token = synchronized(bank.state) { bank.state.openSession().accessToken }
        // The path is appended to bank.url.
        val connection = URL(bank.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the stream after writing; toByteArray defaults to UTF-8.
        connection.outputStream.use { it.write(json.toByteArray()) }
        // getInputStream throws on an error status, so a failing request fails the test.
        return JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8))
    }

    /** The bytes that the bank's server answers [path] with (an image, a PDF), in a session of its own. */
    private fun serverBytes(path: String): ByteArray {
        // A fresh session, as for the JSON calls.
        val token = synchronized(bank.state) { bank.state.openSession().accessToken }
        val connection = URL(bank.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        // The raw bytes.
        return connection.inputStream.readBytes()
    }

    /** What the bank's server answers [path] with, in a session of its own. */
    private fun serverGet(path: String): JsonElement {
        // A fresh session per GET.
        val token = synchronized(bank.state) { bank.state.openSession().accessToken }
        val connection = URL(bank.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        // Parsed as UTF-8 JSON; an error status throws.
        return JsonParser.parseString(connection.inputStream.readBytes().toString(Charsets.UTF_8))
    }
}
