/*
 * Registers the Finhub account detail ViewModel, unqualified and built by its factory, in
 * whichever Koin scope this builder is applied to.
 */
package de.talrato.c24.multibanking.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object FinhubAccountDetailDefinition : ((ScopeDSL) -> Unit) {
    override fun invoke(it: ScopeDSL) {
        it.viewModel(null, FinhubAccountDetailViewModelFactory())
    }
}
