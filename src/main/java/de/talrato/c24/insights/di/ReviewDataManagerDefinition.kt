/*
 * Koin factory function that builds an ArchivedContractsDataManager from two dependencies resolved
 * by type; the explicit return type fixes the definition's declared type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.ArchivedContractsDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReviewDataManagerDefinition : Function2<Scope, ParametersHolder, ArchivedContractsDataManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): ArchivedContractsDataManager =
        with(scope) { ArchivedContractsDataManager(get(), get()) }
}
