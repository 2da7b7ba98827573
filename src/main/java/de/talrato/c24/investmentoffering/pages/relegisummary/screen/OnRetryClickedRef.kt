/*
 * Turns the view model's retry handler into a plain callback, which the error screen's retry uses.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions

fun onRetryClickedRef(viewModel: RelegiSummaryActions): () -> Unit = viewModel::onRetryClicked
