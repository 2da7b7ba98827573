/*
 * Turns the view model's back handler into a plain callback through a bound reference.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions

fun OnBackPressedFunction(viewModel: RelegiSummaryActions): () -> Unit = viewModel::onBackPressed
