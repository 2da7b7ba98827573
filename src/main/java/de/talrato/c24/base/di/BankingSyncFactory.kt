/*
 * Koin definition that resolves the StartPageOnboardingRepository and passes it as the only
 * argument to a new StartPageUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.usecases.StartPageUseCase
import org.koin.core.definition.Definition

internal val BankingSyncFactory: Definition<StartPageUseCase> = {
    get<StartPageOnboardingRepository>().let { StartPageUseCase(it) }
}
