/*
 * Creates or fetches the PocketSettingsViewModel through Koin's resolveViewModel. On each invoke
 * it gets the ViewModelStore from the store owner producer. It uses the supplied extras, or the
 * fragment's default creation extras when no extras producer is given. It takes the Koin scope of
 * the fragment, and the qualifier and parameter producer pass through unchanged.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.PocketSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PocketSettingsViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<PocketSettingsViewModel> {
    override fun invoke(): PocketSettingsViewModel {
        val viewModelStore = storeOwnerProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PocketSettingsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
