/*
 * Creates the pocket card assignment data manager for Koin, giving it the StringResources instance
 * resolved from the current scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.datamanager.PocketCardAssignmentDataManager
import de.talrato.c24.base.util.StringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin helper for [PocketCardAssignmentDataManager].
 */
object PocketCardAssignmentDataManagerFactory : (Scope, ParametersHolder) -> PocketCardAssignmentDataManager {
    /**
     * Injection parameters are unused, and each invocation constructs a new data manager.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PocketCardAssignmentDataManager(
        scope.get<StringResources>()
    )
}
