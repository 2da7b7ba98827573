package de.talrato.c24.pages.profile.security.screen

/**
 * What the security screen reports to its view model. The view model implements the members under
 * its own names; the screen's parts call some of them under the names at the end, which forward to
 * the same actions.
 */
interface SecurityScreenCallbacks {
    fun onBackPressed()

    /** Hides the photo consent sheet. */
    fun onConsentShown()

    fun onDetailsClicked()

    fun onRetryClicked()

    /** Shows the unpair confirmation dialog. */
    fun onSaveClicked()

    /** Hides the selfie consent sheet. */
    fun onSecurityInfoClicked()

    /** Fills and opens the selfie (share data) consent sheet. */
    fun setLoading(shouldEnable: Boolean)

    /** Fills and opens the photo consent sheet. */
    fun setSelfieEnabled(shouldEnable: Boolean)

    /** The contact book switch: asks for confirmation before changing the setting. */
    fun onContactBookToggled(shouldActivate: Boolean)

    /** The biometrics switch. */
    fun setActivated(activated: Boolean)

    fun onChangePinClicked()

    fun onChangePasswordClicked()

    // The screen's names for the same actions.

    fun selfieSharingBottomSheetDismiss() = onSecurityInfoClicked()

    fun onDismissSelfiSharingConsentBottomSheet() = onSecurityInfoClicked()

    fun photoSharingBottomSheetDismiss() = onConsentShown()

    fun onDismissPhotoSharingConsentBottomSheet() = onConsentShown()

    fun onSharedDataClicked(shouldEnable: Boolean) = setLoading(shouldEnable)

    fun onSharedPhotoClicked(shouldEnable: Boolean) = setSelfieEnabled(shouldEnable)

    fun onContactBookClicked(shouldActivate: Boolean) = onContactBookToggled(shouldActivate)

    fun onUnpairDeviceClicked() = onSaveClicked()

    fun unpairDeviceHandler() = onSaveClicked()

    fun onChangeBiometricsClicked(activated: Boolean) = setActivated(activated)
}
