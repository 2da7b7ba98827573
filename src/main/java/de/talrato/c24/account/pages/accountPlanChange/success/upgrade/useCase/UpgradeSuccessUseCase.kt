/*
 * Holds the repositories and the refresh use case that the upgrade-success tasks reach through
 * this object. Invoking it runs the concurrent load and waits for all of it to finish. The task
 * results are discarded, so callers never see individual failures.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import org.koin.core.component.KoinComponent

/**
 * Implements KoinComponent so that the load task can fetch AppConfigRepository with get, without a
 * constructor parameter.
 */
class UpgradeSuccessUseCase(
    val userRepository: AccountRepository,
    val goldClubRepository: GoldClubRepository,
    val accountPlanRepository: AccountPlanRepository,
    val promoCodeRepository: PromoCodeRepository,
    val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    val accountPlanChangeRepository: AccountPlanChangeRepository,
) : KoinComponent {
    /** Refreshes the data the new account plan changes; see [LoadUpgradeSuccessDataTask]. */
    suspend operator fun invoke() {
        LoadUpgradeSuccessDataTask(this).run()
    }
}
