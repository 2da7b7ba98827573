/*
 * Koin factory function for DashboardSettingsUseCase, whose one constructor argument is looked up
 * by type in the scope the definition runs in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsUseCaseDefinition : Function2<Scope, ParametersHolder, DashboardSettingsUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        with(scope) { DashboardSettingsUseCase(get()) }
}
