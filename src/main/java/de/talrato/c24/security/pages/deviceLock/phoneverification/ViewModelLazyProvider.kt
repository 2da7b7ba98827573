/*
 * Function object that resolves PhoneVerificationViewModel2 through Koin. Each invoke takes the
 * store from the owner producer and the extras from the extras producer, or else the fragment's
 * default creation extras. It then passes these, the fragment's Koin scope, the qualifier and the
 * parameters producer to resolveViewModel.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.PhoneVerificationViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer : () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> PhoneVerificationViewModel2 {
    override fun invoke(): PhoneVerificationViewModel2 {
        // The owner's store sets the view model's lifetime: a view model already held in that
        // store is returned instead of a new one.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // With a null extras producer, as the fragment passes, the fragment's default creation
        // extras are used.
        val defaultExtras : CreationExtras =
            extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = PhoneVerificationViewModel2::class,
            viewModelStore = store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
