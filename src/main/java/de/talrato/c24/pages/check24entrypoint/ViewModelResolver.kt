/*
 * Builds the entry point view model through Koin for the fragment's lazy delegate. Each call reads
 * the store owner's ViewModelStore and takes creation extras from the producer, or else from the
 * fragment's defaults. It then resolves the model in the fragment's Koin scope, so repeated calls
 * against the same store give back the stored instance.
 */
package de.talrato.c24.pages.check24entrypoint

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.check24entrypoint.viewmodel.Check24EntryPointViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> Check24EntryPointViewModel {
    override fun invoke(): Check24EntryPointViewModel {
        val viewModelStoreOwner = storeOwnerProvider()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val defaultCreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // The null third argument is the key, so the default key for this class is used; a null
        // parametersProducer means no constructor parameters are supplied.
        return resolveViewModel(
            Check24EntryPointViewModel::class,
            viewModelStore,
            null,
            defaultCreationExtras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
