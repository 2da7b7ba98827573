/*
 * Declares an empty internal object with no members or behavior.
 */
package de.talrato.c24.security.pages.passwordreset.cardcode

internal object PasswordResetCardCodeUtils
