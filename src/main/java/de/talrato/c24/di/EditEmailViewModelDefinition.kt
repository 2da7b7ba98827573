/*
 * Scope-DSL block that registers EditEmailViewModel as a factory, so every request builds a new
 * instance through EditEmailViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel
import org.koin.dsl.ScopeDSL

object EditEmailViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            factory<EditEmailViewModel>(definition = EditEmailViewModelFactory)
        }
    }
}
