/*
 * Koin provider that makes a TaxService implementation from the scope's Retrofit instance using
 * Retrofit.create.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.tax.TaxService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val TaxServiceProvider: (Scope, ParametersHolder) -> TaxService = { scope, _ ->
  scope.get<Retrofit>().create(TaxService::class.java)
}
