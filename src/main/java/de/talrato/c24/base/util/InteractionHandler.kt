package de.talrato.c24.base.util

/**
 * Locks the user's input on the host activity while a page is busy, and unlocks it again.
 */
interface InteractionHandler {
    fun lock()

    fun unlock()
}
