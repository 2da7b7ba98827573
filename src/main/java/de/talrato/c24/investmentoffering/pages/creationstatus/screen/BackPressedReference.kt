/*
 * Adapts a listener into a plain no-argument function so a back press calls onBackPressed.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.screen

import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.CreationStatusViewModelListener

class BackPressedReference(private val viewModel: CreationStatusViewModelListener) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
