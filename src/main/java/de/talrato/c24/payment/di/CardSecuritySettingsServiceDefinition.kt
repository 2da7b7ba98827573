/*
 * Supplies CardSecuritySettingsService to Koin by having the scope's shared Retrofit instance
 * generate an implementation of the service interface, so its calls use that Retrofit's
 * configuration.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val CardSecuritySettingsServiceDefinition: Scope.(ParametersHolder) -> CardSecuritySettingsService =
    {
        get<Retrofit>().create(CardSecuritySettingsService::class.java)
    }
