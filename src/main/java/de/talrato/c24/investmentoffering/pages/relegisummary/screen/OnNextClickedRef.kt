/*
 * Turns the view model's next handler into a plain callback, which the sticky next button uses.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions

fun onNextClickedRef(viewModel: RelegiSummaryActions): () -> Unit = viewModel::onNextClicked
