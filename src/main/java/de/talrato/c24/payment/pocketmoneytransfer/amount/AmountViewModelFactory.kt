/*
 * Builds the amount screen's view model through Koin on demand. Each call of invoke reads the
 * owner and extras producers afresh and takes the fragment's Koin scope, then hands these to
 * resolveViewModel together with the qualifier and the parameters producer. Because the class is a
 * Function0, an instance can be passed wherever a `() -> PocketMoneyTransferAmountViewModel`
 * producer is expected.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class AmountViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<PocketMoneyTransferAmountViewModel> {

    override fun invoke(): PocketMoneyTransferAmountViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's own extras when no producer is given
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The null argument is the view model key, so the store can reuse an instance it already
        // holds for this class instead of creating a second one.
        return resolveViewModel(
            PocketMoneyTransferAmountViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProducer,
        )
    }
}
