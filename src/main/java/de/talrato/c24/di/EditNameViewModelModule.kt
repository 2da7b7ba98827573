/*
 * Registers EditNameViewModel as a Koin factory in the given scope, built anew by
 * EditNameViewModelDefinition on each request.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameViewModel
import org.koin.dsl.ScopeDSL

object EditNameViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL): Unit = p1.run {
        factory<EditNameViewModel>(definition = EditNameViewModelDefinition)
    }
}
