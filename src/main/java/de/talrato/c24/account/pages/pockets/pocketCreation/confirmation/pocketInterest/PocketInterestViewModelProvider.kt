/*
 * Resolves a PocketInterestViewModel through Koin on each call. It takes the ViewModelStore from
 * the store producer, uses the optional extras producer or the fragment's default creation extras,
 * and gets the fragment's Koin scope. It then hands all of these, with the qualifier and
 * parameters, to resolveViewModel.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Delegat-Klasse für das Laden des PocketInterestViewModel über Koin
 */
class PocketInterestViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PocketInterestViewModel {
    override fun invoke(): PocketInterestViewModel {
        // The producer is called on every invocation, so the owner it returns decides whose
        // ViewModelStore keeps the instance.
        val viewModelStore = storeProducer().viewModelStore
        // Ohne eigene Extras werden die Standard-Extras des Fragments verwendet
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is passed as null, and the qualifier and parameters producer are handed
        // on unchanged.
        return resolveViewModel(
            PocketInterestViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
