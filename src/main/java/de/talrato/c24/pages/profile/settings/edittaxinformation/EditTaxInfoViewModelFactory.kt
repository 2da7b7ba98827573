/*
 * Each invoke builds a TaxInformationEditViewModel through Koin's resolveViewModel. It takes the
 * view model store from ownerProducer, the creation extras from extrasProducer or else the
 * fragment, and the Koin scope from the fragment. The qualifier and parameters are passed through
 * unchanged, and no explicit key is given. The producers are called again on every invoke.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInformationEditViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class EditTaxInfoViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> TaxInformationEditViewModel {
    override fun invoke(): TaxInformationEditViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // If extrasProducer is null, or returns null, the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            TaxInformationEditViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
