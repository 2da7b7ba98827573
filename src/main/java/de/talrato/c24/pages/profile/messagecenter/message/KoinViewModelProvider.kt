/*
 * Resolves the MessageViewModel through Koin on each call. It uses the store of whichever owner
 * viewModelStoreOwnerProducer returns, the fragment's Koin scope, the given qualifier and
 * parameters, and no key. The producers run when the provider is invoked, not when it is built.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<MessageViewModel> {
    override fun invoke(): MessageViewModel {
        val viewModelStoreOwner = viewModelStoreOwnerProducer()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            MessageViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
