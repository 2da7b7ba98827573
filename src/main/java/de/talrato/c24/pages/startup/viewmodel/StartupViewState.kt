package de.talrato.c24.pages.startup.viewmodel

/**
 * Sealed, so every subtype sits in this package and module, and when-branches over it can be
 * checked.
 */
sealed class StartupViewState
