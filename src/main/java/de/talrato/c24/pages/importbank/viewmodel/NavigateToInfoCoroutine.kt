/*
 * Passes the multibanking info fragment id to the navigation delegate's back-stack pop, as a
 * suspendable step.
 */
package de.talrato.c24.pages.importbank.viewmodel

import de.c24.bankapp.R

/**
 * Navigates to the multibanking info screen.
 */
class NavigateToInfoCoroutine(private val viewModel: ImportBankViewModel) {
    suspend fun invoke() {
        viewModel.navigationDelegate.popBackStackFirst(listOf(R.id.multiBankingInfoFragment))
    }
}
