package de.talrato.c24.pages.startup.viewmodel

/**
 * Sealed, so every subtype sits in this package and module, and when-branches over it can be
 * checked.
 *
 * Startup's outcome, emitted once inside a ConsumableValue.
 */
sealed class StartupState {
    /**
     * The update is being downloaded from [url]; the update screen shows its progress.
     */
    class StartupRunningState(val url: String) : StartupState()
}
