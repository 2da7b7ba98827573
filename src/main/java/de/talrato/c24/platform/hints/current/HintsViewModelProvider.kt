/*
 * Resolves a HintsViewModel through Koin each time it is invoked. It reads the view model store
 * from ownerProducer, uses the extras from extrasProducer or else the fragment's default creation
 * extras, and takes the fragment's Koin scope. It then passes all of these, with the qualifier and
 * parameters, to resolveViewModel.
 */
package de.talrato.c24.platform.hints.current

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [HintsViewModel] for [fragment], falling back to the fragment's default creation
 * extras when no extras producer is given.
 */
class HintsViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // ownerProducer is called on every invoke, so the store owner is looked up when the view
        // model is resolved, not when the provider is built.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(HintsViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
