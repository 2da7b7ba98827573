/*
 * Registers the category selection view model in a scope and hands its construction to
 * CategorySelectionViewModelDefinition.
 */
package de.talrato.c24.insights.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CategorySelectionModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel(definition = CategorySelectionViewModelDefinition::invoke)
    }
}
