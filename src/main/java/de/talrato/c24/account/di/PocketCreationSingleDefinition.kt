/*
 * Lambda definition that builds a PocketPromoResolver from the scope's Application. The explicit
 * type argument fixes which definition get looks up.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPromoResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PocketCreationSingleDefinition = { p1: Scope, _: ParametersHolder ->
    PocketPromoResolver(
        app = p1.get<Application>(),
    )
}
