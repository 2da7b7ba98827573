package de.talrato.c24.insights.pages.topCompanies

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.topCompanies.viewmodel.TopCompaniesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

/**
 * A function that provides a [TopCompaniesViewModel] instance resolved through Koin.
 *
 * @param fragment The fragment whose Koin scope and default creation extras are used.
 * @param qualifier Qualifier for the ViewModel definition.
 * @param ownerProvider A function that provides a [ViewModelStoreOwner].
 * @param extrasProvider An optional function that provides [CreationExtras].
 * @param parametersProvider A function that provides parameters for the ViewModel.
 */
class TopCompaniesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition,
) : () -> TopCompaniesViewModel {

    override fun invoke(): TopCompaniesViewModel {
        // The owner is asked again on every call, so the store belongs to whatever owner the
        // provider returns at that moment, which need not be the fragment.
        val viewModelStore = ownerProvider().viewModelStore
        // Falls back to the fragment's default extras when none are provided
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store comes from another
        // owner.
        return resolveViewModel(
            TopCompaniesViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
