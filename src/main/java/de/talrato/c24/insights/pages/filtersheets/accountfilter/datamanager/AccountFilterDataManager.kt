package de.talrato.c24.insights.pages.filtersheets.accountfilter.datamanager

/**
 * The account filter sheet's data manager. The view model builds the rows itself, so it holds
 * nothing.
 */
class AccountFilterDataManager
