/*
 * Immutable snapshot of everything the phone number input screen shows: toolbar buttons, texts,
 * the loading flag, the entered number, the prefix choices, and the dialog and bottom sheet. The
 * view model swaps whole copies of it.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.generic.banners.Banner

/**
 * Defaults give an empty screen with "+49" preselected, Next disabled and the contact button
 * shown. Errors are cleared by setting errorText back to an empty string.
 */
data class PhoneNumberInputScreenState(
    val hasCloseButton: Boolean = false,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
    val bannerType: Banner? = null,
    val title: String = "",
    val explanation: String = "",
    val errorText: String = "",
    val loading: Boolean = false,
    val phoneNumber: String = "",
    val internationalCallPrefixes: List<String> = emptyList(),
    val selectedInternationalCallPrefix: String = "+49",
    val nextButtonEnabled: Boolean = false,
    val dialogData: DialogData? = null,
    val showBottomSheet: Boolean = false,
    val promoCodeButtonText: String? = null,
)
