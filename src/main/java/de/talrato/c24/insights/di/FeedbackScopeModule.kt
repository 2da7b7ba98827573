/*
 * ScopeDSL block that registers FeedbackViewModelDefinition as a view model inside whichever scope
 * applies it.
 */
package de.talrato.c24.insights.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object FeedbackScopeModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel(definition = FeedbackViewModelDefinition)
    }
}
