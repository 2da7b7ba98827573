/*
 * Creates a TaxRepositoryImpl for Koin from four dependencies resolved in the scope. A shared
 * instance of this factory is held in the companion.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.tax.TaxRepositoryImpl
import de.talrato.c24.base.data.tax.TaxService
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoBase
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxRepositoryDefinition: (Scope, ParametersHolder) -> TaxRepositoryImpl {
    override fun invoke(p1: Scope, p2: ParametersHolder): TaxRepositoryImpl {
        // CoroutineDispatchers is fetched first but passed last. The order of the lookups has no
        // effect on the result; only the argument positions do.
        val coroutineDispatchers = p1.get<CoroutineDispatchers>()
        val taxService = p1.get<Any?>(TaxService::class, null, null) as TaxService
        val tokenHolder = p1.get<Any?>(TokenHolder::class, null, null) as TokenHolder
        val taxDaoibanBlacklistDao = p1.get<Any?>(MandatoryTinCountryDaoBase::class, null, null) as MandatoryTinCountryDaoBase
        return TaxRepositoryImpl(taxService, tokenHolder, taxDaoibanBlacklistDao, coroutineDispatchers)
    }

    companion object {
        /**
         * One shared factory object lets every definition that needs this repository pass the same
         * function instead of constructing a new one.
         */
        val instance = TaxRepositoryDefinition()
    }
}
