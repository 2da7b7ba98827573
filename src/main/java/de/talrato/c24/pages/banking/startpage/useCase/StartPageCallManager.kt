package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Reloads every source of the start page. Each source is refreshed in its own coroutine, so a
 * failing or slow source does not hold back the others. The refresh runs in the application
 * scope and is not tied to the page.
 */
class StartPageCallManager(private val owner: StartPageUseCase) {

    fun refresh() {
        launchInApplicationScope {
            supervisorScope {
                launch { AccountRefreshCoroutine(owner)() }
                launch { AccountsLoadCoroutine(owner)() }
                launch { CustomerBalanceLoader(owner)() }
                launch { CardStatusSync(owner, false).sync() }
                launch { CashVoucherRefresh(owner).refresh(this) }
                launch { GoldClubInfoLoader(owner)() }
                launch { JointAccountLoader(owner)() }
                launch { SharedInvitationsRefreshLambda(owner, false)(this) }
                launch { LoanPortalCheckLambda(owner)(this) }
                launch { PersonalizationLoadLambda(owner)(this) }
                launch { PersonalizationSyncLambda(owner)(this) }
                launch { PromotionTilesLambda(true, owner)(this) }
            }
        }
    }
}
