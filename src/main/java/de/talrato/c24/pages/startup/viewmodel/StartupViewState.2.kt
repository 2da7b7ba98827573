package de.talrato.c24.pages.startup.viewmodel

/**
 * Startup's outcome, emitted once inside a ConsumableValue.
 */
sealed class StartupViewState
