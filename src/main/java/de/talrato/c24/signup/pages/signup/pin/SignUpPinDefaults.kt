/*
 * Declares an empty singleton object with no members in this package.
 */
package de.talrato.c24.signup.pages.signup.pin

object SignUpPinDefaults
