package de.talrato.c24.account.pages.cash.typeSelection.viewModel

/**
 * A navigation step the cash type page runs once it is observed.
 */
typealias NavigationActions = () -> Unit
