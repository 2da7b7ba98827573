package de.talrato.c24.pages.profile.main.enums

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The entries of the profile menu, each with the Font Awesome code of its icon.
 */
enum class ProfileMainMenuItem(val icon: String) {
    UserAccount(FontAwesomeIcon.USER_ALT.code),
    SsoAccount(FontAwesomeIcon.LINK.code),
    Security(FontAwesomeIcon.SHIELD_CHECK.code),
    AboutApp(FontAwesomeIcon.INFO_CIRCLE.code),
    Logout(FontAwesomeIcon.SIGN_OUT.code),
    AppSettings(FontAwesomeIcon.GEAR.code),
}
