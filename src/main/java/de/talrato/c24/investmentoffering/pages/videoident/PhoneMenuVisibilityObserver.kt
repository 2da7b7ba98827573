/*
 * Observer that adds the contact phone item, using the AccountCreation entry point, to the toolbar
 * each time it receives true. A false value leaves the toolbar unchanged, so the item is never
 * removed here.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.PushNotificationBinding

class PhoneMenuVisibilityObserver(
    private val fragment: VideoIdentNotAvailableFragment,
    private val binding: PushNotificationBinding
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
        }
    }
}
