/*
 * Builds the BiometricsViewModel through Koin each time it is invoked. It reads the store from the
 * owner supplier, picks creation extras, and takes the fragment's Koin scope. The qualifier and
 * the parameters supplier are passed through unchanged.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BiometricsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> ParametersHolder
) : () -> BiometricsViewModel {
    override fun invoke(): BiometricsViewModel {
        // The owner supplier is called on every invoke, so the store comes from whatever owner it
        // returns at resolve time.
        val viewModelStore = ownerProvider.invoke().viewModelStore
        val localFragment = fragment
        val localCreationExtras =
            extrasProvider?.invoke() ?: localFragment.defaultViewModelCreationExtras
        val localScope = fragment.getKoinScope()

        return resolveViewModel<BiometricsViewModel>(
            BiometricsViewModel::class,
            viewModelStore,
            extras = localCreationExtras,
            qualifier = qualifier,
            scope = localScope,
            parameters = parametersProvider
        )
    }
}
