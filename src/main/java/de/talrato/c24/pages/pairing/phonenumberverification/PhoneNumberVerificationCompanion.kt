/*
 * Declares an empty singleton object in the phone number verification package.
 */
package de.talrato.c24.pages.pairing.phonenumberverification

object PhoneNumberVerificationCompanion
