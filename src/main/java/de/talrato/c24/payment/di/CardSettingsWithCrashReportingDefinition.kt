/*
 * Koin definition function that builds a GooglePayTokenActivator from two scope lookups. The
 * CrashReporter is passed as crashUtils and the CardRepository as cardRepository.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardsettings.useCases.GooglePayTokenActivator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Payment UseCases
 */
class CardSettingsWithCrashReportingDefinition : (Scope, ParametersHolder) -> GooglePayTokenActivator {
    /**
     * The params holder is ignored, and each call resolves both dependencies again from the given
     * scope.
     */
    override fun invoke(
        it: Scope,
        params: ParametersHolder,
    ): GooglePayTokenActivator = GooglePayTokenActivator(
        crashUtils = it.get(clazz = CrashReporter::class),
        cardRepository = it.get(clazz = CardRepository::class)
    )
}
