package de.talrato.c24

import android.app.Activity
import android.app.AlarmManager
import bankserver.InvestmentLoanRoutes
import bankserver.InvestmentOfferProcess
import bankserver.ScaRequest
import bankserver.SecurityRoutes
import de.talrato.c24.investmentoffering.idleUntilText
import de.talrato.c24.investmentoffering.tap
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.InvestmentLegiSelectionFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentNotAvailableFragment
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import bankserver.PaymentRoutes
import bankserver.ShellRoutes
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import de.c24.bankapp.R
import de.talrato.c24.base.notifications.C24NotificationService
import de.talrato.c24.base.notifications.data.NotificationDao
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.generic.webview.WebViewFragment
import de.talrato.c24.pages.digitalinfo.DigitalInfoFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.pages.pairing.biometrics.PairingBiometricsFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.pages.pairing.textphonelinked.PairingTextPhoneLinkedFragment
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView
import de.talrato.c24.pages.startup.AppUpdateNotificationActivity
import de.talrato.c24.widget.DeeplinkAction
import de.talrato.c24.widget.viewmodel.WidgetTrackingKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import de.talrato.c24.payment.moneytransfer.confirmation.MoneyTransferConfirmationFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.payment.openLink
import de.talrato.c24.payment.typeIntoComposeField
import de.talrato.c24.globalsearch.GlobalSearchFragment
import de.talrato.c24.pages.check24entrypoint.Check24EntryPointFragment
import de.talrato.c24.platform.pages.feedback.FeedbackFragment
import de.talrato.c24.payment.views
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.more.insurance.InsurenceInfoFragment
import de.talrato.c24.platform.hints.current.CurrentHintsFragment
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesBottomSheetFragment
import de.talrato.c24.base.util.AppVersion
import de.talrato.c24.base.tracking.MatomoTracker
import org.matomo.sdk.QueryParams
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.sendTransfer
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import de.talrato.c24.platform.legalcommunication.LegalCommunicationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.DialogInterface
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.startup.SplashScreenActivity
import org.robolectric.shadows.ShadowAlertDialog
import android.hardware.biometrics.BiometricManager
import bankserver.SignUpRoutes
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationFragment
import de.talrato.c24.signup.pages.signup.phonenumber.SignUpPhoneNumberFragment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.appcompat.widget.Toolbar
import bankserver.ProfileRoutes
import bankserver.ProfileState
import de.talrato.c24.base.imagepreview.ImagePreviewFragment
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragment
import java.util.Base64
import de.talrato.c24.base.pages.zendesk.ZendeskFragment
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.account.pages.accountStatements.ProfileAccountStatementFragment
import de.talrato.c24.payment.clickRow
import de.talrato.c24.payment.idleUntilTexts
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Locale
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app shell's jobs, each from the login with the seeded customer to what the server computed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ShellJobsTest {

    @Test
    fun `a legal communication's link shows it, and accepting it gives the customer's consent to the server`() {
        val main = loginToStartPage()
        val communication = synchronized(bank.state) {
            ShellRoutes.of(bank.state).publish("privacy_update", "Neue Datenschutzhinweise", "Wir haben unsere Hinweise aktualisiert.", "privacy", listOf("Datenschutzhinweise"))
        }

        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/legal-communication/")))
        main.idleUntilScreen(LegalCommunicationFragment::class.java)
        val view = main.screen().requireView()
        idleUntil { view.findViewById<TextView>(R.id.title).text == "Neue Datenschutzhinweise" }
        val accept = view.findViewById<View>(R.id.acceptButton)
        assertFalse(accept.isEnabled)
        view.findViewById<TermsAndConditionsView>(R.id.checkbox1).setChecked(true)
        touch(accept)

        // the link opened the communication as the app's only screen: accepted, it closes
        idleUntil { main.getNavController().currentDestination == null }
        assertEquals(listOf(true), synchronized(bank.state) { communication.consents.map { it.accepted } })
    }

    @Test
    fun `a web page link opens the page in the app, and a bank link on the page opens the app's screen`() {
        val main = loginToStartPage()

        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/webView/?page=c24&path=konditionen/")))
        main.idleUntilScreen(WebViewFragment::class.java)
        val webView = main.screen().requireView().findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(webView).lastLoadedUrl == "https://bank.example/konditionen/" }

        val link = Uri.parse("https://link.exampleapp.example/accounts/details/${bank.state.accounts.first().accountNumber}/")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkClick(link)))
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
    }

    @Test
    fun `a push message shows a notification, and tapping it while the app runs opens its link`() {
        val main = loginToStartPage()
        val pocket = bank.state.pockets.first().accountNumber
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Zahlung eingegangen")
            putString("gcm.n.body", "Du hast Geld erhalten.")
            putString("gcm.n.link_android", "https://link.exampleapp.example/accounts/details/$pocket/")
        }

        Robolectric.buildService(C24NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val notifications = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Zahlung eingegangen", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())

        main.receive(shadowOf(notification.contentIntent).savedIntent)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        assertEquals(pocket, main.screen().requireArguments().getString("accountNumber"))
    }

    @Test
    fun `a new push token that the messaging service hands to the app is registered at the server`() {
        val main = loginToStartPage()
        // a device's network is validated once it reaches the internet (WorkManager's network constraint asks for it)
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Play services, which this host lacks, give Firebase's messaging a new token: it keeps it in its token store
        // (for the app's version and the project's sender; one store a process) and hands it to the app's messaging service
        val token = "fcm-token-4711"
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, main.applicationContext)!!
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, token, main.packageManager.getPackageInfo(main.packageName, 0).versionCode.toString())
        Robolectric.buildService(C24NotificationService::class.java).create().get().onNewToken(token)

        idleUntil { synchronized(bank.state) { ShellRoutes.of(bank.state).deviceTokens["android"] == token } }
    }

    @Test
    fun `a push message that arrives is reported to the server by its id, and the server's message is kept in the app`() {
        val main = loginToStartPage()
        // a device's network is validated once it reaches the internet (WorkManager's network constraint asks for it)
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val message = synchronized(bank.state) { ShellRoutes.of(bank.state).sendPush("Karte gesperrt", "Deine Karte ist gesperrt.", null, "card") }
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", message.title)
            putString("gcm.n.body", message.body)
            putString("messageID", message.uuid)
        }

        Robolectric.buildService(C24NotificationService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        idleUntil { synchronized(bank.state) { message.reported != null } }
        // the app keeps the message that the server gave back in its notification store
        val notifications = GlobalContext.get().get<NotificationDao>()
        idleUntil { runBlocking(Dispatchers.IO) { notifications.countByUuid(message.uuid) } == 1 }
    }

    @Test
    fun `while the account's only card is on its way, the login that pairs the device opens the digital card page with that card`() {
        // the customer's only card is ordered: not yet activated, it stands in its initial creation
        synchronized(bank.state) { bank.state.cards.single().state = "ordered" }
        val main = startToOnboarding()
        // the login that pairs this device (as the harness's loginFrom), up to the PIN of the paired login
        main.click(R.id.loginButton)
        main.idleUntilScreen(UnpairedLoginFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
        main.screen().requireView().findViewById<EditText>(R.id.pinNumberInput).setText(bank.state.customer.pin)
        main.click(R.id.loginButton)
        main.idleUntilScreen(PairingTextNecessaryFragment::class.java)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingCardCodeFragment::class.java)
        main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)
        main.click(R.id.nextButton)
        main.idleUntilScreen(PairingPhoneNumberVerificationFragment::class.java)
        main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("pairing"))
        main.idleUntilScreen(PairingBiometricsFragment::class.java)
        main.click(R.id.skipButton)
        main.idleUntilScreen(PairingTextPhoneLinkedFragment::class.java)
        main.clickText(main.getString(R.string.next))
        main.idleUntilScreen(PairedLoginFragment::class.java)

        main.typeDigits(bank.state.customer.pin)
        main.idleUntilScreen(DigitalInfoFragment::class.java)
        // the page's card bears the name of the account's first card (a Plus account's card of a named design)
        val card = main.screen().requireView().findViewById<PersonalizedCardView>(R.id.cardImage)
        idleUntil { (card.binding.cardNameSwitcher.currentView as TextView).text == bank.state.cards.single().holderName }
    }

    @Test
    fun `outside the video ident's hours the push switch sets a reminder for the hour the server gives, and its alarm shows it`() {
        val main = loginToStartPage()
        // the server's clock stands at five in the morning: its video ident starts at eight
        synchronized(bank.state) {
            bank.state.legiHours = 8 until 22
            val now = Instant.ofEpochMilli(bank.state.nowMillis()).atZone(ZoneId.of("Europe/Berlin"))
            bank.state.clockOffsetMillis -= Duration.ofHours(((now.hour - 5 + 24) % 24).toLong()).toMillis()
        }
        // the bank asks for a legitimation of a created investment offer through its link
        val area = InvestmentLoanRoutes.of(bank.state)
        val offer = InvestmentOfferProcess("OFFER-LEGI-3", area.product(202)!!, BigDecimal(2000), true)
        area.offers[offer.offerId] = offer
        SecurityRoutes.of(bank.state).scaRequests += ScaRequest(offer.offerId, "WebApp", "RelegiNeeded", null,
            bank.state.accounts.first().accountNumber, offer.amount!!, "Baltic Credit", "", "Legitimation", null, bank.state.nowMillis())
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.bank.example/investment-offering/sca/${offer.offerId}/")))
        main.idleUntilText("2.000,00 €")
        main.tap(main.getString(R.string.next))
        main.idleUntilScreen(InvestmentLegiSelectionFragment::class.java)
        main.click(R.id.videoIdentSelection)
        main.click(R.id.nextButton)
        main.idleUntilScreen(VideoIdentNotAvailableFragment::class.java)

        main.click(R.id.pushOptionContainer)
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        var alarm: ShadowAlarmManager.ScheduledAlarm? = null
        idleUntil { alarms.nextScheduledAlarm?.also { alarm = it } != null }
        val at = Calendar.getInstance().apply { timeInMillis = alarm!!.triggerAtMs }
        assertEquals(8 to 0, at[Calendar.HOUR_OF_DAY] to at[Calendar.MINUTE])

        // the alarm's time comes: the reminder shows as a notification
        alarm!!.operation!!.send()
        val notifications = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        idleUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals(main.getString(R.string.video_ident_push_title),
            notifications.allNotifications.single().extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
    }

    @Test
    fun `the More tab's insurance comparison opens the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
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
        idleUntil { main.screen().requireView().findViewById<View>(R.id.quickActionInsurance) != null }
        settle()
        // the tile's card takes the tap
        touch(main.screen().requireView().findViewById<View>(R.id.quickActionInsurance).views().first { it.hasOnClickListeners() })
        main.idleUntilScreen(InsurenceInfoFragment::class.java)
        main.click(R.id.nextButton)

        // the portal's page opens outside the app, at the link that the server made for the insurance comparison
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals("https://portal.example/versicherungen?type=Product", opened!!.dataString)
    }

    @Test
    fun `the login publishes the launcher shortcuts, and the transfer shortcut opens the money transfer`() {
        val main = loginToStartPage()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(main)
        // the launcher orders them by rank (the card lock's may come first, from the cards' load at the login)
        assertEquals(listOf("1", "2", "3", "4"), shortcuts.sortedBy { it.rank }.map { it.id })

        main.receive(shortcuts.first { it.id == "1" }.intent)
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
    }

    @Test
    fun `when the server requires an update, the app's start shows the update screen in place of the login`() {
        synchronized(bank.state) { bank.state.updateState = "UpdateRequired" }
        val main = startFromLauncher()

        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AppUpdateNotificationActivity::class.java.name, started.intent.component?.className)
        val update = Robolectric.buildActivity(AppUpdateNotificationActivity::class.java, started.intent).setup()
        try {
            val title = update.get().findViewById<TextView>(R.id.updateTitle)
            idleUntil { title.text == main.getString(R.string.app_update_update_required_title) }
            assertFalse(update.get().findViewById<View>(R.id.buttonCancel).isShown)
        } finally {
            update.pause().stop().destroy()
        }
    }

    @Test
    fun `a click on the home-screen widget opens its link in the running app`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first().accountNumber
        @Suppress("UNCHECKED_CAST")
        val click = actionParametersOf(
            (WidgetTrackingKeys.trackingName as ActionParameters.Key<String>) to "balance",
            (WidgetTrackingKeys.deeplinkUrl as ActionParameters.Key<String>) to "https://link.acme.example/accounts/details/$account/",
        )

        runBlocking { DeeplinkAction().onAction(main, object : GlanceId {}, click) }
        val opened = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        main.receive(opened)
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
        assertEquals(account, main.screen().requireArguments().getString("accountNumber"))
    }

    @Test
    @Suppress("DEPRECATION")
    fun `a PDF shared into the running app starts a money transfer with it`() {
        val main = loginToStartPage()
        val share = Intent(Intent.ACTION_SEND).setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://documents/rechnung.pdf"))

        main.receive(share)
        main.idleUntilScreen(MoneyTransferStartFragment::class.java)
        val handedOn = main.screen().requireArguments().getParcelable<Intent>("intent")
        assertEquals(Uri.parse("content://documents/rechnung.pdf"), handedOn?.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun `after a new standing order the app asks for a rating through the review flow of Play's stand-in`() {
        // Play's in-app review service isn't on this host: Play's own stand-in for it (FakeReviewManager) takes the
        // requests, put in before the app's main screen builds its review requester.
        val review = object : FakeReviewManager(RuntimeEnvironment.getApplication()) {
            var launched = 0
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = super.launchReviewFlow(activity, reviewInfo).also { launched++ }
        }
        GlobalContext.loadKoinModules(module { single<ReviewManager> { review } })
        val main = loginToStartPage()
        val recipient = PaymentRoutes.book(bank.state).directory.last()

        main.openLink("/standing-order/")
        main.idleUntilScreen(ProfilePlannedTransactionsFragment::class.java)
        main.click(R.id.addFab)
        main.sendTransfer(recipient.name, recipient.iban, "15,00", bank.state.customer.pin)
        main.idleUntilScreen(MoneyTransferConfirmationFragment::class.java)
        assertTrue(synchronized(bank.state) { PaymentRoutes.book(bank.state).standingOrders.single().confirmed })
        assertEquals(0, review.launched)

        // done: the transfer flow started moments ago, so the app starts Play's review flow over its screen
        main.click(R.id.nextButton)
        idleUntil { review.launched == 1 }
    }

    @Test
    fun `after an update the start page shows the new version's release notes, which open again from the update card of the tips`() {
        synchronized(bank.state) {
            ShellRoutes.of(bank.state).publishReleaseNotes("android", AppVersion().versionCode, "Neue Suche" to "Finde alles schneller.")
            // the bank shows the tips behind the bell (its notification center is off)
            bank.state.features["NotificationCenter"] = "Deactivated"
        }
        // the app ran before in the version before this one
        GlobalContext.get().get<PreferenceStore>().putString("last_app_version", (AppVersion().versionCode - 1).toString())
        val main = loginFrom(startToOnboarding(), untilStartPage = false)
        // the start page shows the sheet of the notes that the server published for this version by itself
        idleUntil(30, { "sheet on the start page" }) { main.releaseNotesShow("Neue Suche") }
        (main.screen() as ReleaseNotesBottomSheetFragment).requireDialog().onBackPressed()
        main.idleUntilScreen(StartPageFragment::class.java)

        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        main.click(R.id.bellIcon)
        main.idleUntilScreen(CurrentHintsFragment::class.java)
        val update = main.getString(R.string.update_hints_title)
        idleUntil { main.screen().requireView().views().any { it is TextView && it.text == update } }
        settle()
        var tile: View? = main.screen().requireView().views().first { it is TextView && it.text == update }
        while (tile != null && !tile.hasOnClickListeners()) tile = tile.parent as? View
        touch(tile!!)

        idleUntil { runCatching { main.getNavController().currentDestination?.id == R.id.releaseNotesBottomSheetFragment }.getOrDefault(false) }
        // the sheet's page shows the note that the server published for this version
        idleUntil(30, { "sheet texts" }) { main.releaseNotesShow("Neue Suche") }
    }

    private fun MainActivity.releaseNotesShow(title: String) =
        (screen() as? ReleaseNotesBottomSheetFragment)?.view?.views()?.any { it is TextView && it.isShown && it.text == title } == true

    @Test
    fun `the feedback that the global search finds reaches the server with its stars and text`() {
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen animates endlessly (its shimmer runs from the start): frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        main.click(R.id.searchIcon)
        main.idleUntilScreen(GlobalSearchFragment::class.java)

        // the search finds the feature under the title that the server gives it (laid out as a frame would: the host draws none)
        main.typeIntoComposeField("Feedback")
        idleUntil {
            main.window.decorView.views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Feedback senden" } == true }
        }
        main.clickText("Feedback senden")
        main.idleUntilScreen(FeedbackFragment::class.java)
        val view = main.screen().requireView()
        view.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        view.findViewById<EditText>(R.id.contentEditText).setText("Die Suche findet alles.")
        main.click(R.id.sendButton)

        idleUntil { synchronized(bank.state) { ShellRoutes.of(bank.state).feedbacks.isNotEmpty() } }
        val feedback = synchronized(bank.state) { ShellRoutes.of(bank.state).feedbacks.single() }
        assertEquals(4, feedback.rating)
        assertEquals("Die Suche findet alles.", feedback.content)
    }

    @Test
    fun `the portal account that the global search finds opens the portal's entry page, whose button opens the portal's link that the server made`() {
        val main = loginToStartPage()
        // the device's browser, which opens web links (this host has none)
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen animates endlessly (its shimmer runs from the start): frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        main.click(R.id.searchIcon)
        main.idleUntilScreen(GlobalSearchFragment::class.java)

        // the server lists the portal account among the profile's features (SSO is active, not off for navigation)
        main.typeIntoComposeField("Kundenkonto")
        idleUntil {
            main.window.decorView.views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            main.composeNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Portal-Kundenkonto" } == true }
        }
        main.clickText("Portal-Kundenkonto")
        main.idleUntilScreen(Check24EntryPointFragment::class.java)
        // the entry page offers the portal's four pages and its button
        assertEquals(4, main.screen().requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).adapter!!.count)
        ShadowChoreographer.setPaused(false)
        main.click(R.id.entryPointButton)

        // the portal's page opens outside the app, at the link that the server made for the portal's home
        var opened: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        assertEquals("https://portal.example/home?type=Product", opened!!.dataString)
    }

    @Test
    fun `with pockets switched off in the server's app config, the global search still lists the customer's giro account`() {
        synchronized(bank.state) { bank.state.features["Pockets"] = "Deactivated" }
        val main = loginToStartPage()
        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)
        // the search screen animates endlessly (its shimmer runs from the start): frames come at their times, not all at once
        ShadowChoreographer.setPaused(true)
        main.click(R.id.searchIcon)
        main.idleUntilScreen(GlobalSearchFragment::class.java)

        // the account search gates each account type by its feature: the giro account by none, pockets by Pockets
        val account = synchronized(bank.state) { bank.state.accounts.first() }
        main.typeIntoComposeField(account.name)
        fun texts(): List<String> {
            main.window.decorView.views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            return main.composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        }
        // the account's row shows the balance that the server keeps for it
        val balance = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(synchronized(bank.state) { bank.state.balance(account.accountNumber) })
            .replace('\u00a0', ' ')
        idleUntil { texts().any { it.replace('\u00a0', ' ') == balance } }
    }

    @Test
    fun `a month's statement that the server built opens in the app's PDF viewer, which shows each of its pages`() {
        val main = loginToStartPage()
        val account = bank.state.accounts.first()
        val month = YearMonth.now().minusMonths(1)
        // a month of many small payments: the server's statement runs over more than one page
        synchronized(bank.state) {
            repeat(50) { bank.state.book(account.accountNumber, BigDecimal("-2.40"), "Bäckerei Sommer", "", "Brötchen ${it + 1}").bookingDate = month.atDay(1 + it % 28).toString() }
        }

        main.receive(Intent(main, MainActivity::class.java).putExtra("deepLink", "/account/statements/${account.accountNumber}/"))
        main.idleUntilScreen(ProfileAccountStatementFragment::class.java)
        val monthText = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMANY))
        main.idleUntilTexts { monthText in it }
        main.clickRow { it == monthText }
        main.idleUntilScreen(PDFFragment::class.java)

        // the viewer opens the month's statement file that the server built from its bookings under the month's title,
        // and shows its pages, drawn from the PDF
        val pdf = main.screen() as PDFFragment
        assertEquals(monthText, pdf.viewModel.footerText.value)
        assertTrue(pdf.filePath!!.contains("/${month.year}/"))
        assertTrue(pdf.idleUntilPagesShown() > 1)
    }

    @Test
    fun `a help article link opens the help web page in the app, and a bank link on it opens the app's screen`() {
        // the bank serves its help as web pages (its new help center is off)
        synchronized(bank.state) { bank.state.features["FAQ_2"] = "Deactivated" }
        val main = loginToStartPage()

        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/support.example/hc/de/articles/4711/")))
        main.idleUntilScreen(ZendeskFragment::class.java)
        val webView = main.screen().requireView().findViewById<WebView>(R.id.zendeskWebView)
        idleUntil { shadowOf(webView).lastLoadedUrl == "https://help.example/hc/de/articles/4711" }

        val link = Uri.parse("https://link.bank.example/accounts/details/${bank.state.accounts.first().accountNumber}/")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, linkClick(link)))
        main.idleUntilScreen(InternalAccountDetailFragment::class.java)
    }

    @Test
    fun `a photo that the bank attached in a ticket opens in the image preview, and its share sends the server's file`() {
        val main = loginToStartPage()
        // the bank answers the open ticket with a photo (a PNG of one pixel)
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        val ticket = synchronized(bank.state) {
            val profile = ProfileRoutes.profile(bank.state)
            profile.tickets.first { it.status == "Open" }.also {
                profile.message(it, "Hier das Foto deiner Karte.", "C24", listOf(ProfileState.Attachment(profile.nextId++, "karte.png", png)))
            }
        }
        main.receive(Intent(main, MainActivity::class.java).putExtra("deepLink", "/message-center/"))
        main.idleUntilScreen(MessageCenterFragment::class.java)
        var row: View? = null
        idleUntil { main.screen().requireView().views().firstOrNull { it is TextView && it.isShown && it.text.toString() == ticket.name }?.also { row = it } != null }
        while (row!!.id != R.id.ticketView) row = row!!.parent as View
        touch(row!!.findViewById<View>(R.id.rootLayout))
        main.idleUntilScreen(MessageFragment::class.java)

        // the attachment's file name is a link in the bank's message
        var name: TextView? = null
        idleUntil { main.screen().requireView().views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "karte.png" }?.also { name = it } != null }
        settle()
        touch(name!!)
        main.idleUntilScreen(ImagePreviewFragment::class.java)
        val preview = main.screen() as ImagePreviewFragment
        idleUntil { preview.viewModel.file.exists() }
        assertTrue(preview.viewModel.file.readBytes().contentEquals(png))
        assertEquals(main.getString(R.string.message_center_attachment), preview.viewModel.title.value)

        // its share sends the file through the app's file provider
        preview.requireView().findViewById<Toolbar>(R.id.customToolbar).menu.performIdentifierAction(R.id.actionShare, 0)
        var share: Intent? = null
        idleUntil { generateSequence { shadowOf(main.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }?.also { share = it } != null }
        // (the shown file, named after the server's attachment, under the provider's name for the app's cache)
        val attachment = synchronized(bank.state) { ticket.messages.last().attachments.single() }
        assertEquals("content://${main.packageName}.fileprovider/cache/message_center/attachment_${attachment.id}.png", share!!.dataString)
        assertTrue(share!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun `a promo code that starts the app is checked by the server and redeemed for the sign-up that follows`() {
        // the host has no biometric sensor (as for the sign-up's tests)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val controller = startWithPromoCode("WELCOME50")
        try {
            val main = controller.get()
            main.idleUntilScreen(OnBoardingFragment::class.java)
            // the onboarding's "open an account", up to the phone number screen with its prefixes loaded (as openSignUp)
            main.tap(R.id.signUpButton)
            main.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
            idleUntil { ((main.screen() as? SignUpPhoneNumberFragment)?.viewModel?.uiState?.value as? PhoneNumberInputScreenState)?.loading == false }
            registerFrom(main, "4826")

            main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
            idleUntil(what = { "redeemed: ${SignUpRoutes.of(bank.state).redeemed}" }) {
                synchronized(bank.state) { SignUpRoutes.of(bank.state).redeemed["+49$SIGN_UP_NUMBER"]?.map { it.voucher } == listOf("WELCOME50") }
            }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `a promo code that starts the app shows the promotion's onboarding pages that the server gives`() {
        val controller = startWithPromoCode("WELCOME50")
        try {
            val main = controller.get()
            main.idleUntilScreen(OnBoardingFragment::class.java)
            // the carousel shows the promotion's pages, in place of the fallback page of a start without them
            val pages = synchronized(bank.state) { SignUpRoutes.of(bank.state).promotions.first { it.voucher == "WELCOME50" }.pages }
            val pager = main.screen().requireView().findViewById<View>(R.id.pager)
            fun titles() = pager.views().filterIsInstance<TextView>().filter { it.id == R.id.titleView }.map { it.text.toString() }.toSet()
            idleUntil(what = { "carousel: ${titles()}" }) { titles() == pages.toSet() }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun `a campaign link's attribution goes with the sign-up that follows to the server`() {
        // the host has no biometric sensor (as for the sign-up's tests)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val main = startToOnboarding()
        // a campaign's link (as the attribution service hands it on) opens the running app
        main.receive(Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example/signup/?source=search&devicetype=mobile&keyword=girokonto&matchtype=exact&cid=4711")))
        settle()
        main.tap(R.id.signUpButton)
        main.idleUntilScreen(SignUpPhoneNumberFragment::class.java)
        idleUntil { ((main.screen() as? SignUpPhoneNumberFragment)?.viewModel?.uiState?.value as? PhoneNumberInputScreenState)?.loading == false }
        registerFrom(main, "4826")

        main.idleUntilScreen(AccountProgressInCreationFragment::class.java)
        assertEquals(mapOf("source" to "search", "devicetype" to "mobile", "keyword" to "girokonto", "matchtype" to "exact", "cid" to "4711"),
            synchronized(bank.state) { SignUpRoutes.of(bank.state).prospects.getValue("+49$SIGN_UP_NUMBER").attribution })
    }

    @Test
    fun `opening the More tab sends its screen view to the Matomo tracker`() {
        val main = loginToStartPage()
        val tracker = GlobalContext.get().get<MatomoTracker>()
        assertTrue(trackedRequests(tracker).none { it[QueryParams.ACTION_NAME.toString()] == "moreTab" })

        main.clickText(main.getString(R.string.bottom_nav_more))
        main.idleUntilScreen(MoreTabFragment::class.java)

        // the SDK's stand-in keeps each request that the app's tracker hands it (it sends nothing): the tab's screen
        // view, its path resolved against the app's base url, for the app's site
        idleUntil { trackedRequests(tracker).any { it[QueryParams.ACTION_NAME.toString()] == "moreTab" } }
        val view = trackedRequests(tracker).single { it[QueryParams.ACTION_NAME.toString()] == "moreTab" }
        assertEquals("https://${main.packageName}/moreTab", view[QueryParams.URL_PATH.toString()])
        assertEquals("1", view[QueryParams.SITE_ID.toString()])
    }

    /** The requests that the Matomo SDK's stand-in keeps for [tracker], each as its parameters. */
    private fun trackedRequests(tracker: Tracker): List<Map<String, String>> {
        val queue = Tracker::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(tracker) as List<*>
        return synchronized(queue) { queue.map { (it as TrackMe).toMap() } }
    }

    /** The app started from the launcher with a promo code (cs_code), as the data of a push does whose notification starts it, up to the main screen. */
    private fun startWithPromoCode(code: String): ActivityController<MainActivity> {
        val start = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("cs_code", code)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, start).setup().get()
        // (as the harness's startFromLauncher: the root warning of a new install, confirmed)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true || shadowOf(splash).peekNextStartedActivity() != null }
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.let { touch(it) }
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /** The web view's request when the user follows a link on the page. */
    private fun linkClick(link: Uri) = object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
