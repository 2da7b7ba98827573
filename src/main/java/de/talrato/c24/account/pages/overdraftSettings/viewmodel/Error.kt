package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.base.delegates.error.ErrorData

/**
 * Error view state holding the title and content strings to show.
 */
data class Error(val errorData: ErrorData) : ViewState()

/** The name the terminate screen renders this state under. */
typealias ErrorState = Error
