/*
 * Supplies AccountContractService by getting Retrofit from the scope and letting it generate an
 * implementation of the service interface. Base URL, converters and HTTP client all come from that
 * Retrofit instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.contract.service.AccountContractService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object AccountContractServiceDefinition : (Scope, ParametersHolder) -> AccountContractService {
    override fun invoke(scope: Scope, it: ParametersHolder): AccountContractService {
        return scope.get<Retrofit>().create<AccountContractService>()
    }
}
