package de.talrato.c24.security.pages.passwordreset.information

/**
 * Has a private constructor and no members, so it can't be instantiated.
 */
class PasswordResetInformationDirections private constructor()
