/*
 * Declares an empty singleton with no state or members.
 */
package de.talrato.c24.security.pages.deviceLock.pininput

object UnlockDeviceLockNewPinHolder
