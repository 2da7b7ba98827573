package de.talrato.c24.payment.cardsettings.enums

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The action rows of the card settings screen. The click handler branches on the ordinal, so the order
 * of the constants is part of the behaviour.
 */
enum class CardSettingsAction : DelegateAction {
    CardInformation,
    SecuritySettings,
    CardReOrder,
    CardPinChange,
    GooglePay,
    LinkedAccount,
    VirtualCardDelete,
    ChangeCardLabel,
}
