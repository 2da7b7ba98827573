/*
 * Builds TransactionTemplateDataManager for Koin, using the StringResources resolved from the
 * given scope and ignoring passed parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.transactiontemplate.list.datamanager.TransactionTemplateDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionTemplateListDataManagerFactory : (Scope, ParametersHolder) -> TransactionTemplateDataManager {
    override fun invoke(scope: Scope, params: ParametersHolder): TransactionTemplateDataManager {
        // The type annotation supplies the type argument for scope.get. Without it, the lookup has
        // no type to resolve.
        val stringResources: StringResources = scope.get()
        return TransactionTemplateDataManager(stringResources)
    }
}
