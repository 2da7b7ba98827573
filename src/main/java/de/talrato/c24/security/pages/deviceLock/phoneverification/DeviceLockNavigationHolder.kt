package de.talrato.c24.security.pages.deviceLock.phoneverification

/**
 * The private constructor and empty body mean no instance can be made from outside.
 */
class DeviceLockNavigationHolder private constructor()
