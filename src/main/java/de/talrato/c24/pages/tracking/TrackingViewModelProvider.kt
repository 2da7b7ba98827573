/*
 * Resolves a LogDetailViewModel through Koin on each invocation and stores the instance in the
 * owner's ViewModelStore. Creation extras come from the producer when one is given, otherwise from
 * the fragment's defaults. The qualifier, the parameters producer and the fragment's Koin scope
 * pass through unchanged.
 */
package de.talrato.c24.pages.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class TrackingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> LogDetailViewModel {

    override fun invoke(): LogDetailViewModel {
        // ownerProducer runs on every invoke, so the owner is looked up when the model is resolved
        // rather than when this provider is built.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val parameters = parametersProducer
        val qualifierValue = qualifier
        val scopeArgument = fragment.getKoinScope()

        return resolveViewModel(
            LogDetailViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifierValue,
            scopeArgument,
            parameters
        )
    }
}
