package de.talrato.c24.account.pages.overdraftSettings.viewmodel

/**
 * Shown while the termination request runs; one shared instance, compared by identity.
 */
object OverdraftSettingsEmptyState : ViewState()
