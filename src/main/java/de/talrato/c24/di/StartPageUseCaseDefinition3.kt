/*
 * Supplies Koin with a StartPageRepositories bundle. It fetches six dependencies from the scope
 * and passes them straight to the constructor.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.pages.banking.startpage.useCase.StartPageRepositories
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StartPageUseCaseDefinition3: (Scope, ParametersHolder) -> StartPageRepositories {
    /**
     * Every lookup is unqualified and the parameters holder goes unused. If any of the six
     * definitions is missing, Koin throws before the bundle is built, so no partly filled
     * StartPageRepositories can come out of this.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): StartPageRepositories {
        val cardAnnualInvoiceRepository = p1.get<CardRepository>()
        val nameOnCardRepository = p1.get<Any?>(NameOnCardFactory::class, null, null) as NameOnCardFactory
        val cardAssignmentDao = p1.get<Any?>(CardAssignmentDao::class, null, null) as CardAssignmentDao
        val bankAccountRepository = p1.get<Any?>(BankAccountRepository::class, null, null) as BankAccountRepository
        val ssoRepository = p1.get<Any?>(SsoRepository::class, null, null) as SsoRepository
        val accountPlanRepository = p1.get<Any?>(AccountPlanRepository::class, null, null) as AccountPlanRepository
        // Arguments are positional and follow the order of the lookups above. A new dependency
        // must be fetched here and inserted at the position the constructor expects.
        return StartPageRepositories(cardAnnualInvoiceRepository, nameOnCardRepository, cardAssignmentDao, bankAccountRepository, ssoRepository, accountPlanRepository)
    }
}
