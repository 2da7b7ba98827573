/*
 * Holds the immutable UI state of the card security settings screen as one data class, whose
 * defaults describe an empty screen with every feature hidden, unavailable, off and not loading.
 * Changes are made by copying. setLoading sets the four toggle loading flags together, while
 * withToggleState narrows loading to the single region being switched.
 */
package de.talrato.c24.payment.profile.securitysettings.data

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion

/**
 * In SecuritySettingsContent, a Visible flag decides whether a row is composed at all, and an
 * Available flag only decides whether it is enabled. Features without a Visible flag, such as card
 * limit and world payment, are always shown.
 */
data class CardSecuritySettingsState(
    val screenTitle: String = "",
    val dialogData: DialogData? = null,
    val isCardPinChangeAvailable: Boolean = false,
    val isCardPinChangeVisible: Boolean = false,
    val isCardPinRevealVisible: Boolean = false,
    val isCardPinRevealAvailable: Boolean = false,
    val isCardLimitAvailable: Boolean = false,
    val isOnlinePaymentAvailable: Boolean = false,
    val isOnlinePaymentTurnedOn: Boolean = false,
    val isOnlinePaymentLoading: Boolean = false,
    val isShopsPaymentAvailable: Boolean = false,
    val isShopsPaymentTurnedOn: Boolean = false,
    val isShopsPaymentLoading: Boolean = false,
    val isATMVisible: Boolean = false,
    val isATMAvailable: Boolean = false,
    val isATMTurnedOn: Boolean = false,
    val isATMLoading: Boolean = false,
    val isContactlessPaymentVisible: Boolean = false,
    val isContactlessPaymentAvailable: Boolean = false,
    val isContactlessPaymentTurnedOn: Boolean = false,
    val isContactlessPaymentLoading: Boolean = false,
    val isMagnetStripeAvailable: Boolean = false,
    val isMagnetStripeVisible: Boolean = false,
    val isWorldPaymentAvailable: Boolean = false
) {

    /**
     * Sets or clears all four loading flags at once; for example, setLoading(true) marks online,
     * shops, ATM and contactless as loading. Every other field, including the TurnedOn values,
     * keeps its value, and the receiver itself is left unchanged.
     */
    fun setLoading(loading: Boolean) =
        copy(
            isOnlinePaymentLoading = loading,
            isShopsPaymentLoading = loading,
            isATMLoading = loading,
            isContactlessPaymentLoading = loading
        )

    /**
     * Marks only the given region as loading, and only when isToggleLoading is true. All other loading
     * flags are cleared, and isToggleLoading = false clears all four. E.g. (CashWithdraw, true) leaves
     * only isATMLoading set. TurnedOn flags are untouched.
     */
    fun withToggleState(settingType: SecurityRegion, isToggleLoading: Boolean) = copy(
        isOnlinePaymentLoading = isToggleLoading && SecurityRegion.OnlinePayment in listOf(settingType),
        isShopsPaymentLoading = isToggleLoading && SecurityRegion.InstorePayment in listOf(settingType),
        isATMLoading = isToggleLoading && SecurityRegion.CashWithdraw in listOf(settingType),
        isContactlessPaymentLoading = isToggleLoading && SecurityRegion.Contactless in listOf(settingType)
    )
}
