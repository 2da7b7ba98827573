/*
 * Registers, inside a Koin scope, a factory for NavigationDependencies that
 * NavigationDependenciesFactory builds on each resolution.
 */
package de.talrato.c24.di

import de.talrato.c24.NavigationDependencies
import org.koin.dsl.ScopeDSL

object NavigationDependenciesDefinition : Function1<ScopeDSL, Unit> by { scopeDsl: ScopeDSL ->
    scopeDsl.factory<NavigationDependencies>(definition = NavigationDependenciesFactory)
}
