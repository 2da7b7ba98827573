package de.talrato.c24.account.pages.cash.typeSelection

/**
 * The page fragment of the cash type pager, the name under which its click handler and state
 * renderer know it.
 */
typealias CashTypePageFragment = CashTypeSelectionFragment2
