/*
 * An empty object that declares no navigation actions itself.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin

object AccountResetPinDirections {
}
