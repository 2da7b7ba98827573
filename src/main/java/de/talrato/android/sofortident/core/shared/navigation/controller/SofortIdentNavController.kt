/*
 * Declares the navigation operations that screens call to move between routes, open web and
 * document views, show error screens and cancellation dialogs, and end a case. Callers depend only
 * on this interface, and Kotlin applies the default argument values written here to every
 * implementation, because an override cannot redeclare them.
 */
package de.talrato.android.sofortident.core.shared.navigation.controller

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import de.talrato.android.sofortident.core.pages.eid.EntryPoint
import de.talrato.android.sofortident.core.shared.data.BasicAppError

interface SofortIdentNavController {
    /**
     * isTopLevel and clearStack both default to false, so a plain navigate(route) call requests
     * neither.
     */
    fun navigate(route: String, isTopLevel: Boolean = false, clearStack: Boolean = false)
    fun popBackStack(inclusive: Boolean = true)
    fun popUpToRoot()
    fun navigateToConfigLoaderScreen(route: String = "")
    fun navigateToWebViewScreen(url: String, isExternal: Boolean = false)
    fun navigateToEntryScreen(fromDeepLink: Boolean = false)
    fun navigateToIdConfirmScreen()
    fun navigateToQesScreen()
    fun navigateToScanningScreen()
    fun navigateToNetworkErrorScreen()
    /**
     * The error is nullable, so callers may request the generic error screen without an error
     * object.
     */
    fun navigateToGenericErrorScreen(throwable: BasicAppError.AppApiError?)
    @RequiresApi
    fun navigateToEidAuthenticationScreen(method: EntryPoint = EntryPoint.EidEntry, replaceCurrent: Boolean = false)
    fun navigateToEidNfcDataConfirmScreen(nfcData: String)
    fun navigateToEidIdPhotoScanScreen()
    fun navigateToEidIdScanEntryScreen()
    fun navigateToMobileNumberVerificationScreen()
    fun navigateToReferencePaymentScreen()
    fun navigateToDocumentViewerScreen(url: String, title: String?)
    fun navigateToPinMigrationScreen()
    /**
     * Both cancellation dialogs take an optional fragment that defaults to null, so callers that
     * have no fragment can still request them.
     */
    fun showCancellationDialog(fragment: Fragment? = null)
    fun showCancellationOnBackDialog(fragment: Fragment? = null)
    fun terminateCase(id: String?)
}
