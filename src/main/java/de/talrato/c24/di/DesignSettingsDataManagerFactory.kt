/*
 * Builds a DesignSettingsDataManager from its single dependency, resolved by type from the scope;
 * passed parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.designSettings.datamanager.DesignSettingsDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun DesignSettingsDataManagerFactory() = { scope: Scope, params: ParametersHolder -> DesignSettingsDataManager(scope.get()) }
