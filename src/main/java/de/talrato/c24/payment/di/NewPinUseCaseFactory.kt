/*
 * Builds RequestSetNewPinUseCase for Koin from card repositories, the PIN-change repository and
 * two encryptors resolved from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardpinchange.data.CardPinChangeRepository
import de.talrato.c24.payment.cardpinchange.newpin.usecase.RequestSetNewPinUseCase
import de.talrato.c24.security.encryption.SymmetricEncryptor
import de.talrato.c24.security.encryption.carddetail.CardDetailEncryptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPinUseCaseFactory : (Scope, ParametersHolder) -> RequestSetNewPinUseCase {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RequestSetNewPinUseCase = RequestSetNewPinUseCase(
    scope.get<CardRepositoryHolder>(),
    scope.get<CardRepository>(),
    scope.get<CardPinChangeRepository>(),
    scope.get<SymmetricEncryptor>(),
    scope.get<CardDetailEncryptor>()
  )
}
