/*
 * Wraps the listener's onBackPressed as a no-argument function, so invoking an instance calls it.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.screen

import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.CreationSsoViewModelListener

class BackPressedAction(@Suppress("unused") val viewModel: CreationSsoViewModelListener) : () -> Unit by viewModel::onBackPressed
