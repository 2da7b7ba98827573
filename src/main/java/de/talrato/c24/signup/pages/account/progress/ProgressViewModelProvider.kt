/*
 * Produces a SecurityViewModel through Koin whenever it is invoked. The store owner, extras and
 * parameters come from the passed producers and are read at call time, so the lookup uses
 * whichever ViewModelStore the owner producer returns then, inside the fragment's Koin scope.
 */
package de.talrato.c24.signup.pages.account.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.progress.viewmodel.SecurityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProgressViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: ParametersDefinition?
) : Function0<SecurityViewModel> {

    override fun invoke(): SecurityViewModel {
        val viewModelStore = viewModelStoreOwnerProducer().viewModelStore
        // Falls back to the fragment's own default creation extras when no extras producer was
        // given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Koin scope belonging to the fragment
        val scope = fragment.getKoinScope()

        // Resolves the view model through Koin in the given store
        return resolveViewModel(
            SecurityViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
