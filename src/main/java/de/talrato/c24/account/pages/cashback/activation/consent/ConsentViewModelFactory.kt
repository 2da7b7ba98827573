/*
 * Lazily builds the consent screen's view model through Koin. Each call reads the store owner,
 * creation extras and Koin scope from the supplied producers and the fragment, then resolves a
 * ConsentViewModel2 held in that owner's store.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConsentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ConsentViewModel2 {

    override fun invoke(): ConsentViewModel2 {
        val owner = storeProducer()
        val viewModelStore = owner.viewModelStore
        // Extras from the caller's producer take priority. Without a producer, the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // The third argument, null, is the view model key, so Koin's default key handling applies.
        return resolveViewModel(
            ConsentViewModel2::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parametersProducer
        )
    }

}
