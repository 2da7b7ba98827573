/*
 * Resolves the SelectOwnAccountViewModel through Koin each time it is invoked, against the
 * ViewModelStore of whichever owner ownerProducer returns.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder
) : Function0<SelectOwnAccountViewModel> {

    override fun invoke(): SelectOwnAccountViewModel {
        // The owner is produced per call, so a different owner such as a parent can be supplied.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // The default creation extras of the fragment are used only when no extras producer was
        // given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key passed is null, and the Koin scope always comes from the fragment, even when the
        // store belongs to another owner.
        return resolveViewModel(
            SelectOwnAccountViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
