/*
 * A StartupState whose private constructor leaves INSTANCE as its only value.
 */
package de.talrato.c24.pages.startup.viewmodel

class StartupIdleState private constructor() : StartupState() {
    companion object {
        @JvmField
        val INSTANCE = StartupIdleState()
    }
}
