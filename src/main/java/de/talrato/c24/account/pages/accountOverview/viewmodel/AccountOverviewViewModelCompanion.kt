package de.talrato.c24.account.pages.accountOverview.viewmodel

/**
 * Declares no members, and its private constructor prevents creating instances.
 */
class AccountOverviewViewModelCompanion private constructor()
