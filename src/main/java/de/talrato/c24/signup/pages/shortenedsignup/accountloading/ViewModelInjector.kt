/*
 * Builds the account loading view model on demand through Koin. Each call asks the producers for a
 * store owner and creation extras, takes the Koin scope from the fragment and hands these to
 * Koin's view model resolution.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AccountLoadingViewModel] through Koin for the given fragment.
 */
internal class ViewModelInjector(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<*>,
    private val extrasProducer: Function0<*>? = null,
    private val parametersProducer: Function0<ParametersHolder>?,
) : Function0<Any?> {
    public override fun invoke(): Any {
        // The owner producer must return a ViewModelStoreOwner; any other result makes this cast
        // throw.
        val store = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default creation extras when no extras producer is given or
        // it returns null.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument leaves the view model key unset.
        return resolveViewModel(
            AccountLoadingViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
