/*
 * Default button flags used when the pin confirmation arguments omit them.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation

internal object PinConfirmationDefaults {
  internal const val hasBackButton = true
  internal const val hasContactButton = true
}
