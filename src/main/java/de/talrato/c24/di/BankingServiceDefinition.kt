/*
 * Supplies the banking API by letting the shared Retrofit instance generate an implementation of
 * the BankingService interface.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.BankingService
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.create

val BankingServiceDefinition: Definition<BankingService> = { get<Retrofit>().create<BankingService>() }
