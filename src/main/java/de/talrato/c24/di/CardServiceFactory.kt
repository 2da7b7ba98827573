/*
 * Koin definition that has the scope's Retrofit instance generate an implementation of the
 * CardService interface.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.card.CardService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object CardServiceFactory : (Scope, ParametersHolder) -> CardService {
    /**
     * The reified create extension stands for create(CardService::class.java).
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = p1.get<Retrofit>().create<CardService>()
}
