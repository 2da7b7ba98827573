/*
 * Adds the ResidentPermitUpdateIdentViewModel factory to the given scope, with the bound type
 * inferred from the definition's result.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateIdentViewModel
import org.koin.dsl.ScopeDSL

object ResidentPermitUpdateViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            factory(definition = ResidentPermitUpdateViewModelDefinition)
        }
    }
}
