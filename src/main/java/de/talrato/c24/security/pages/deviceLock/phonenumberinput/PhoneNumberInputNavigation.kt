/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput

object PhoneNumberInputNavigation
