/*
 * Builds a document capture setup and a bank API client for photo credit transfers, then reads and
 * submits the data extracted from a document. createSession turns a session token and expiry into
 * an authorization provider and stores a network service in giniNetworkService.
 * initializeGiniCapture reads that field, so it must run after createSession;
 * initializeGiniCoroutine in this package calls them in that order and returns null if either
 * throws. The two fetch methods call into f, which initializeGiniCapture fills in. State shared
 * across calls lives in giniNetworkService and extractionResult, and in the fields written on f, w
 * and z.
 */
package de.talrato.c24.payment.photocredittransfer.util

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.payment.photocredittransfer.data.GiniPayRequestData
import net.melviren.android.bank.sdk.f
import net.melviren.android.capture.DocumentImportEnabledFileTypes
import net.melviren.android.capture.network.k
import net.melviren.android.capture.onboarding.l
import net.melviren.android.capture.w
import net.melviren.android.capture.z
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * crashUtils is read by initializeGiniCoroutine, which logs any exception from createSession or
 * initializeGiniCapture at ERROR level before returning null.
 */
class PhotoCreditTransferService(
    val schedulerProvider: CoroutineDispatchers,
    val context: Context,
    val crashUtils: CrashReporter,
    val buildConfigProvider: VersionInfo2
) : PhotoCreditTransferMarker {

    /**
     * An empty companion still allows extension members to be declared on
     * PhotoCreditTransferService.Companion.
     */
    companion object

    /**
     * Kept as a string and parsed with toLong in createSession, so it must stay a valid decimal
     * number or that call throws NumberFormatException.
     */
    val connectionTimeoutMs = "60000" // 60 seconds
    /**
     * Built once when the service is constructed; if b is non-null and either check fails, the
     * IllegalArgumentException aborts construction of the whole service.
     */
    val documentMetadata = net.melviren.android.core.api.d().apply {
        // metadata names and values have to be ASCII encodable
        if (b != null && !b.canEncode("C24App")) {
            throw IllegalArgumentException("Metadata name is not encodable as ASCII: C24App")
        }
        if (b != null && !b.canEncode("ScreenAPI")) {
            throw IllegalArgumentException("Metadata value is not encodable as ASCII: ScreenAPI")
        }
        // The key is the fixed prefix joined with the name, giving "X-Document-Metadata-C24App"
        // mapped to "ScreenAPI" in a.
        a.put("X-Document-Metadata-" + "C24App", "ScreenAPI")
    }
    /**
     * These flags are passed by position into the capture settings constructor, so their meaning
     * depends on their slot in that call.
     */
    val fileImportEnabled = true
    val multipageEnabled = true
    val qrCodeEnabled = true

    /**
     * Passed next to fileImportEnabled in the capture settings.
     */
    val importFileTypes = DocumentImportEnabledFileTypes.PDF_AND_IMAGES

    //Camera Configuration
    val skipOnboarding = true

    val showHelp= true
    val noAnalytics = true
    val debugLogging = true

    /** Gini network service, set in [createSession] */
    lateinit var giniNetworkService: k
    private lateinit var giniAuthorizationProvider: net.melviren.android.capture.util.a_2
    /**
     * Stays null until fetchExtractionResult completes, and each later call overwrites it.
     */
    var extractionResult: net.melviren.android.bank.api.models.e? = null

    /** The handle of the running document import, set when the capture flow imports the files of an intent. */
    var fileImportToken: net.melviren.android.capture.util.CancellationToken? = null

    /**
     * Must be called before initializeGiniCapture, because that method reads the lateinit
     * giniNetworkService and would throw UninitializedPropertyAccessException otherwise.
     */
    fun createSession(
        expirationDate: Int,
        sessionToken: String
    ): GiniAuthorizationProvider {

        val expiration = Date()
        // expirationDate is taken as seconds since the epoch and scaled to milliseconds, e.g. 3600
        // becomes 3,600,000 ms; the multiplication happens on Long, so large values do not
        // overflow Int.
        expiration.time = (expirationDate.toLong()) * 1000

        val giniAuthorizationTokenProvider = GiniAuthorizationProvider(sessionToken, expiration)

        val networkServiceBuilder = net.melviren.android.capture.network.c(context)
        networkServiceBuilder.e = giniAuthorizationTokenProvider
        networkServiceBuilder.i = connectionTimeoutMs.toLong()
        val timeoutUnit = TimeUnit.MILLISECONDS
        networkServiceBuilder.j = timeoutUnit
        networkServiceBuilder.k = documentMetadata
        networkServiceBuilder.h = R.xml.network_security_config

        // build the bank api, either with the session manager or with the client credentials
        val sessionManager = networkServiceBuilder.e
        // sessionManager is the provider assigned to e just above, so it is handed to the bank API
        // builder.
        val bankApiBuilder = if (sessionManager != null) {
            net.melviren.android.bank.api.i(networkServiceBuilder.a, null, null, null, sessionManager)
        } else {
            net.melviren.android.bank.api.i(
                networkServiceBuilder.a,
                networkServiceBuilder.b,
                networkServiceBuilder.c,
                networkServiceBuilder.d
            )
        }
        val firstBaseUrl = networkServiceBuilder.f
        if (!firstBaseUrl.isNullOrEmpty()) {
            // A trailing slash is added only when it is missing, e.g. "api" becomes "api/" while
            // "api/" stays unchanged; null or empty values leave the builder's own default.
            bankApiBuilder.f = if (!firstBaseUrl.endsWith("/")) firstBaseUrl + "/" else firstBaseUrl
        }
        val secondBaseUrl = networkServiceBuilder.g
        if (!secondBaseUrl.isNullOrEmpty()) {
            bankApiBuilder.g = if (!secondBaseUrl.endsWith("/")) secondBaseUrl + "/" else secondBaseUrl
        }
        val networkSecurityConfig = networkServiceBuilder.h
        // Zero means no resource, so the builder's setting is left alone in that case.
        if (networkSecurityConfig != 0) {
            bankApiBuilder.h = networkSecurityConfig
        }
        val connectionTimeoutUnit = networkServiceBuilder.j
        if (connectionTimeoutUnit != null) {
            // Both units are milliseconds here, so 60000 converts to 60000; a negative result
            // fails the require with IllegalArgumentException.
            val connectionTimeout = timeoutUnit.convert(networkServiceBuilder.i, connectionTimeoutUnit).toInt()
            require(connectionTimeout >= 0) { "connectionTimeoutInMs can't be less than 0" }
            bankApiBuilder.k = connectionTimeout
        }

        // This assignment is what later calls depend on; the metadata built at construction
        // travels with it.
        giniNetworkService = k(bankApiBuilder.j(), networkServiceBuilder.k)

        return giniAuthorizationTokenProvider
    }

    fun initializeGiniCapture(context: Context, giniAuthorizationProvider: GiniAuthorizationProvider) {
        // Set before any capture objects are built.
        z.b = false

        // create bank sdk configuration
        val captureSettings = net.melviren.android.bank.sdk.capture.a_2(
            giniNetworkService,
            fileImportEnabled,
            null,
            false,
            skipOnboarding,
            importFileTypes,
            qrCodeEnabled,
            multipageEnabled,
            false,
            showHelp,
            noAnalytics,
            debugLogging,
            false, null, null, false, null, 0, null,
            false, null, null, null, null, null, null, null, null, null, null, null, false
        )
        // The settings are stored on f before the builder copies them, so f.c and the builder hold
        // the same values.
        f.c = captureSettings

        // release a previous GiniCapture instance before creating a new builder
        val captureBuilder = synchronized(w::class.java) {
            val previousInstance = w.M
            if (previousInstance != null) {
                previousInstance.b?.d()
                w.b(context)
            }
            net.melviren.android.capture.t()
        }

        // copy the capture configuration into the GiniCapture builder
        captureBuilder.a = captureSettings.a
        captureBuilder.g = captureSettings.b
        captureBuilder.h = captureSettings.d
        captureBuilder.i = captureSettings.e

        captureBuilder.b = captureSettings.f
        captureBuilder.c = captureSettings.g
        captureBuilder.d = captureSettings.h
        captureBuilder.e = captureSettings.i

        captureBuilder.j = captureSettings.j

        captureBuilder.k = captureSettings.k

        captureBuilder.l = captureSettings.l

        captureBuilder.n = captureSettings.o

        captureBuilder.o = captureSettings.p

        captureBuilder.q = captureSettings.r

        captureBuilder.v_2 = captureSettings.t_2

        captureBuilder.D = captureSettings.E

        captureBuilder.E = captureSettings.F

        // Nullable settings are copied only when set, so a null never replaces the builder's
        // existing value.
        if (captureSettings.n != null) {
            captureBuilder.m = captureSettings.n
        }

        if (captureSettings.q != null) {
            captureBuilder.p = captureSettings.q
        }

        // Pages are copied into a fresh mutable list; an empty list leaves the builder's f
        // untouched.
        val onboardingPagesList = captureSettings.c
        if (onboardingPagesList.isNotEmpty()) {
            val onboardingPageSettings: MutableList<l> =
                ArrayList()
            for (pagesContentSettings in onboardingPagesList) {
                onboardingPageSettings.add(pagesContentSettings)
            }
            captureBuilder.f = onboardingPageSettings
        }

        // Each non-null setting is wrapped in view.i before assignment, and unset ones are
        // skipped.
        if (captureSettings.s != null) {
            captureBuilder.r = net.melviren.android.capture.view.i(captureSettings.s)
        }
        if (captureSettings.v_2 != null) {
            captureBuilder.w = net.melviren.android.capture.view.i(captureSettings.v_2)
        }
        if (captureSettings.w != null) {
            captureBuilder.x = net.melviren.android.capture.view.i(captureSettings.w)
        }
        if (captureSettings.x_2 != null) {
            captureBuilder.y = net.melviren.android.capture.view.i(captureSettings.x_2)
        }

        if (captureSettings.y != null) {
            captureBuilder.z = net.melviren.android.capture.view.i(captureSettings.y)
        }
        if (captureSettings.z != null) {
            captureBuilder.A = net.melviren.android.capture.view.i(captureSettings.z)
        }
        if (captureSettings.A != null) {
            captureBuilder.C = net.melviren.android.capture.view.i(captureSettings.A)
        }
        if (captureSettings.u != null) {
            captureBuilder.s = net.melviren.android.capture.view.i(captureSettings.u)
        }
        if (captureSettings.B != null) {
            captureBuilder.u = net.melviren.android.capture.view.i(captureSettings.B)
        }
        if (captureSettings.C_2 != null) {
            captureBuilder.B = net.melviren.android.capture.view.i(captureSettings.C_2)
        }
        if (captureSettings.D != null) {
            captureBuilder.t = net.melviren.android.capture.view.i(captureSettings.D)
        }
        // Only logs a warning; the build continues without that instance.
        if (captureBuilder.a == null) {

            w.L.warn(
                "GiniCaptureNetworkService instance not set. Relying on client to perform network calls.You may provide a GiniCaptureNetworkService instance with GiniCapture.newInstance().setGiniCaptureNetworkService()"
            )
        }

        // The builder is applied first and w.c() is read afterwards, so f.b holds the result of
        // this build.
        w.a(captureBuilder)

        f.b = w.c()

        // create bank sdk
        val bankSdk = net.melviren.android.bank.api.i(context, null, null, null, giniAuthorizationProvider)
            .j()
        f.d = bankSdk
    }

    /**
     * Requires initializeGiniCapture to have run; any exception from f.a propagates to the caller.
     * Fields c, d, f and g of the reply are mapped in order after documentId.
     */
    suspend fun fetchCreditTransferData(
        documentId: String
    ):GiniPayRequestData{
        val giniPayBankApi = f
        val returnValue = giniPayBankApi.a(documentId)
        var giniPayRequestDATA = GiniPayRequestData(
        documentId,
        returnValue.c,
        returnValue.d,
        returnValue.f,
        returnValue.g)
        return giniPayRequestDATA
    }

    /**
     * The model takes its arguments in the order name, iban, amount, purpose, reference, which
     * differs from this method's parameter order, so callers pass values by name and the mapping
     * happens here.
     */
    suspend fun fetchExtractionResult(
        documentId: String,
        recipientName: String,
        iban: String,
        reference: String,
        amount: String,
        purpose: String
    ){
        val extractionProcess = net.melviren.android.bank.api.models.c(
        recipientName,
                iban, amount,purpose,
        reference)
        val giniPayBankApi = f
        // The reply is kept in extractionResult instead of being returned, so readers must wait
        // for this call to finish.
        extractionResult = giniPayBankApi.b(documentId, extractionProcess)
    }

}
