/*
 * Supplies CardSettingsViewModel2 lazily through Koin. It resolves the view model against the
 * store, extras and Koin scope that belong to the owning fragment.
 */
package de.talrato.c24.payment.cardsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CardSettingsViewModelProducer(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> CardSettingsViewModel2 {
    override fun invoke(): CardSettingsViewModel2 {
        // The store producer is called on every invoke, so the store owner is fixed only at
        // resolution time.
        val store: ViewModelStore = storeProducer().viewModelStore
        // When no extras producer is given, or it returns null, the fragment's default creation
        // extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // The null argument is the view model key, so instances are keyed only by class and
        // qualifier within the store.
        return resolveViewModel(CardSettingsViewModel2::class, store, null, extras, qualifier, scope, parametersProducer)
    }
}
