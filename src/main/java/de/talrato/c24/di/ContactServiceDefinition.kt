/*
 * Supplies ContactService by having the scope's Retrofit instance generate an implementation of
 * that interface.
 */
package de.talrato.c24.di

import de.talrato.c24.payment.contact.data.ContactService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun ContactServiceDefinition(): Scope.(ParametersHolder) -> ContactService = {
    this.get<Retrofit>().create(ContactService::class.java)
}
