/*
 * Koin definition that builds an AccountDeeplinkResolver. It resolves repositories, a context, a
 * tracker, an app config holder and three use cases from the calling scope. The caller's
 * parameters are not read.
 */
package de.talrato.c24.account.di

import android.content.Context
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.deeplink.AccountDeeplinkResolver
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.tracking.MatomoTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeeplinkNavigatorFactory2 : Function2<Scope, ParametersHolder, AccountDeeplinkResolver> {
    /**
     * Named arguments make the written order independent of the constructor's order. The four bare
     * scope.get() calls infer the type they look up from the declared type of their parameter, so
     * changing that parameter's type changes what is fetched. A type missing from the scope makes
     * get throw.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AccountDeeplinkResolver = AccountDeeplinkResolver(appConfigHolder = scope.get(), bankAccountRepository = scope.get(BankAccountRepository::class, null, null), sharedAccountRepository = scope.get(SharedAccountRepository::class, null, null), accountPlanRepository = scope.get(AccountPlanRepository::class, null, null), pocketRepository = scope.get(PocketRepository::class, null, null), context = scope.get(Context::class, null, null), tracker = scope.get(MatomoTracker::class, null, null), savingsRuleRepository = scope.get(SavingsRuleRepository::class, null, null), getSalarySplitRuleUseCase = scope.get(), requestDataForPocketCreationUseCase = scope.get(), getPocketCreationDataUseCase = scope.get())
}
