/*
 * Creates the EmailViewModel through Koin on demand. Each call gets the store from the owner
 * producer and picks the creation extras. It then resolves the view model in the fragment's Koin
 * scope with the given qualifier and parameters.
 */
package de.talrato.c24.signup.pages.account.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.email.viewmodel.EmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersProducer: Function0<ParametersHolder>?
) : Function0<EmailViewModel> {
    override fun invoke(): EmailViewModel {
        // The owner is fetched on each call rather than at construction, so it only needs to exist
        // when this is invoked.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val creationExtras: CreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val resolver = fragment.getKoinScope()
        return resolveViewModel(
            EmailViewModel::class, viewModelStore,
            null, creationExtras, qualifier, resolver        , parametersProducer
        ) as EmailViewModel
    }

}
