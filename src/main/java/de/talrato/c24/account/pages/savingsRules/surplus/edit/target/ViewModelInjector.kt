/*
 * Resolves SurplusEditTargetViewModel through Koin when invoked. The instance is stored in the
 * ViewModelStore of whatever owner the store provider returns, so callers sharing that store get
 * the same view model. Creation extras come from the producer, or from the fragment's defaults
 * when there is no producer or it returns null.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import org.koin.core.parameter.ParametersHolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel.SurplusEditTargetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

public class ViewModelInjector(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> Any,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProvider: () -> ParametersHolder,) : () -> Any? {

    override fun invoke(): Any? {
        // The key is passed as null, so Koin chooses the store key. The casts throw if the
        // provider returns a non-owner or the producer returns something other than
        // CreationExtras.
        return resolveViewModel(SurplusEditTargetViewModel::class, (storeOwnerProvider.invoke() as ViewModelStoreOwner).viewModelStore, null, extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parametersProvider)
    }
}
