package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel.SurplusEditTargetViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.qualifier.Qualifier

public class ViewModelInjector(
    private val fragment: T,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> Any,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProvider: () -> Any?,) : () -> Any? {

    /**
     * storeOwnerProvider must return a ViewModelStoreOwner or the cast throws. A missing
     * extrasProducer or a null result falls back to the fragment's default creation extras.
     */
    override fun invoke(): Any? {
        return o.t(SurplusEditTargetViewModel::class, (storeOwnerProvider.invoke() as ViewModelStoreOwner).viewModelStore, extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras ,qualifier, y.o(fragment), parametersProvider)
    }
}
