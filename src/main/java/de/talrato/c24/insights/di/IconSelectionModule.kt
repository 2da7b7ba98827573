/*
 * Registers the icon selection view model in a scope and hands its construction to
 * IconSelectionViewModelDefinition.
 */
package de.talrato.c24.insights.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object IconSelectionModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel(definition = IconSelectionViewModelDefinition::invoke)
    }
}
