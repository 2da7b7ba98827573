package de.talrato.c24.di

import de.talrato.c24.payment.cardorder.data.CardOrderService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

/** Provides [CardOrderService] api service using Koin **/
val CardOrderServiceDefinition: Definition<CardOrderService> = {
    get<Retrofit>().create(CardOrderService::class.java)
}
