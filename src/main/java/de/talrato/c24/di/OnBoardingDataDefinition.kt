/*
 * Builds OnBoardingRepository from four Koin lookups; only the carousel DAO names its type,
 * OnBoardingDao, while the service, scheduler provider and context are inferred from the
 * constructor.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.OnBoardingRepository
import de.talrato.c24.base.data.onboarding.OnBoardingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OnBoardingDataDefinition: Scope.(ParametersHolder) -> OnBoardingRepository = {
        OnBoardingRepository(
                onBoardingService = get(),
                schedulerProvider = get(),
                onBoardingCarrouselPageDao = get<OnBoardingDao>(),
                context = get(),
        )
}
