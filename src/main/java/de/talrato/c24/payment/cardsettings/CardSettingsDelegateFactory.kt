/*
 * Builds the rows of a card settings list from a CurrentCardState and CardSettingsData, appending
 * ActionDelegateData, NewCardSettingsSwitchItem or AddToGooglePayData entries to a list the caller
 * owns. Each add method works on its own: it checks a visibility flag or a state, maps a
 * CardSettingsStatus or CardLockToggleState to a show, enable or hide decision, and then appends
 * one item or leaves the list untouched. Apart from the Application and crash reporter, no state
 * is kept between calls, so the order in which the caller invokes the add methods is the order of
 * the rows. Several statuses, such as Loading, Gone and null, remove a row entirely rather than
 * showing it disabled.
 */
package de.talrato.c24.payment.cardsettings

import android.app.Application
import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.cardsettings.data.CardLockToggleState
import de.talrato.c24.payment.cardsettings.data.CardSettingsData
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import de.talrato.c24.payment.cardsettings.data.CurrentCardState
import de.talrato.c24.payment.cardsettings.delegates.AddToGooglePayData
import de.talrato.c24.payment.cardsettings.delegates.NewCardSettingsSwitchItem
import de.talrato.c24.payment.cardsettings.enums.CardLockType
import de.talrato.c24.payment.cardsettings.enums.CardSettingsAction

/**
 * Every row text is resolved through app.getString at the moment an add method runs, so rebuilding
 * the list fetches the strings again.
 */
class CardSettingsDelegateFactory(
    private val app: Application,
    @Suppress("UnusedPrivateMember") private val crashUtils: CrashReporter
) {
    /** The context and crash reporter, as CardSettingsViewModel reads them. */
    val context: Context get() = app
    val crashReporter: CrashReporter get() = crashUtils

    /**
     * Adds the card information row only when showCardInformation is set and cardInfoState is
     * Active or Inactive. Active gives an enabled row and Inactive a disabled one.
     */
    fun addCardInformation(delegates: MutableList<in DiffItem>, currentCardState: CurrentCardState) {
        if (currentCardState.cardActionVisibility.showCardInformation) {
            val isChecked: Boolean = when (currentCardState.cardActionState.cardInfoState) {
                CardSettingsStatus.Active -> true
                CardSettingsStatus.Inactive -> false
                // These branches use return, which leaves the whole method and not just the when,
                // so for these statuses the row is skipped rather than shown disabled.
                CardSettingsStatus.Loading,
                CardSettingsStatus.Deleted,
                CardSettingsStatus.Deactivated,
                CardSettingsStatus.Blocked,
                CardSettingsStatus.CardNotActivated,
                CardSettingsStatus.CardLockedByCustomer,
                CardSettingsStatus.CardOrderNotPossible,
                CardSettingsStatus.Gone,
                null -> return
            }
            val delegate = ActionDelegateData(
                startIcon = ActionIcon.fromFontAwesome(
                    FontAwesomeIcon.INFO_CIRCLE
                ),
                title = app.getString(R.string.card_info_title),
                subTitle = app.getString(R.string.card_info_subtitle),
                hasActionItem = false,
                enabled = isChecked,
                type = CardSettingsAction.CardInformation,
                endIcon = R.drawable.ic_arrow_forward
            )
            delegates.add(delegate)
        }
    }

    /**
     * The enabled flag comes only from cardSecuritySettingsState, while isVirtualCardSelected only
     * switches the title and subtitle to the virtual-card strings.
     */
    fun addSecuritySettings(delegates: MutableList<in DiffItem>, currentCardState: CurrentCardState) {
        if (currentCardState.cardActionVisibility.showSecuritySettings) {
            val isChecked: Boolean = when (currentCardState.cardActionState.cardSecuritySettingsState) {
                CardSettingsStatus.Active -> true
                // Unlike addCardInformation, Blocked and Deactivated here keep the row visible but
                // disabled instead of hiding it.
                CardSettingsStatus.Blocked,
                CardSettingsStatus.Inactive,
                CardSettingsStatus.Deactivated -> false
                CardSettingsStatus.Loading,
                CardSettingsStatus.Deleted,
                CardSettingsStatus.CardNotActivated,
                CardSettingsStatus.CardLockedByCustomer,
                CardSettingsStatus.CardOrderNotPossible,
                CardSettingsStatus.Gone,
                null -> return
            }

            val delegate = ActionDelegateData(
                startIcon = ActionIcon.fromFontAwesome(
                    FontAwesomeIcon.SHIELD_CHECK
                ),
                title = if (currentCardState.isVirtualCardSelected) {
                    app.getString(R.string.card_settings_security_virtual_card)
                } else {
                    app.getString(R.string.card_settings_security)
                },
                subTitle = if (currentCardState.isVirtualCardSelected) {
                    app.getString(R.string.card_settings_security_virtual_card_subtitle)
                } else {
                    app.getString(R.string.card_settings_security_subtitle)
                },
                hasActionItem = false,
                enabled = isChecked,
                type = CardSettingsAction.SecuritySettings,
                endIcon = R.drawable.ic_arrow_forward
            )
            delegates.add(delegate)
        }
    }

    /**
     * Adds the linked-account row only when the section is visible and linkedAccount is non-null.
     * The account's accountName is the format argument of the subtitle string, and the arguments
     * that are not passed fall back to ActionDelegateData's defaults.
     */
    fun addLinkedAccount(delegates: MutableList<in DiffItem>, currentCardState: CurrentCardState) {
        if (currentCardState.cardActionVisibility.showLinkedAccountSection) {
            currentCardState.linkedAccount?.let { linkedAccount ->
                val delegate = ActionDelegateData(
                    startIcon = ActionIcon.fromFontAwesome(
                        FontAwesomeIcon.LINK_SIMPLE
                    ),
                    title = app.getString(R.string.card_settings_linked_account_title),
                    subTitle = app
                        .getString(R.string.card_settings_linked_account_subtitle, linkedAccount.accountName),
                    type = CardSettingsAction.LinkedAccount
                )
                delegates.add(delegate)
            }
        }
    }

    fun addGooglePay(
        delegates: MutableList<in DiffItem>,
        cardSettingsData: CardSettingsData,
        currentCardState: CurrentCardState
    ) {
        // isInWallet is nullable, and a missing googlePayState also yields null, so in either case
        // the first check below fails and no Google Pay row is added.
        val isGoogleWallet = currentCardState.googlePayState?.isInWallet
        val isGoogleWalletInstalled = cardSettingsData.googlePayInstalled
        val googlePayUiEnabled = cardSettingsData.googlePayFeatureEnabled

        // only add if added to wallet or not installed
        if (isGoogleWallet != null && (isGoogleWallet || !isGoogleWalletInstalled) && googlePayUiEnabled &&
            currentCardState.cardActionState.googlePayStatus != CardSettingsStatus.Gone
        ) {
            // Only two cases reach this point. If the app is installed, the card must already be
            // in the wallet and the row shows the manage-card subtitle. If the app is not
            // installed, the row shows the download-app subtitle whatever the wallet flag is.
            // Example: isInWallet=false with the app installed adds no row.
            val subtitle =
                if (isGoogleWalletInstalled) {
                    app.getString(R.string.card_settings_google_pay_subtitle_manage_card)
                } else {
                    app.getString(R.string.card_settings_google_pay_subtitle_download_app)
                }

            val delegate = ActionDelegateData(
                startIcon = ActionIcon.fromDrawableRes(
                    R.drawable.ic_gpay
                ),
                title = app.getString(R.string.card_settings_google_pay),
                subTitle = subtitle,
                type = CardSettingsAction.GooglePay
            )
            delegates.add(delegate)
        }
    }

    fun addCardLock(
        delegates: MutableList<in DiffItem>,
        cardSettingsData: CardSettingsData,
        currentCardState: CurrentCardState
    ) {
        // Unlike the other rows, this one ignores the visibility flags and depends only on the
        // lock toggle's state (a card in the wallet that is not activated hides it).
        val visibleStates = currentCardState.cardActionState.cardStatus != CardSettingsStatus.CardNotActivated &&
            when (currentCardState.cardActionState.cardLockToggleState) {
                // A card whose cardStatus is CardNotActivated has already failed the check above,
                // so these states are only consulted for other cards. ToggleInteractionDisabled
                // still shows the switch, but isEnabled below makes it inactive.
                CardLockToggleState.Available,
                CardLockToggleState.Locked,
                CardLockToggleState.AccountLocked,
                CardLockToggleState.ToggleInteractionDisabled -> true
                // a lock feature that is down means the switch should not be visible
                CardLockToggleState.SoftLockFeatureDown,
                CardLockToggleState.TogglePersistenceDown,
                null -> false
            }

        if (visibleStates) {
            // cardId is always currentPhysicalCardId, whatever isVirtualCardSelected is. The
            // checked state comes from softLockToggleIsChecked, and resetCardBlockToggle is handed
            // through for the switch to reset itself.
            val switch = NewCardSettingsSwitchItem(
                cardId = cardSettingsData.currentPhysicalCardId,
                title = app.getString(R.string.card_settings_block),
                subTitle = app.getString(
                    R.string.card_settings_block_subcontent
                ),
                icon = ActionIcon.fromFontAwesome(FontAwesomeIcon.LOCK_ALT),
                type = CardLockType.CardLock,
                isChecked = currentCardState.softLockToggleIsChecked,
                isEnabled = currentCardState.cardActionState.cardLockToggleState !=
                    CardLockToggleState.ToggleInteractionDisabled,
                resetIsChecked = cardSettingsData.resetCardBlockToggle
            )
            delegates.add(switch)
        }
    }

    /**
     * Reorder row: Active enables it, while Blocked, Deleted and Deactivated show it disabled. The
     * rest hide it, and unlike the other rows this includes Inactive.
     */
    fun addCardReOrder(delegates: MutableList<in DiffItem>, currentCardState: CurrentCardState) {
        if (currentCardState.cardActionVisibility.showCardReorder) {
            val isChecked: Boolean = when (currentCardState.cardActionState.orderCardButtonState) {
                CardSettingsStatus.Active -> true

                CardSettingsStatus.Blocked,
                CardSettingsStatus.Deleted,
                CardSettingsStatus.Deactivated -> false

                CardSettingsStatus.Inactive,
                CardSettingsStatus.Loading,
                CardSettingsStatus.CardNotActivated,
                CardSettingsStatus.CardLockedByCustomer,
                CardSettingsStatus.CardOrderNotPossible,
                CardSettingsStatus.Gone,
                null -> return
            }

            // No subtitle or endIcon is passed, so this row takes those from ActionDelegateData's
            // defaults.
            val delegate = ActionDelegateData(
                startIcon = ActionIcon.fromFontAwesome(
                    FontAwesomeIcon.CREDIT_CARD
                ),
                title = app.getString(R.string.card_settings_order),
                enabled = isChecked,
                hasActionItem = false,
                type = CardSettingsAction.CardReOrder
            )
            delegates.add(delegate)
        }
    }

    /**
     * Adds the add-to-wallet toggle when the Google Pay UI is enabled, googlePayState exists, and
     * the card is either already in the wallet or can be added to it. Unlike addGooglePay, it
     * ignores googlePayInstalled and googlePayStatus.
     */
    fun addCardToggle(
        delegates: MutableList<in DiffItem>,
        cardSettingsData: CardSettingsData,
        currentCardState: CurrentCardState
    ) {
        val isChecked = currentCardState.googlePayState?.isInWallet
        val canAddToWallet = currentCardState.googlePayState?.canAddToWallet
        val googlePayUiEnabled = cardSettingsData.googlePayFeatureEnabled

        // Example: isInWallet=false with canAddToWallet=true gives an unchecked toggle.
        // isInWallet=true gives a checked one whatever canAddToWallet is. Both false, or either
        // one null, adds nothing.
        if (isChecked != null && canAddToWallet != null && (isChecked || canAddToWallet) && googlePayUiEnabled) {
            delegates.add(AddToGooglePayData(isCardAddedToWallet = isChecked))
        }
    }
}
