package de.talrato.android.sofortident

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import bankserver.HttpsTunnel
import bankserver.IdentCase
import bankserver.SofortIdentCaseRoutes
import com.microblink.blinkid.fragment.RecognizerRunnerFragment
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel
import de.talrato.android.sofortident.core.pages.eid.data.EidStatus
import de.talrato.android.sofortident.core.pages.eid.data.EidWorkflowImpl
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State as EntryState
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.State
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState as SmsResendState
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsState
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.sdk.R
import de.talrato.android.sofortident.sdk.contract.HostUrl
import de.talrato.android.sofortident.sdk.contract.SofortIdentContract
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification.ExternalMobileNumberVerificationFragment
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment
import de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment
import de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment
import de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment
import de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment
import de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment
import de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.investmentoffering.legitimateBySofortIdent
import de.talrato.c24.loginToStartPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The identification SDK's jobs, each from the login: the legitimation of an investment by SofortIdent (the bank's link,
 * the IBAN) has the bank open a case on the case server stand-in, with the steps that the test gives the case, and the
 * app starts the SDK with it. The SDK reaches the case server by its host names through this machine's proxy and trust
 * store settings (HttpsTunnel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SofortIdentJobsTest {
    private lateinit var tunnel: HttpsTunnel
    private val settings = listOf("https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val saved = settings.associateWith { System.getProperty(it) }
    private val phone get() = bank.state.customer.phoneNumber
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        tunnel = HttpsTunnel(bank.port, HostUrl.values().map { it.host } + "sentry.reports.example").start()
        listOf("localhost", tunnel.port.toString(), tunnel.trustStore.path, HttpsTunnel.PASSWORD, "PKCS12")
            .zip(settings).forEach { (value, key) -> System.setProperty(key, value) }
        newSdkProcess()
    }

    @After
    fun tearDown() {
        newSdkProcess()
        // The screens end with the test: their endless animations would otherwise run on in the next test's frames.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowChoreographer.setPaused(false)
        tunnel.stop()
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    /** The SDK keeps its graphs and its eID workflow for its process; each test is a new process of the app. */
    private fun newSdkProcess() {
        listOf(SofortIdentMainActivity::class.java to "bankComponent", SofortIdentMainActivity::class.java to "eidComponent", EidWorkflowImpl::class.java to "INSTANCE")
            .forEach { (owner, name) -> owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
    }

    /**
     * Moves the clock on by a few frames and runs what is due then: the SDK's screens run endless animations, so the
     * frames come with the clock only (the choreographer is paused), not each as soon as the last one ran.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * From the login to the SDK's start for the case [caseId] that the bank opens for the legitimation; the case server
     * gives the case the [steps] (its tenant's) and the progress that [given] sets.
     */
    private fun start(caseId: String, steps: List<String>, given: IdentCase.() -> Unit = {}): Pair<SofortIdentMainActivity, IdentCase> {
        val (_, sdk) = loginToStartPage().legitimateBySofortIdent(caseId, "DE02120300000000202051")
        val case = SofortIdentCaseRoutes.open(caseId, steps, phone).apply(given)
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(SofortIdentMainActivity::class.java, sdk).also { started += it }.setup().get() to case
    }

    /** Lets the SDK's requests and the main looper run until the screen on top is an [F]. */
    private inline fun <reified F : Fragment> Activity.await(): F {
        repeat(600) {
            pump()
            // A dialog of a screen stands over it, in the screen's own fragments.
            (this as SofortIdentMainActivity).supportFragmentManager.fragments.lastOrNull()
                ?.let { top -> top.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull() ?: top as? F }?.let { return it }
            Thread.sleep(25)
        }
        error("${F::class.simpleName} not shown; screens: ${(this as SofortIdentMainActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }}")
    }

    /** Lets the SDK's requests and the main looper run until [done]. */
    private fun awaitUntil(what: String, done: () -> Boolean) {
        repeat(600) {
            pump()
            if (done()) return
            Thread.sleep(25)
        }
        error("$what did not happen")
    }

    /** The entry page as loaded from the case server; its button leads to the case's next step. */
    private fun Activity.entry(): EntryViewModel =
        await<ExternalEntryFragment>().viewModel.also { vm -> awaitUntil("entry page") { vm.uiState.value !is EntryState.Loading } }

    private fun Activity.awaitResult(): SofortIdentResult? {
        repeat(600) {
            pump()
            if (isFinishing) return SofortIdentContract().parseResult(shadowOf(this).resultCode, shadowOf(this).resultIntent)
            Thread.sleep(25)
        }
        error("the flow did not end")
    }

    @Test
    fun startCaseLoadsConfigAndSessionAndFetchesTenantDocumentsBeforeTheFirstStep() {
        val (activity, case) = start("CASE-1001", listOf("REFERENCE_PAYMENT"))
        val entry = activity.entry()
        assertTrue(case.sessions > 0)
        entry.onSuccessButtonClicked()

        activity.await<ExternalReferencePaymentFragment>()
        assertTrue(case.documentsFetched)
    }

    @Test
    fun scanEndsWithTheScannerClosedByTheUserAndNoScanOnTheCase() {
        val (activity, case) = start("CASE-1002", listOf("ID_SCAN")) { documentsFetched = true }
        activity.entry().onSuccessButtonClicked()
        activity.await<ExternalScannerFragment>()

        val scanRequest = generateSequence { pump(); shadowOf(activity).peekNextStartedActivityForResult() }
            .take(200).firstOrNull { it != null } ?: error("scanner not started")
        assertEquals(ScannerActivity::class.java.name, scanRequest.intent.component?.className)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, scanRequest.intent).also { started += it }.setup().get()
        pump()
        assertTrue(scanner.supportFragmentManager.findFragmentById(R.id.container) is RecognizerRunnerFragment)
        // No document is found by the engine: the user leaves the scanner.
        scanner.onBackPressedDispatcher.onBackPressed()
        assertTrue(scanner.isFinishing)
        shadowOf(activity).receiveResult(scanRequest.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        activity.await<ExternalEntryFragment>()
        assertNull(case.scan)
    }

    @Test
    fun idConfirmShowsTheEmptyFieldsMessageThenSavesTheEditedDataAndConfirms() {
        val (activity, case) = start("CASE-1003", listOf("ID_SCAN")) {
            documentsFetched = true
            scan = com.google.gson.JsonObject()
            idData += mapOf("FULL_NAME" to "Erika Mustermann", "DATE_OF_BIRTH" to "1964-08-12", "DOCUMENT_NUMBER" to "T22000129", "DATE_OF_ISSUE" to "2020-03-12", "DATE_OF_EXPIRY" to "2030-03-11", "ISSUING_AUTHORITY" to "")
        }
        activity.entry().onSuccessButtonClicked()
        val viewModel = activity.await<ExternalIdConfirmFragment>().viewModel
        awaitUntil("ID data") { viewModel.uiState.value is State.UiState }

        viewModel.proceed()
        pump()
        val authority = (viewModel.uiState.value as State.UiState).issuingAuthority
        assertEquals(R.string.sofortident_data_edit_page_error_issuing_authority, authority.errorMessageResId)
        viewModel.updateIssuingAuthority("Stadt Köln")
        viewModel.proceed()

        activity.await<ExternalMobileNumberVerificationFragment>()
        assertTrue(case.idConfirmed)
        assertEquals("Stadt Köln", case.idData["ISSUING_AUTHORITY"])
    }

    @Test
    fun phoneVerificationTakesTheSmsCodeAfterOneWrongCode() {
        val (activity, case) = start("CASE-1004", listOf("ID_SCAN", "QES")) {
            documentsFetched = true
            scan = com.google.gson.JsonObject()
            idConfirmed = true
        }
        activity.entry().onSuccessButtonClicked()
        val viewModel = activity.await<ExternalMobileNumberVerificationFragment>().viewModel
        // Sent once the screen has the server's answer: a code typed before that is refused on the device.
        awaitUntil("security code sent") { (viewModel.uiState.value as? MobileNumberVerificationViewModel.Companion.UiState.Success)?.resendSmsState == SmsResendState.Sent }

        viewModel.setOtpText(OtpText("000000", 5))
        viewModel.submitSecurityCode()
        awaitUntil("wrong code checked") { case.codeAttempts.isNotEmpty() }
        viewModel.setOtpText(OtpText(case.codesSent.last(), 5))
        viewModel.submitSecurityCode()

        awaitUntil("phone verified") { case.phoneVerified }
        assertEquals(listOf("000000", case.codesSent.last()), case.codeAttempts)
        assertTrue(case.phoneVerified)
    }

    @Test
    fun aCaseTakenUpAgainConfirmsThePhoneInTheEntrysSecurityCodeSheetAndGoesOnToItsNextStep() {
        // Started once before: the entry's button first asks for the security code in a sheet.
        val (activity, case) = start("CASE-1012", listOf("REFERENCE_PAYMENT")) { documentsFetched = true; resumed = true }
        activity.entry()
        activity.clickText("Los geht's")
        val sheet = activity.await<CorePhoneVerificationFragment>()
        awaitUntil("security code sent") { case.codesSent.isNotEmpty() }
        val sheetRoot = { sheet.requireDialog().window!!.decorView }
        activity.node("code field", sheetRoot) { it.config.getOrNull(SemanticsProperties.TestTag) == "otpTextField" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(case.codesSent.last()))
        activity.clickText("Code bestätigen", sheetRoot)

        activity.await<ExternalReferencePaymentFragment>()
        assertTrue(case.phoneVerified)
    }

    @Test
    fun postponeKeepsTheCaseOpenThenCancelWithAReasonCancelsItAndEndsTheFlowAsCancelled() {
        val (activity, case) = start("CASE-1008", listOf("ID_SCAN"))
        activity.entry().cancelIdentCase()
        val postpone = activity.await<ExternalCancelDialogFragment>()
        awaitUntil("cancel dialog") { postpone.viewModel.uiState.value.buttons.isNotEmpty() }
        // "Später fortsetzen": the dialog closes and the case stays open on the case server, to be taken up later.
        postpone.viewModel.clickButton("resume")
        awaitUntil("dialog closed") { !postpone.isAdded }
        assertEquals("OPEN", case.status)

        activity.entry().cancelIdentCase()
        val viewModel = activity.await<ExternalCancelDialogFragment>().viewModel
        awaitUntil("cancel dialog") { viewModel.uiState.value.buttons.isNotEmpty() }

        viewModel.selectOption("SOMETHING_IS_NOT_WORKING")
        viewModel.optionCommentUpdate("Die Kamera startet nicht", "SOMETHING_IS_NOT_WORKING")
        viewModel.clickButton("cancel")

        assertEquals(SofortIdentResult.Cancel, activity.awaitResult())
        assertEquals("CANCELLED", case.status)
        assertEquals("SOMETHING_IS_NOT_WORKING" to "Die Kamera startet nicht", case.cancelReason to case.cancelComment)
    }

    /** The case's reference payment page with the bank login (the XS2A wizard) of the payment that the page initiated. */
    private fun Activity.referencePaymentBankLogin(): ReferencePaymentViewModel {
        entry().onSuccessButtonClicked()
        val viewModel = await<ExternalReferencePaymentFragment>().viewModel
        awaitUntil("payment page") { viewModel.uiState.value is ReferencePaymentViewModel.State.PaymentProcessState }
        viewModel.showPayment()
        return viewModel
    }

    @Test
    fun referencePaymentConfirmedInTheBankLoginIsConfirmedByTheCaseServerWhichGivesTheContractToSign() {
        val (activity, case) = start("CASE-1005", listOf("REFERENCE_PAYMENT", "QES")) { documentsFetched = true }
        val viewModel = activity.referencePaymentBankLogin()
        assertEquals("xs2a-CASE-1005-0", (viewModel.uiState.value as ReferencePaymentViewModel.State.PaymentProcessState).key)
        assertEquals("INITIATED", case.payment)

        // The bank login's stand-in checks no credentials: the user confirms the transfer there.
        activity.clickText("Login bestätigen")

        // The SDK asks the case server for the transfer's state, which finds it booked, and goes on to the next step.
        activity.await<ExternalQesFragment>()
        awaitUntil("wizard status logged") { case.paymentLog.isNotEmpty() }
        assertEquals("CONFIRMED" to listOf("NewStep: Success"), case.payment to case.paymentLog)
    }

    @Test
    fun referencePaymentAbortedInTheBankLoginIsInitiatedAnewWithANewBankLogin() {
        val (activity, case) = start("CASE-1011", listOf("REFERENCE_PAYMENT", "QES")) { documentsFetched = true }
        val viewModel = activity.referencePaymentBankLogin()

        activity.clickText("Login abbrechen")

        // The SDK logs the abort and starts the payment again: the page anew, with the bank login of a new session.
        awaitUntil("payment initiated anew") { (viewModel.uiState.value as? ReferencePaymentViewModel.State.PaymentProcessState)?.key == "xs2a-CASE-1011-1" }
        awaitUntil("wizard status logged") { case.paymentLog.isNotEmpty() }
        assertEquals(false, (viewModel.uiState.value as ReferencePaymentViewModel.State.PaymentProcessState).isPaymentDisplayed)
        assertEquals(Triple("INITIATED", 2, listOf("aborted")), Triple(case.payment, case.paymentSessions, case.paymentLog))
    }

    @Test
    fun qesSigningSignsTheContractWithTheTanSentByTheCaseServer() {
        val (activity, case) = start("CASE-1006", listOf("QES")) { documentsFetched = true }
        activity.entry().onSuccessButtonClicked()
        val viewModel = activity.await<ExternalQesFragment>().viewModel
        awaitUntil("TAN sent") { (viewModel.uiState.value as? QesViewModel.Companion.UiState.Success)?.resendSmsState is ResendSmsState.Sent }

        viewModel.setOtpText(OtpText(case.qesTans.single(), 5))
        viewModel.signIdentCaseDocuments()

        assertEquals(SofortIdentResult.Success, activity.awaitResult())
        assertTrue(case.signed)
    }

    @Test
    fun theContractToSignIsKeptInTheDownloadsAsThePdfFileThatTheCaseServerMadeAndItsPageShowsInTheViewer() {
        val (activity, case) = start("CASE-1010", listOf("QES")) { documentsFetched = true }
        activity.entry().onSuccessButtonClicked()
        val qes = activity.await<ExternalQesFragment>().viewModel
        awaitUntil("contract page") { qes.uiState.value is QesViewModel.Companion.UiState.Success }

        activity.clickText("Kontovertrag")

        // The viewer fetches the file that the case server made for the case's user session and keeps it in the device's
        // downloads (the media store), under the document's address, in the SDK's folder.
        val viewer = activity.await<ExternalPdfViewerFragment>()
        val downloads = android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val columns = arrayOf(android.provider.MediaStore.Downloads._ID, android.provider.MediaStore.Downloads.DESCRIPTION, android.provider.MediaStore.Downloads.RELATIVE_PATH)
        var kept: List<String>? = null
        awaitUntil("contract kept in the downloads") {
            kept = activity.contentResolver.query(downloads, columns, "${android.provider.MediaStore.Downloads.DISPLAY_NAME} = ? AND ${android.provider.MediaStore.Downloads.IS_PENDING} = 0", arrayOf("contract.pdf"), null)!!
                .use { if (it.moveToFirst()) (0 until it.columnCount).map(it::getString) else null }
            kept != null
        }
        assertEquals("https://${HostUrl.Production.host}/sofort-ident/ident-case/CASE-1010/documents/contract.pdf?sid=${case.sessionId}" to "Download/check24/", kept!![1] to kept!![2])
        val file = activity.contentResolver.openInputStream(downloads.buildUpon().appendPath(kept!![0]).build())!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(file.startsWith("%PDF") && "(Kontovertrag) Tj" in file && "(Vorgang CASE-1010) Tj" in file)
        assertEquals(listOf("contract.pdf"), case.documentsServed)

        // Its page shows in the viewer, drawn from the PDF: the viewer's upper half (above its share button) holds the
        // page's text on the white page.
        val view = viewer.requireView()
        awaitUntil("page shown") {
            val screen = android.graphics.Bitmap.createBitmap(view.width, view.height / 2, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(screen))
            de.talrato.c24.drawn(screen)
        }
        // the viewer stays, and no browser was opened for the document
        assertTrue(viewer.isResumed)
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    /** The Compose element under [root] that [matches], once it is shown. */
    private fun Activity.node(what: String, root: () -> View = { window.decorView }, matches: (SemanticsNode) -> Boolean): SemanticsNode {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun shown() = views(root()).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        awaitUntil("$what shown among ${shown().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }}") { shown().any(matches) }
        return shown().first(matches)
    }

    /** Clicks the Compose element under [root] that shows [text] (or the clickable element around it). */
    private fun Activity.clickText(text: String, root: () -> View = { window.decorView }) {
        val node = node("\"$text\"", root) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aCaseWithEveryStepDoneEndsAsSuccessAndShipsTheSessionsLogBatch() {
        val (activity, case) = start("CASE-1009", listOf("QES")) { documentsFetched = true; signed = true }
        activity.entry().onSuccessButtonClicked()

        assertEquals(SofortIdentResult.Success, activity.awaitResult())
        // The session's end hands the stored log lines to a background worker, which sends them as one batch.
        awaitUntil("log batch received") { case.logBatches.isNotEmpty() }
        val batch = case.logBatches.single()
        assertTrue(" --> GET https://${HostUrl.Production.host}/sofort-ident/api/ident-case/CASE-1009/entry" in batch)
        assertTrue("entry success button click" in batch)
    }

    @Test
    fun anUnknownCaseShowsTheCaseServersErrorWhoseActionEndsTheFlow() {
        // The case server doesn't know the case that the bank opened.
        val (activity, _) = start("CASE-0404", listOf("QES")) { SofortIdentCaseRoutes.cases.remove(caseId) }

        val error = activity.await<ExternalGenericErrorFragment>()
        assertEquals("Vorgang nicht gefunden" to "Diesen Identifizierungsvorgang gibt es nicht.", error.errorModel?.title to error.errorModel?.description)
        // Its action "Abbrechen" asks for the case's cancel dialog, which the server doesn't have either: the flow ends.
        error.viewModel.handleErrorAction(error.errorModel?.primaryAction)

        assertEquals(SofortIdentResult.Cancel, activity.awaitResult())
    }

    @Test
    fun eidStopsAtTheMissingCardReaderSdkAndItsErrorPageFailsTheCase() {
        val (activity, case) = start("CASE-1007", listOf("EID")) { documentsFetched = true }

        // This build's eID SDK (AusweisSdkEmpty) has no card reader: starting it reports an internal error.
        val error = activity.await<ExternalGenericErrorFragment>()
        val workflow = EidWorkflowImpl::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as EidWorkflowImpl
        assertEquals(EidStatus.Failed("Eid is not supported for the build"), workflow.eidStatus.value)
        assertNull(error.errorModel)
        // The error page's button without a server error fails the case.
        error.viewModel.failIdentCase()

        assertEquals(SofortIdentResult.Failed, activity.awaitResult())
        assertEquals("FAILED", case.status)
    }
}
