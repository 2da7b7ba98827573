/*
 * Function object that resolves PayInAccountSelectionViewModel from the Koin scope of the given
 * component, with an optional qualifier and parameters. It serves as the initializer of the
 * fragment's lazy view model.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn

import android.content.ComponentCallbacks
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.viewModel.PayInAccountSelectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelInjector(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> PayInAccountSelectionViewModel {
    override fun invoke(): PayInAccountSelectionViewModel {
        // Each invoke asks Koin again, so the lazy delegate that calls it is what keeps a single
        // instance.
        return callbacks.getKoinScope().get(PayInAccountSelectionViewModel::class, qualifier, parameters)
    }
}
