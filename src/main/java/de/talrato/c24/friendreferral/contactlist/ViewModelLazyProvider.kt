/*
 * Resolves the ContactListViewModel through Koin each time it is invoked, for use as a lazy view
 * model provider.
 */
package de.talrato.c24.friendreferral.contactlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.friendreferral.contactlist.viewmodel.ContactListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val factoryProducer: Function0<ParametersHolder>?
) : Function0<ContactListViewModel> {

    override operator fun invoke(): ContactListViewModel {
        // The store comes from storeProducer, so the view model lives as long as that owner's
        // store does.
        val storeOwner = this.storeProducer.invoke()
        val store = storeOwner.viewModelStore
        // Falls back to the fragment's default extras when no extras are produced
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The view model's dependencies are looked up in Koin's scope for this fragment.
        val scope = fragment.getKoinScope()

        // The key argument is null, and factoryProducer supplies the constructor parameters, or
        // none when it is null.
        return resolveViewModel(ContactListViewModel::class, store, null, extras, qualifier, scope, factoryProducer)
    }
}
