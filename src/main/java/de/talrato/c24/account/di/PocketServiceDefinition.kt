package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.service.PocketService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object PocketServiceDefinition : (Scope, ParametersHolder) -> PocketService {
    override fun invoke(scope: Scope, it: ParametersHolder): PocketService {
        // Needs a Retrofit in the scope, and create() builds an implementation of PocketService's
        // annotated methods.
        return scope.get<Retrofit>().create<PocketService>()
    }
}
