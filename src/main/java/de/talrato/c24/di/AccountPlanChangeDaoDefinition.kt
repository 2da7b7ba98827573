/*
 * Supplies a SellingPropositionsDao by resolving AppDatabase from the Koin scope and calling its
 * accountPlanChangeDao accessor.
 */
package de.talrato.c24.di

import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDao
import de.talrato.c24.base.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountPlanChangeDaoDefinition: Scope.(ParametersHolder) -> SellingPropositionsDao = {
        get<AppDatabase>().accountPlanChangeDao()
}
