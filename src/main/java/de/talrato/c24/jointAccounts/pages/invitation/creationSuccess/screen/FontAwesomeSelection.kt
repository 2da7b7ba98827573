package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * Shows the icon filled (solid) when [isSelected] and as an outline (regular) otherwise, as the
 * like and dislike buttons of the message center rating do.
 */
fun FontAwesome.applySelectedStyle(isSelected: Boolean) {
    setTypeFace(if (isSelected) FontAwesomeStyle.SOLID else FontAwesomeStyle.REGULAR)
}
