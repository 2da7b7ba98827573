package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

/**
 * Layout of a skeleton row shown while a list loads.
 */
enum class SkeletonType {
    ICON_TILE,
    HEADLINE_TILE,
    NAME_TILE,
    AMOUNT_TILE,
    CONTACT_BOOK_MESSAGE_TILE,
    BUDGET_ROW
}
