/*
 * Supplies a ContactAmountViewModel on demand, resolving it through Koin against a ViewModelStore
 * and the fragment's Koin scope. Each invoke calls the producers again rather than caching what
 * they returned earlier.
 */
package de.talrato.c24.payment.contact.amount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.contact.amount.viewmodel.ContactAmountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ContactAmountViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>,
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : kotlin.jvm.functions.Function0<ContactAmountViewModel> {
    override fun invoke(): ContactAmountViewModel {
        val viewModelStore = storeProducer.invoke().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ContactAmountViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
    }
}
