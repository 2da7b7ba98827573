/*
 * Groups six repositories so that CreditCardsLoader receives them as one constructor argument,
 * which it uses for name on card and card assignment lookups. As a KoinComponent it can also
 * resolve further dependencies.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.component.KoinComponent

class StartPageRepositories(
    val cardRepository: CardRepository,
    val nameOnCardRepository: NameOnCardFactory,
    val cardAssignmentRepository: CardAssignmentDao,
    val bankAccountRepository: BankAccountRepository,
    val ssoRepository: SsoRepository,
    val accountPlanRepository: AccountPlanRepository
) : KoinComponent
