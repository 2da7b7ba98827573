/*
 * Resolves the SingleChoiceBottomSheetViewModel through Koin when invoked: the store comes from
 * the supplied owner provider, creation extras from the optional provider or else the fragment's
 * defaults, and the Koin scope from the fragment itself.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<SingleChoiceBottomSheetViewModel> {
    override operator fun invoke(): SingleChoiceBottomSheetViewModel {
        return resolveViewModel(
            vmClass = SingleChoiceBottomSheetViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
