/*
 * Supplies a Koin definition that builds the auto-suggest service from Koin's registered Retrofit
 * instance.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val AutoSuggestServiceDefinition: Definition<AutoSuggestService> = {
    get<Retrofit>().create(AutoSuggestService::class.java)
}
