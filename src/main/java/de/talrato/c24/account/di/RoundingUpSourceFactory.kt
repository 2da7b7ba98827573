/*
 * Builds a RoundingUpSourceItemFactory for Koin from its single constructor argument, which get()
 * infers from that parameter's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.RoundingUpSourceItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RoundingUpSourceFactory: Scope.(ParametersHolder) -> RoundingUpSourceItemFactory = {
  RoundingUpSourceItemFactory(get())
}
