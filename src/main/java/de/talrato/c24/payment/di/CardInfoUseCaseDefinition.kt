package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardInfo.usecase.RequestPetaFuelCardDetailsUseCase
import de.talrato.c24.security.encryption.CipherProcessor
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Key and cipher are resolved by qualifier so the device-bound card data instances are used.
val CardInfoUseCaseDefinition = { scope: Scope, _: ParametersHolder ->
    RequestPetaFuelCardDetailsUseCase(
        cardRepository = scope.get<CardRepository>(),
        cardKeyAccess = scope.get<AsymmetricKeyManager>(StringQualifier("device_card_data_key")),
        decryptionHelper = scope.get<CipherProcessor>(StringQualifier("device_card_data_helper")),
        schedulerProvider = scope.get()
    )
}
