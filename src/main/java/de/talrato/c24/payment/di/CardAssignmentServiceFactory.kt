/*
 * Creates CardAssignmentService through the Retrofit instance registered in the Koin scope that
 * invokes this object.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.cardassignment.CardAssignmentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

public object CardAssignmentServiceFactory : Function2<Scope, ParametersHolder, CardAssignmentService> {
    /**
     * The interface's HTTP calls are carried out by Retrofit's generated proxy.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardAssignmentService =
        scope.get<Retrofit>().create(CardAssignmentService::class.java)
}
