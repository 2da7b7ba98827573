package de.talrato.c24.account.pages.overdraftSettings.viewmodel

/**
 * Shown once the termination succeeded; one shared instance, compared by identity.
 */
object OverdraftSettingsLoadedState : ViewState()
