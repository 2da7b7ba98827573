/*
 * Gives the same bound back-handler reference as OnBackPressedFunction, under a lower-case name.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions

fun onBackPressedAction(viewModel: RelegiSummaryActions): () -> Unit = viewModel::onBackPressed
