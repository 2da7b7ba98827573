/*
 * Declares no navigation actions for the video ident screen itself.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

public object UnlockDeviceLockVideoIdentFragmentDirections
