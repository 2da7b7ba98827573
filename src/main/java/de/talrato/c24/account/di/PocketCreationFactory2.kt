/*
 * Creates an InterestCampaignChecker from a Koin scope, passing two dependencies resolved
 * positionally by their constructor parameter types.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.InterestCampaignChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PocketCreationFactory2: Scope.(ParametersHolder) -> InterestCampaignChecker = {
    InterestCampaignChecker(get(), get())
}
