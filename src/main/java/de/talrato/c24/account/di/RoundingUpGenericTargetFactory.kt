/*
 * Creates a RoundingUpTargetItemsBuilder for Koin from the scope's text provider; parameters
 * passed at injection are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetItemsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val roundingUpGenericTargetFactory = { injector: Scope, _: ParametersHolder ->
    RoundingUpTargetItemsBuilder(textProvider = injector.get())
}
