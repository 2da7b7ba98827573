/*
 * Creates a RoundingUpItemFactory for Koin, supplying the text provider resolved from the scope
 * and ignoring injection parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val roundingUpAmountFactory = { injector: Scope, _: ParametersHolder ->
    RoundingUpItemFactory(textProvider = injector.get())
}
