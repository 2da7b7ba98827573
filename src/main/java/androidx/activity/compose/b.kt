/*
 * Routes activity results and permission results to many different screens through one
 * ActivityResultCallback class. Each instance pairs a receiver object b with an integer tag a.
 * When a result arrives, onActivityResult switches on the tag, casts b to the screen type it
 * expects and the raw result to that contract's output type, then hands the result on. Most tags
 * pass a granted flag, the screen's view model and a context to
 * NavigationUtils.handlePermissionResult; the others launch a coroutine job, forward an identity
 * result, deliver picked file URIs, start the camera scanner or open the security settings. The
 * tag and the object in b must belong together, since a mismatch fails with a ClassCastException
 * only when a result arrives.
 */
package androidx.activity.compose

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment
import de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.AccountPlanChangeUpgradePendingFragment
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.commonUiCompose.base.notifications.NotificationPermissionDeniedJob
import de.talrato.c24.friendreferral.contactlist.FriendReferralContactListFragment
import de.talrato.c24.friendreferral.contactlist.viewmodel.ActionHandlerLambda
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragment
import de.talrato.c24.friendreferral.invitefriends.viewmodel.ContactPermissionHandler
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel
import de.talrato.c24.helpcenter.page.chatty.ChattyWebViewFragment
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.InvestmentSofortIdentIbanFragment
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentNotAvailableFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.JointAccountCreationTimeoutFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.EditNameAutoIdentFraudFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.viewmodel.SetNewNameFraudViewModel
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingViewModel
import de.talrato.c24.pages.profile.settings.pushnotifications.PushNotificationsFragment
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateStatusFragment
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateViewModel
import de.talrato.c24.payment.contact.permissionDecline.ContactPermissionDeclineFragment
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineDialogJob
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineViewModel
import de.talrato.c24.security.base.BiometricFragment
import de.talrato.c24.security.base.SecurityBasePage
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.UnlockDeviceLockLegitimationVerificationFraudFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.viewmodel.UnlockDeviceLockFraudViewModel
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.UnlockDeviceLockLegitimationVerificationPendingFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.viewmodel.UnlockDeviceLockPendingViewModel
import de.talrato.c24.security.pages.passwordreset.verification.fraud.PasswordResetLegitimationVerificationFraudFragment
import de.talrato.c24.security.pages.passwordreset.verification.fraud.viewmodel.PasswordResetLegitimationVerificationFraudViewModel
import de.talrato.c24.security.pages.passwordreset.verification.pending.PasswordResetLegitimationVerificationPendingFragment
import de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel.PasswordResetPendingViewModel
import de.talrato.c24.security.pages.pinreset.autoIdentFraud.PinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.pinreset.autoIdentFraud.viewModel.PinResetAutoIdentFraudViewModel
import de.talrato.c24.security.pages.pinreset.autoIdentPending.PinResetAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.pinreset.autoIdentPending.viewModel.PinResetAutoIdentVerificationPendingViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.UnpairedPhoneNumberChangeAutoIdentFraudFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.viewModel.UnpairedPhoneNumberChangeAutoIdentFraudViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.UnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.viewModel.ChangePhoneNumberUnpairedPendingViewModel
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.UnpairedPinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.viewModel.UnpairedFraudViewModel
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentPending.UnpairedPinResetAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentPending.viewModel.AutoIdentPendingViewModel
import de.talrato.c24.security.securitylock.legitimation.verification.pending.UnlockSecurityLegitimationVerificationPendingFragment
import de.talrato.c24.security.securitylock.legitimation.verification.pending.viewmodel.SecurityLockUnlockPendingViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.sofortident.iban.AccountSofortIdentIbanFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentNotAvailableFragment
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import de.talrato.c24.weblogin.camera.CameraRetryAction
import de.talrato.c24.weblogin.camera.WebLoginCameraFragment

/**
 * Both values are fixed at construction, so the tag chosen then decides the branch for every
 * result this instance receives.
 */
class b(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : ActivityResultCallback<Any?> {
    /**
     * Every branch casts result to the output type of the contract registered for that tag: a
     * Boolean for one permission, a Map of permission names to grant flags for several, an
     * ActivityResult for a started activity, or a PermissionResult or SofortIdentResult for the
     * app's own contracts.
     */
    override fun onActivityResult(result: Any?) {
        when (a) {
            // Tag 0 holds a State of the current callback. Because value is read at delivery time,
            // the function held then is the one called, not the one present when this object was
            // built.
            0 -> @Suppress("UNCHECKED_CAST") (b as State<(Any?) -> Unit>).value.invoke(result)
            // Several permissions requested at once: the whole map of permission names to grant
            // flags goes to the fragment's static handler, together with the fragment itself.
            1 -> ExternalPdfViewerFragment.handlePermissionsResult(b as ExternalPdfViewerFragment, result as Map<String, Boolean>)
            // Single permission request: the granted flag, the fragment's view model and its
            // context are passed to the shared navigation helper.
            2 -> (b as AccountPlanChangeUpgradePendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel, result as Boolean, requireContext()) }
            // The PermissionResult is wrapped in an ActionHandlerLambda with the view model and
            // launched on that view model's viewModelScope, so the work is cancelled when the view
            // model is cleared rather than when the fragment's view goes away.
            3 -> (b as FriendReferralContactListFragment)
                .run { viewModel.let { CoroutineUtils.launch(it.viewModelScope, block = ActionHandlerLambda(result as PermissionResult, it, null)) } }
            // The view model comes from the fragment's viewModelLazy and must be an
            // InviteFriendsViewModel, or the cast fails.
            4 -> (b as FriendReferralInviteBottomSheetFragment)
                .run {
                    (viewModelLazy.value as InviteFriendsViewModel).run {
                        // A ContactPermissionHandler built from the view model and the result is
                        // handed to launchSingleJob on the view model's scope.
                        viewModelScope.launchSingleJob(block = ContactPermissionHandler(this, result as PermissionResult))
                    }
                }
            // Answers a pending WebView file chooser. The callback receives the chosen URIs when
            // the picker returned RESULT_OK, and null for any other result code.
            5 -> (b as ChattyWebViewFragment).run {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // Several picked files arrive as clip data, a single one is parsed from the intent
                    val uris: Array<Uri>? = if (data?.clipData != null) {
                        // For example, with three picked files itemCount is 3, and mapping over 0
                        // until 3 collects the three URIs in item order.
                        data?.clipData?.let { clipData ->
                            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }.toTypedArray()
                        }
                    } else if (data != null) {
                        // Without clip data, the framework helper builds the URI array from the
                        // result code and the intent.
                        WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                    } else {
                        // A RESULT_OK without any intent still answers the callback, with null.
                        null
                    }
                    // If filePathCallback is already null, the URIs are dropped and nothing is
                    // delivered.
                    filePathCallback?.onReceiveValue(uris)
                } else {
                    filePathCallback?.onReceiveValue(null)
                }
                // Clearing the field after answering keeps a later result from calling the same
                // callback again, so the next chooser request has to set it anew.
                filePathCallback = null
            }
            // An identity result needs no permission handling and goes straight to the view model.
            6 -> (b as InvestmentSofortIdentIbanFragment).run { viewModel.onSofortIdentResult(result as SofortIdentResult) }
            // Uses the same helper as tag 2, but passes the activity via requireActivity instead
            // of the fragment's context.
            7 -> (b as VideoIdentNotAvailableFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel, result as Boolean, requireActivity()) }
            // A granted notification permission is handled directly on the dismisser. A denial
            // instead launches a NotificationPermissionDeniedJob on the dismisser's
            // viewModelScope.
            8 -> (b as JointAccountCreationTimeoutFragment).run {
                val granted = result as Boolean
                // notificationDismisser() is called once, so both branches act on the same object.
                val dismisser = notificationDismisser()
                if (granted) {
                    dismisser.onPermissionGranted()
                } else {
                    CoroutineUtils.launch(dismisser.viewModelScope, block = NotificationPermissionDeniedJob(dismisser, null))
                }
            }
            // Here viewModel is a holder, so its value is read and cast to the concrete view model
            // type the helper requires.
            9 -> (b as EditNameAutoIdentFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as SetNewNameFraudViewModel, result as Boolean, requireContext()) }
            // The named arguments show the helper's parameter order: view model, granted flag,
            // then context.
            10 -> (b as EditNameAutoIdentVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(
                    viewModel = viewModelDelegate.value as EditNameAutoIdentVerificationPendingViewModel,
                    hasPermission = result as Boolean,
                    context = requireContext()
                ) }
            11 -> (b as PushNotificationsFragment)
                .run {
                    NavigationUtils.handlePermissionResult(
                        viewModel as PushNotificationSettingsViewModel,
                        result as Boolean,
                        requireContext()
                    )
                }
            12 -> (b as ResidentPermitUpdateStatusFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelDelegate.value as ResidentPermitUpdateViewModel, result as Boolean, requireContext()) }
            // The contact permission result and the view model form a PermissionDeclineDialogJob,
            // which is launched on the view model's own scope.
            13 -> (b as ContactPermissionDeclineFragment)
                .run { (viewModel as PermissionDeclineViewModel).let {
                    CoroutineUtils.launch(
                        it.viewModelScope,
                        block = PermissionDeclineDialogJob(result as PermissionResult, it)
                    )
                } }
            // Cancelled: open the system security settings
            14 -> (b as BiometricFragment).run {
                if ((result as ActivityResult).resultCode == Activity.RESULT_CANCELED) {
                    // The settings action is passed as a literal string, and startActivity throws
                    // ActivityNotFoundException if no activity on the device handles it.
                    startActivity(Intent("android.settings.SECURITY_SETTINGS"))
                }
            }
            // Same rule as tag 14 for a different page type: only RESULT_CANCELED opens the
            // settings, and RESULT_OK does nothing.
            15 -> (b as SecurityBasePage).run {
                if ((result as ActivityResult).resultCode == Activity.RESULT_CANCELED) {
                    startActivity(Intent("android.settings.SECURITY_SETTINGS"))
                }
            }
            // Tags 16 to 26 follow one pattern. The view model is read from the fragment's holder
            // (named viewModel, viewModelLazy or viewModelDelegate depending on the screen), cast,
            // and passed with the granted flag and requireContext() to the helper.
            16 -> (b as UnlockDeviceLockLegitimationVerificationFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelLazy.value as UnlockDeviceLockFraudViewModel, result as Boolean, requireContext()) }
            17 -> (b as UnlockDeviceLockLegitimationVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as UnlockDeviceLockPendingViewModel, result as Boolean, requireContext()) }
            18 -> (b as PasswordResetLegitimationVerificationFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as PasswordResetLegitimationVerificationFraudViewModel, result as Boolean, requireContext()) }
            19 -> (b as PasswordResetLegitimationVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as PasswordResetPendingViewModel, result as Boolean, requireContext()) }
            20 -> (b as PinResetAutoIdentFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as PinResetAutoIdentFraudViewModel, result as Boolean, requireContext()) }
            21 -> (b as PinResetAutoIdentVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelLazy.value as PinResetAutoIdentVerificationPendingViewModel, result as Boolean, requireContext()) }
            22 -> (b as UnpairedPhoneNumberChangeAutoIdentFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelDelegate.value as UnpairedPhoneNumberChangeAutoIdentFraudViewModel, result as Boolean, requireContext()) }
            23 -> (b as UnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel.value as ChangePhoneNumberUnpairedPendingViewModel, result as Boolean, requireContext()) }
            24 -> (b as UnpairedPinResetAutoIdentFraudFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelLazy.value as UnpairedFraudViewModel, result as Boolean, requireContext()) }
            25 -> (b as UnpairedPinResetAutoIdentVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelDelegate.value as AutoIdentPendingViewModel, result as Boolean, requireContext()) }
            26 -> (b as UnlockSecurityLegitimationVerificationPendingFragment)
                .run { NavigationUtils.handlePermissionResult(viewModelDelegate.value as SecurityLockUnlockPendingViewModel, result as Boolean, requireContext()) }
            // Tag 27 mirrors tag 6 for another fragment type.
            27 -> (b as AccountSofortIdentIbanFragment).run { viewModel.onSofortIdentResult(result as SofortIdentResult) }
            // Like tag 7, this passes the activity rather than the fragment's context.
            28 -> (b as AccountVideoIdentNotAvailableFragment)
                .run { NavigationUtils.handlePermissionResult(viewModel as VideoIdentViewModel, result as Boolean, requireActivity()) }
            else -> (b as WebLoginCameraFragment).run {
                // Any tag not matched above lands here, including values above 28 and negative
                // ones, so the camera fragment acts as the fallback receiver.
                if (result as Boolean) {
                    // A null binding skips starting the scanner even though the permission was
                    // granted.
                    binding?.let { startScanner(it) }
                } else {
                    // After a denial, shouldShowRequestPermissionRationale returning false means
                    // the system will not show a rationale, for example once the user chose not to
                    // be asked again. In that case a dialog is shown. When it returns true,
                    // nothing happens here.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showAlertDialog(
                            dialogData = DialogData(
                                title = getString(R.string.permission_title),
                                message = getString(R.string.permission_message),
                                positiveButton = getString(R.string.permission_positive_button),
                                negativeButton = getString(R.string.dialog_cancel)
                            ),
                            retryAction = CameraRetryAction(this)
                        )
                    }
                }
            }
        }
    }
}
