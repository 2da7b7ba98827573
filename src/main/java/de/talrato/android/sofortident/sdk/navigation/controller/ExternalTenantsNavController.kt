package de.talrato.android.sofortident.sdk.navigation.controller

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase
import de.talrato.android.sofortident.core.pages.eid.EntryPoint
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase
import de.talrato.android.sofortident.core.shared.domain.IsValidWebUrlUseCase
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.navigation.NavigationUtils
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase
import de.talrato.android.sofortident.sdk.R
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity
import de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification.ExternalMobileNumberVerificationFragment
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment
import de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment
import de.talrato.android.sofortident.sdk.ui.eid.authentication.ExternalEidAuthenticationFragment
import de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment
import de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment
import de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm.ExternalNfcDataConfirmFragment
import de.talrato.android.sofortident.sdk.ui.eid.pinmigration.PinMigrationFragment
import de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment
import de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment
import de.talrato.android.sofortident.sdk.ui.error.network.ExternalNetworkErrorFragment
import de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment
import de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment
import de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment
import de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment
import de.talrato.android.sofortident.sdk.ui.webview.isExternalCaseCanceled
import de.talrato.android.sofortident.sdk.ui.webview.isExternalCaseFailed
import de.talrato.android.sofortident.sdk.ui.webview.isExternalCaseSuccess
import javax.inject.Inject

/**
 * A class act like a navigation controller by managing fragments  and routing between them in the SDK
 * and ensure smooth navigation for all the SDK users.
 *
 */
class ExternalTenantsNavController @Inject constructor(
    private val getHostUrlWithSchemeUseCase: GetHostUrlWithSchemeUseCase,
    private val getPageTypeUseCase: GetPageTypeUseCase,
    private val getEntryPageUrlUseCase: GetEntryPageUrlUseCase,
    private val reportNavigationUseCase: ReportNavigationUseCase,
    private val finishSessionUseCase: FinishSessionUseCase,
    private val isEidFLowUseCase: IsEidFLowUseCase,
    private val isValidWebUrlUseCase: IsValidWebUrlUseCase,
) : SofortIdentNavController {

    private var activity: Activity? = null
    private var fragmentManager: FragmentManager? = null
    private var currentFragment: Fragment? = null

    private fun addAsRootToStack(fragment: Fragment) {
        if (activity is SofortIdentMainActivity) {
            // Committing a transaction after the activity has saved its state throws
            // IllegalStateException. The call is therefore logged and dropped while
            // SofortIdentMainActivity is not resumed. Other activity types are not checked.
            if (!(activity as SofortIdentMainActivity).isActivityResumed) {
                logCrashReportingException(InfoException("call addAsRootToStack while activity is not resumed"))
                return
            }
        }

        val fm = fragmentManager
        // Popping entry 0 inclusively clears the whole stack. The new fragment then becomes the
        // only entry. Both operations are queued, so the pop runs before the add.
        if ((fm?.backStackEntryCount ?: 0) > 0) {
            val rootFragment = fm?.getBackStackEntryAt(0)
            if (rootFragment != null) {
                fm?.popBackStack(rootFragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        addFragmentToBackStack(fragment)
    }

    private fun addDialogToBackStack(fragmentManager: FragmentManager, fragment: ExternalCancelDialogFragment): Int {
        if (activity is SofortIdentMainActivity) {
            if (!(activity as SofortIdentMainActivity).isActivityResumed) {
                logCrashReportingException(InfoException("call addDialogToBackStack while activity is not resumed"))
                return 0
            }
        }

        val tag = fragment.javaClass.name
        val fragments = fragmentManager.fragments
        // Only show the dialog if it is not already the top fragment
        return if (fragments.lastOrNull()?.tag != tag) {
            val dialogFragment = fragment
            val transaction = fragmentManager.beginTransaction()
            // An older instance still held under the same tag is removed in the same transaction,
            // so at most one copy stays attached.
            val prev = fragmentManager.findFragmentByTag(tag)
            if (prev != null) {
                transaction.remove(prev)
            }
            transaction.addToBackStack(tag)
            dialogFragment.show(transaction, tag)
        } else {
            0
        }
    }

    private fun addFragmentToBackStack(fragment: Fragment, transitionTag: String = "") {
        val manager = fragmentManager
        // A destroyed manager cannot commit, so the fragment is dropped after logging. With no
        // manager bound at all, nothing happens.
        if (manager != null && manager.isDestroyed) {
            logCrashReportingMessage("fragmentManager has been used even after Activity.onDestroy()")
            return
        }
        fragmentManager?.apply {
            val fragmentTransaction = beginTransaction()
            fragmentTransaction.add(R.id.sofortident_frameLayout, fragment, transitionTag)
            fragmentTransaction.setReorderingAllowed(true)
            // The entry name is the fragment's class name. The fragment
            // tag is transitionTag instead, which is empty by default.
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
            fragmentTransaction.commit()
        }
    }

    private fun buildEntryLink(): String {
        return getEntryPageUrlUseCase.launch()
    }

    private fun printBackStackEntry() {
        val count = fragmentManager?.backStackEntryCount ?: 0
        println(
            "SOFORT_NAV## HolderFragment - backStack count = $count"
        )
        for (i in 0 until count) {
            try {
                val name = fragmentManager?.getBackStackEntryAt(i)?.name
                println("SOFORT_NAV## $i: $name")
            } catch (o: Exception) {
                println("SOFORT_NAV## : ERROR!")
            }
        }
    }

    private fun proceedNativeLink(url: String, shouldPopToRoot: Boolean = false) {
        if (shouldPopToRoot) {
            popUpToRoot()
        }
        // The last path segment of the URL is the action. It is reported and used to look up the
        // page type.
        val linkAction = NavigationUtils.getLastPathFromUrl(url)
        reportNavigationUseCase.launch(linkAction)
        val currentPageType = getPageTypeUseCase.launch(linkAction)

        when {
            // Only NATIVE_V1 pages, or any page while the eID flow is active, get a native screen.
            // Everything else is loaded as a web page. Actions with no native mapping below also
            // fall back to the web view.
            currentPageType != CaseConfig.Mode.NATIVE_V1 && !isEidFLowUseCase.launch() -> {
                proceedWebLink(url)
            }

            else -> {
                when (NavigationUtils.getLastPathFromUrl(url)) {
                    "id-confirm" -> navigateToIdConfirmScreen()
                    "contract-sign" -> navigateToQesScreen()
                    "mobile-number-verification" -> navigateToMobileNumberVerificationScreen()
                    "entry" -> navigateToEntryScreen()
                    "reference-payment" -> navigateToReferencePaymentScreen()
                    "entry-eid" -> navigateToEidAuthenticationScreen()
                    "id-scan" -> navigateToScanningScreen()
                    "contract-sign-eid" -> navigateToQesScreen()
                    "id-scan-entry" -> navigateToEidIdScanEntryScreen()
                    else -> proceedWebLink(url)
                }
            }
        }
    }

    private fun proceedWebLink(url: String, shouldPopToRoot: Boolean = false) {
        reportNavigationUseCase.launch("web")
        val hostUrl = getHostUrlWithSchemeUseCase.launch(url)
        // A host URL that is not a valid web URL is treated as a case result, so it ends the whole
        // flow through terminateCase. In that branch shouldPopToRoot is ignored, and the stack is
        // left as it is.
        if (!isValidWebUrlUseCase.launch(hostUrl)) {
            terminateCase(hostUrl)
        } else {
            if (shouldPopToRoot) {
                popUpToRoot()
            }
            navigateToWebViewScreen(hostUrl)
        }
    }

    /***
     * Binds the current activity with the nav controller to ensure accurate navigation logic.
        It sets up the Activity, Fragment Manager, and Current Fragment variables used by the
        nav controller in the SDK.
     */
    fun bind(activity: Activity) {
        this.activity = activity
        // The cast throws ClassCastException for an activity that is not a FragmentActivity. It
        // must be called again for every new activity instance, because all navigation goes
        // through these fields.
        this.fragmentManager = (activity as FragmentActivity).supportFragmentManager
        this.currentFragment = fragmentManager?.findFragmentById(R.id.sofortident_frameLayout)
    }

    /**
     * Cancels the case and closes the current session
     */
    fun cancelCurrentCase() {
        finishSessionUseCase.launch()
        // The activity result code is always RESULT_OK. The outcome is carried in the "result"
        // extra. Without a bound activity the session is still finished, but no result is
        // delivered.
        val resultIntent = Intent()
        resultIntent.putExtra("result", SofortIdentResult.Cancel)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Fails the case and closes the current session
     */
    fun failCurrentCase() {
        finishSessionUseCase.launch()
        val resultIntent = Intent()
        resultIntent.putExtra("result", SofortIdentResult.Failed)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /***
     * Navigates to a specific page specified by the provided link and handles web links.

     * This function determines if the provided link is a web link and proceeds with the appropriate
       navigation logic. It passes the navigation action based on whether the link is a web link or not.

     * @param url The URL of the link to be navigated to.
     * @param isWebLink A boolean flag indicating whether the provided link is a web link.

    If isWebLink is true, the navigation is handled by proceedWebLink,
      otherwise proceedNativeLink is called to handle the navigation action.

     */
    override fun navigate(url: String, isWebLink: Boolean, shouldPopToRoot: Boolean) {
        if (isWebLink) {
            proceedWebLink(url, shouldPopToRoot)
        } else {
            proceedNativeLink(url, shouldPopToRoot)
        }
    }

    /***
     * Navigates to the ConfigLoader screen.

     * @param requestedUrl The requested URL; it is not used here.
     */
    override fun navigateToConfigLoaderScreen(requestedUrl: String) {
        addFragmentToBackStack(ExternalConfigLoaderFragment.newInstance())
    }

    /**
     * Navigates to the document viewer screen based on the provided URL and title.
     *
     * If the URL contains a PDF file extension (".pdf"), it opens a PDF viewer fragment.
     * Otherwise, it opens the URL in a Custom Tab.
     *
     * @param url The URL of the document or web page to be displayed.
     * @param title The optional title of the document (used for PDF display).
     */
    override fun navigateToDocumentViewerScreen(url: String, title: String?) {
        // The check matches ".pdf" anywhere in the string, including in a query. Any other
        // document opens in a Custom Tab, not in the in-app web view.
        if (url.contains(".pdf")) {
            addFragmentToBackStack(ExternalPdfViewerFragment.newInstance(url, title))
        } else {
            navigateToWebViewScreen(url, true)
        }
    }

    /***
     * Navigates to the EID Authentication screen.

     * The EID Authentication screen becomes the new root of the back stack.

     * @param entryPoint The entry point passed to the EID Authentication screen.
     * @param shouldClearStack A boolean flag passed to the EID Authentication screen.
     */

    override fun navigateToEidAuthenticationScreen(entryPoint: EntryPoint, shouldClearStack: Boolean) {
        addAsRootToStack(ExternalEidAuthenticationFragment.newInstance(entryPoint, shouldClearStack))
    }

    /***
     * Navigates to the EID ID Photo Scan screen.

     * This function is responsible for initiating navigation to the EID ID Photo Scan screen.

     * It does not accept any parameters and simply triggers the navigation action.
     */
    override fun navigateToEidIdPhotoScanScreen() {
        addFragmentToBackStack(ExternalEidIdPhotoScanFragment.newInstance())
    }

    /***
     * Navigates to the EID ID Scan Entry screen.

     * This function is responsible for initiating navigation to the EID ID Scan Entry screen.

     * It performs the necessary actions to navigate to the EID ID Scan Entry screen, without requiring any parameters.

     */
    override fun navigateToEidIdScanEntryScreen() {
        addFragmentToBackStack(ExternalIdScanEntryFragment.newInstance())
    }

    /***
     * Navigates to the screen for confirming NFC data associated with the specified EID session.

     * This function is responsible for navigating to the screen that allows users to confirm NFC data associated with the specified EID session.

     * @param eidSessionId The ID of the EID session for which NFC data needs to be confirmed.
     */
    override fun navigateToEidNfcDataConfirmScreen(eidSessionId: String) {
        addFragmentToBackStack(ExternalNfcDataConfirmFragment.newInstance(eidSessionId))
    }

    /***
     * Navigates to the entry screen.

     * This function is responsible for navigating to the entry screen.

     * @param shouldClearStack A boolean flag indicating whether the navigation stack should be cleared before navigating to the entry screen.
     */
    override fun navigateToEntryScreen(shouldClearStack: Boolean) {
        if (shouldClearStack) {
            popUpToRoot()
        }
        // When the entry page is not native, the entry web link is navigated to instead of adding
        // the native screen.
        if (getPageTypeUseCase.launch("entry") != CaseConfig.Mode.NATIVE_V1) {
            val link = buildEntryLink()
            navigate(link)
        } else {
            addAsRootToStack(ExternalEntryFragment.newInstance())
        }
    }

    /***
     * Navigates to the generic error screen with an optional error.

     * This function is responsible for navigating to the generic error screen, optionally providing error details.

     * @param error An optional `BasicAppError.AppApiError` representing the details of the error to be displayed.
     */
    override fun navigateToGenericErrorScreen(error: BasicAppError.AppApiError?) {
        addFragmentToBackStack(ExternalGenericErrorFragment.newInstance(error))
    }

    /***
     * Navigates to the ID confirm screen.

     * This function is responsible for navigating to the ID confirm screen.
     */
    override fun navigateToIdConfirmScreen() {
        addAsRootToStack(ExternalIdConfirmFragment.newInstance())
    }

    /***
     * Navigates to the Mobile Number Verification screen.

     * This function is responsible for navigating to the Mobile Number Verification screen.
     */
    override fun navigateToMobileNumberVerificationScreen() {
        addFragmentToBackStack(
            ExternalMobileNumberVerificationFragment()
        )
    }

    /**
     * Navigates to the network error screen.
     */
    override fun navigateToNetworkErrorScreen() {
        addFragmentToBackStack(ExternalNetworkErrorFragment.newInstance())
    }

    /***
     * Navigates to the PIN Migration screen.

     * This function is responsible for navigating to the PIN Migration screen.

     */
    override fun navigateToPinMigrationScreen() {
        addFragmentToBackStack(PinMigrationFragment())
    }

    /**
     * Navigates to the QES (Qualified Electronic Signature) screen.
     */
    override fun navigateToQesScreen() {
        addFragmentToBackStack(ExternalQesFragment.newInstance())
    }

    /**
     * Navigates to the reference payment screen.
     */
    override fun navigateToReferencePaymentScreen() {
        addAsRootToStack(ExternalReferencePaymentFragment.newInstance())
    }

    /**
     * Navigates to the scanning screen.
     */
    override fun navigateToScanningScreen() {
        addFragmentToBackStack(ExternalScannerFragment.newInstance())
    }

    /**
     * Navigates to the web view screen with the specified URL.

     * @param url The URL of the web page to be loaded.
     * @param openInCustomTab Indicates whether the URL should be opened in a browser.
     */
    override fun navigateToWebViewScreen(url: String, openInCustomTab: Boolean) {
        if (openInCustomTab) {
            // With no bound activity, nothing opens. If no app can handle the Custom Tab intent,
            // the failure is only logged.
            activity?.let {
                val intent = CustomTabsIntent.Builder().build()
                try {
                    intent.launchUrl(it, Uri.parse(url))
                } catch (exception: ActivityNotFoundException) {
                    logCrashReportingException(exception)
                }
            }
        } else {
            // currentFragment is looked up again on each call. A web view currently in the
            // container is reused with the new URL. Otherwise a new one is pushed onto the stack.
            currentFragment = fragmentManager?.findFragmentById(R.id.sofortident_frameLayout)
            if (currentFragment is TenantsWebViewFragment) {
                (currentFragment as TenantsWebViewFragment).loadUrl(url)
            } else {
                addFragmentToBackStack(TenantsWebViewFragment.newInstance(url))
            }
        }
    }

    /**
     * Pops the back stack, or cancels the case when there is no fragment manager
     * or the root is reached and [cancelIfRoot] is set.
     */
    override fun popBackStack(cancelIfRoot: Boolean) {
        fragmentManager?.apply {
            if (backStackEntryCount <= 1 && cancelIfRoot) {
                cancelCurrentCase()
            } else {
                popBackStack()
            }
        } ?: cancelCurrentCase()
    }

    /**
     * Pops to the root of the back stack.
     */
    override fun popUpToRoot() {
        fragmentManager?.apply {
            if (backStackEntryCount > 0) {
                val rootFragment = getBackStackEntryAt(0)
                // Popping the root entry by its id inclusively clears the whole stack, even if
                // the root's class also appears higher up.
                popBackStack(rootFragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    fun redirectCurrentCase(url: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("result", SofortIdentResult.Redirected(url))
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Shows the cancellation dialog.
     */
    override fun showCancellationDialog(parentFragment: Fragment?) {
        val dialogFragment = ExternalCancelDialogFragment.newInstance()
        // The parent fragment's child manager is preferred, so the dialog is scoped to that
        // fragment. With no parent and no bound manager, no dialog is shown.
        val manager = parentFragment?.childFragmentManager ?: fragmentManager
        manager?.let {
            addDialogToBackStack(it, dialogFragment)
        }
    }

    /**
     * Shows the cancellation on back press dialog.
     */
    override fun showCancellationOnBackDialog(parentFragment: Fragment?) {
        val dialogFragment = ExternalCancelDialogFragment.newInstance(isTriggeredOnBackPress = true)
        val manager = parentFragment?.childFragmentManager ?: fragmentManager
        manager?.let {
            addDialogToBackStack(it, dialogFragment)
        }
    }

    /**
     * Marks the current case as successful and closes the session.
     */
    fun successCurrentCase() {
        finishSessionUseCase.launch()
        val resultIntent = Intent()
        resultIntent.putExtra("result", SofortIdentResult.Success)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Finishes the current case as successful, failed, canceled or redirected based on the provided URL.
     * A null or blank URL cancels the case.
     *
     * @param url The URL associated with the case.
     */
    override fun terminateCase(url: String?) {
        if (url.isNullOrBlank()) {
            cancelCurrentCase()
            return
        }
        Uri.parse(url).apply {
            // The order matters. A URL matching more than one check resolves as success first,
            // then failed, then canceled. Any other non-blank URL is handed back to the caller as
            // a Redirected result.
            when {
                isExternalCaseSuccess(this) -> successCurrentCase()
                isExternalCaseFailed(this) -> failCurrentCase()
                isExternalCaseCanceled(this) -> cancelCurrentCase()
                else -> {
                    redirectCurrentCase(this.toString())
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SCHEME_C24_DEEP_LINK = "c24-bank"
    }
}
