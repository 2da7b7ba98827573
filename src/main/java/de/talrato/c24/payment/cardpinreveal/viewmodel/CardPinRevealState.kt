package de.talrato.c24.payment.cardpinreveal.viewmodel

/**
 * State of the card PIN reveal screen.
 *
 * @property isShown the PIN is shown in clear
 * @property isLoading the PIN is being requested
 * @property pinCode the card PIN, once revealed
 * @property securityBottomSheetState the app PIN sheet, while the user confirms with the app PIN
 */
data class CardPinRevealState(
    @JvmField val isShown: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val pinCode: String = "",
    @JvmField val securityBottomSheetState: CardPinRevealSecurityState? = null,
)

/**
 * State of the app PIN sheet of the card PIN reveal screen.
 */
data class CardPinRevealSecurityState(
    @JvmField val input: String? = null,
    @JvmField val errorText: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isBiometricsDialogOpen: Boolean = false,
)
