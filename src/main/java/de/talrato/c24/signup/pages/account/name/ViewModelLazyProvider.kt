package de.talrato.c24.signup.pages.account.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.name.viewmodel.AccountNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<AccountNameViewModel> {
    override fun invoke(): AccountNameViewModel {
        // The result is cast, so a producer yielding another type throws ClassCastException.
        return kotlinx.serialization.json.o.t(
            AccountNameViewModel::class,
            viewModelProducer().viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            kotlinx.serialization.descriptors.y.o(fragment),
            parametersProducer
        ) as AccountNameViewModel
    }
}
