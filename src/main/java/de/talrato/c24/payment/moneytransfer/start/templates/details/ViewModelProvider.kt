/*
 * Resolves TemplateDetailViewModel from Koin into the store of the owner supplied by
 * storeOwnerProducer. It serves as the initializer for the fragment's lazy view model.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.payment.moneytransfer.start.templates.details.viewmodel.TemplateDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val scopeProducer: (() -> ParametersHolder)?
) : () -> TemplateDetailViewModel {

    override fun invoke(): TemplateDetailViewModel {
        // The owner is asked for its store on each call, so a lazy delegate that calls this once
        // gets the store as it is at first access.
        val viewModelStore = this.storeOwnerProducer().viewModelStore
        // Extras from extrasProducer take priority, and without a producer the fragment's default
        // creation extras are used.
        val extras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        // Resolution uses the fragment's Koin scope and the given qualifier, and scopeProducer is
        // passed as the producer of the construction parameters.
        return resolveViewModel(
            TemplateDetailViewModel::class,
            viewModelStore,
            null,
            extras,
            this.qualifier,
            this.fragment.getKoinScope(),
            this.scopeProducer,
        )
    }
}
