package de.talrato.c24.payment.chargeback.data

/**
 * How one element of a chargeback screen is shown, as the chargeback screen data names it ("type").
 */
enum class ChargebackViewTypeEnum {
    TEXT_TITLE,
    TEXT_LABEL,
    TEXT_BODY,
    RADIO_OPTIONS,
    CHECKBOX_SMALL,
    ATTACHMENT_TEXT_AREA,
    ATTACHMENT_FILES,
    ATTACHMENT_CHECKBOX,
    BUTTON,
}
