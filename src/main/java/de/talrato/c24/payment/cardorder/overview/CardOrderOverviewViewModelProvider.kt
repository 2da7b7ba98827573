package de.talrato.c24.payment.cardorder.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.qualifier.Qualifier

class CardOrderOverviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProducer: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return o.t(
            CardOrderOverviewViewModel::class,
            (storeProducer() as ViewModelStoreOwner).viewModelStore,
            extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            y.o(fragment),
            parametersProducer,
        )
    }
}
