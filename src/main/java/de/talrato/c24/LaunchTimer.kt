package de.talrato.c24

/**
 * Marks the moment the main activity was constructed, the start of the app launch as the user
 * sees it.
 */
class LaunchTimer {
    val startedAtMillis: Long = System.currentTimeMillis()
}
