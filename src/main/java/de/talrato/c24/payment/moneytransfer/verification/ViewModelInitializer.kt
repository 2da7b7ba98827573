/*
 * Resolves MoneyTransferVerificationViewModel through Koin's resolveViewModel each time it is
 * invoked. The store owner, creation extras and parameters come from producer functions, which run
 * at invoke time rather than at construction.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

private class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> MoneyTransferVerificationViewModel {
    /**
     * When extrasProducer is null, the fragment's default creation extras are used instead. The
     * key argument is passed as null, and the scope is the fragment's Koin scope.
     */
    override fun invoke(): MoneyTransferVerificationViewModel = resolveViewModel(
        MoneyTransferVerificationViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProducer
    )
}
