/*
 * Supplies the ContractService API client as a Koin definition: the scope's Retrofit instance
 * creates an implementation of the ContractService interface.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.ContractService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ContractServiceProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * The explicit <Retrofit> type argument is needed because create is called on the result,
     * which leaves nothing else to infer it from.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = scope.get<Retrofit>(
        MobileNumberVerificationHelpers.toKClass(
            scope,
            "\$this\$single",
            it,
            "it",
            Retrofit::class.java
        ), null, null
    ).create(ContractService::class.java)
}
