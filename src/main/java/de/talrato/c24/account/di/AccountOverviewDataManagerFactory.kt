/*
 * Builds an AppKoinHolder from the Application that the given Koin scope resolves. Each call makes
 * a new holder, and nothing from the caller's parameters is read.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.accountOverview.datamanager.AppKoinHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountOverviewDataManagerFactory : Function2<Scope, ParametersHolder, AppKoinHolder> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AppKoinHolder = AppKoinHolder(
        scope.get(Application::class, null, null),
    )
}
