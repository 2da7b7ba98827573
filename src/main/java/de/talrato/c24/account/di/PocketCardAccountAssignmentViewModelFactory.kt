/*
 * Koin factory for PocketCardAccountAssignmentViewModel that resolves four dependencies from the
 * given scope and ignores the parameter holder.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.PocketCardAccountAssignmentViewModel
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PocketCardAccountAssignmentViewModelFactory :
    (Scope, ParametersHolder) -> PocketCardAccountAssignmentViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder) = PocketCardAccountAssignmentViewModel(
        app = p1.get<Application>(),
        cardAssignmentRepository = p1.get(),
        navigationDelegate = p1.get<AppNavigator>(),
        localSettingsRepository = p1.get(),
    )
}
