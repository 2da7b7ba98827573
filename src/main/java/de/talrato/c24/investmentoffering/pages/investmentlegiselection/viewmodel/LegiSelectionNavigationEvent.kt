package de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel

/**
 * The ident method chosen on the legi selection page; the click emits it and the fragment's
 * collector navigates.
 */
sealed interface LegiSelectionNavigationEvent

data object NavigateToPostIdent : LegiSelectionNavigationEvent

data object NavigateToSofortIdent : LegiSelectionNavigationEvent

data object NavigateToVideoIdent : LegiSelectionNavigationEvent
