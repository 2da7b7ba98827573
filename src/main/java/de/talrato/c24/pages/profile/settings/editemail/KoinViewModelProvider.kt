/*
 * Supplier that resolves EditEmailViewModel through Koin each time it is called. It uses the store
 * of the owner from ownerProducer, the fragment's Koin scope, and the given qualifier and
 * parameters.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> EditEmailViewModel {
    /**
     * ownerProducer and extrasProducer run again on every call, so whether an existing instance
     * comes back depends on the store they yield at that moment.
     */
    override fun invoke(): EditEmailViewModel {
        // Falls back to the fragment's default creation extras when none are produced
        return resolveViewModel(
            EditEmailViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
