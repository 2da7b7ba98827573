/*
 * Produces the import bank view model on demand. It resolves the model through Koin against the
 * store owner's ViewModelStore, so repeated calls with the same store return the stored instance
 * rather than a new one.
 */
package de.talrato.c24.pages.importbank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ImportBankViewModel {
    override fun invoke(): ImportBankViewModel {
        // The store owner is asked on each call, so the caller decides which owner's store keeps
        // the model.
        val viewModelStore = storeProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolves the view model through Koin within the fragment's scope
        return resolveViewModel(ImportBankViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}
