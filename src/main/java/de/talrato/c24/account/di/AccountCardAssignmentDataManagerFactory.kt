/*
 * Koin factory that builds a CardAssignmentDataManager and resolves its resource provider from the
 * calling scope. The return type is Any, so callers must cast the result.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountcardassignment.datamanager.CardAssignmentDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountCardAssignmentDataManagerFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return CardAssignmentDataManager(
		    resProvider = scope.get(),
		)
	}
}
