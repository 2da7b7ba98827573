package de.talrato.c24.pages.banking.startpage.delegates

/** What a notification entry shows at its start: a countdown timer, a Font Awesome icon or the card. */
enum class IconType {
    TIMER,
    FA_ICON,
    CREDIT_CARD,
}

/** What a notification entry shows at its end: a barcode, an arrow or nothing. */
enum class ActionStyle {
    BARCODE,
    ARROW,
    NONE,
}
