/*
 * Builds the SofortIdent information view model through Koin when invoked. It uses the fragment's
 * Koin scope, the store from the given owner producer, and either the given creation extras or the
 * fragment's defaults.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel.InvestmentSofortIdentInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the information view model through Koin for the given fragment.
internal class InfoViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> Any {

    override fun invoke(): Any {
        val viewModelStore = viewModelStoreProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no producer was passed, so
        // resolution always receives a set of extras.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // The store producer is called on each invoke, so the store owner is looked up at
        // resolution time rather than at construction.
        return resolveViewModel(
            InvestmentSofortIdentInformationViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
