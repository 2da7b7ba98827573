package de.talrato.c24.pages.startup.viewmodel

/**
 * Sealed, so every subtype sits in this package and module, and when-branches over it can be
 * checked.
 *
 * Startup's outcome, emitted once inside a ConsumableValue.
 */
sealed class StartupViewState
