/*
 * Lets a fragment get its chargeback confirmation view model through a lazy delegate. On each
 * invoke it asks ownerProducer for the view model store and then picks the creation extras. It
 * then hands everything to Koin's resolveViewModel, which returns the instance already held in
 * that store or else creates one.
 */
package de.talrato.c24.payment.chargeback.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.chargeback.confirmation.viewmodel.ChargebackConfirmationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the view model from the owner's store within the fragment's Koin scope
internal class ViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ChargebackConfirmationViewModel {
    /**
     * Extras come from extrasProducer if it is given, and otherwise from the fragment's defaults.
     * The null third argument leaves the choice of view model key to Koin.
     */
    override fun invoke(): ChargebackConfirmationViewModel = resolveViewModel(
        ChargebackConfirmationViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
