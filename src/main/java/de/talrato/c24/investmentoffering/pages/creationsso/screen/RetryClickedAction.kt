package de.talrato.c24.investmentoffering.pages.creationsso.screen

import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.CreationSsoViewModelListener

/**
 * Invoking this calls viewModel.onContinue through a reference bound at construction.
 */
class RetryClickedAction(@Suppress("unused") val viewModel: CreationSsoViewModelListener) : () -> Unit by viewModel::onContinue
