/*
 * Empty singleton object with no navigation actions or other members.
 */
package de.talrato.c24.security.pages.pinchange.newpinconfirmation

object PinChangeNewPinConfirmationDirections
