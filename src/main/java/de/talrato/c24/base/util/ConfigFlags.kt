package de.talrato.c24.base.util

/**
 * Checks of the device's state (source form of the compiled ConfigFlags.java; DeviceStateChecker
 * implements it): isAvailable is true while the device is locked, isVisible while flight mode is on
 * and no network is active.
 */
interface ConfigFlags {
    fun isAvailable(): Boolean

    fun isVisible(): Boolean

    /** No network to send a request over: flight mode without an active network. */
    fun isOffline(): Boolean = isVisible()
}
