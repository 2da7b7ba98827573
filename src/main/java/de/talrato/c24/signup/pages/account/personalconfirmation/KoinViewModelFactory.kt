/*
 * Acts as a lazy producer that resolves PersonalConfirmationViewModel through Koin each time it is
 * invoked. Every call reads the ViewModelStore of the owner returned by ownerProducer. It uses the
 * fragment's Koin scope and passes the optional qualifier and parameters through unchanged.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class KoinViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> PersonalConfirmationViewModel {
    override fun invoke(): PersonalConfirmationViewModel = resolveViewModel(
        PersonalConfirmationViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProducer
    )
}
