/*
 * Koin factory that creates OverdraftDataManager from the scope's resource provider and tracker,
 * and returns it as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraftSettings.datamanager.OverdraftDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverdraftSettingsDataManagerFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return OverdraftDataManager(
		    resProvider = scope.get(),
		    tracker = scope.get(),
		)
	}
}
