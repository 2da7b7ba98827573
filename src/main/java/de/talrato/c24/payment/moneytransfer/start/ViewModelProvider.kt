/*
 * Resolves MoneyTransferStartViewModel through Koin on each invocation. It uses the view model
 * store from the given owner producer and the fragment's Koin scope.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MoneyTransferStartViewModel {
    /**
     * The producers are called here on each invocation rather than at construction, so they can
     * read state that only exists later.
     */
    override fun invoke(): MoneyTransferStartViewModel = resolveViewModel(
        MoneyTransferStartViewModel::class,
        storeOwnerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
        qualifier,
        owner.getKoinScope(),
        parameters,
    )
}
