/*
 * Maps each permission-screen action onto an action object that is built with the view model and
 * invoked at once. Back navigation and the help-center link are called directly, with no
 * coroutine. The PDF fetches and the allow or deny choice are launched in viewModelScope through
 * launchSingleJob.
 */
package de.talrato.c24.payment.contact.permissionActivation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.AllowContactBookAndNavigate
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.DenyContactBookAndNavigate
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.FetchContactBookPrivacyPdf
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.FetchContactBookTransferConditionPdf
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.FetchPrivacyPolicyPdf
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.NavigateBackFromPermissionActivation
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.PermissionActivationViewModel
import de.talrato.c24.payment.contact.permissionActivation.viewmodel.TrackMoreAndOpenHelpCenter

/*
 * The permission screen's actions as the fragment calls them; each runs its action class. The
 * suspending ones run as the view model's single job, so a second tap while one runs is dropped.
 */

fun PermissionActivationViewModel.navigateBackFromPermissionActivation() {
    // This runs without a coroutine, so it is outside the single-job rule and can fire while a PDF
    // fetch is running.
    NavigateBackFromPermissionActivation(this)()
}

fun PermissionActivationViewModel.onDiscoverMoreClicked() {
    TrackMoreAndOpenHelpCenter(this)()
}

fun PermissionActivationViewModel.fetchPrivacyPolicyPdf() {
    // The labelled this hands the view model to the action, not the block's own receiver, and the
    // launches below do the same.
    viewModelScope.launchSingleJob { FetchPrivacyPolicyPdf(this@fetchPrivacyPolicyPdf)() }
}

fun PermissionActivationViewModel.fetchContactBookPrivacyPdf() {
    viewModelScope.launchSingleJob { FetchContactBookPrivacyPdf(this@fetchContactBookPrivacyPdf)() }
}

fun PermissionActivationViewModel.fetchContactBookTransferConditionPdf() {
    viewModelScope.launchSingleJob { FetchContactBookTransferConditionPdf(this@fetchContactBookTransferConditionPdf)() }
}

fun PermissionActivationViewModel.allowContactBookAndNavigate() {
    // Allow and deny share the single job with the PDF fetches, so a choice tapped while a PDF is
    // loading is dropped.
    viewModelScope.launchSingleJob { AllowContactBookAndNavigate(this@allowContactBookAndNavigate)() }
}

fun PermissionActivationViewModel.denyContactBookAndNavigate() {
    viewModelScope.launchSingleJob { DenyContactBookAndNavigate(this@denyContactBookAndNavigate)() }
}
