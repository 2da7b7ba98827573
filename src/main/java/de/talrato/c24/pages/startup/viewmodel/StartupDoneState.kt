/*
 * A StartupState whose private constructor leaves INSTANCE as its only value.
 */
package de.talrato.c24.pages.startup.viewmodel

class StartupDoneState private constructor() : StartupState() {
    companion object {
        @JvmField
        val INSTANCE = StartupDoneState()
    }
}
