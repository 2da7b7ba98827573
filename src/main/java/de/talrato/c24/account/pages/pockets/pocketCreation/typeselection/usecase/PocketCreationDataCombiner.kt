/*
 * Turns stored pocket creation infos and bank accounts into one PocketCreationData. The main
 * account and the account flagged isFrozen are each paired with the creation info of the same
 * contract and given at most one error status. Whether the main account's error blocks depends on
 * whether the isFrozen account exists. Limits, states and the selectable accounts are added, and
 * the summary is logged before returning.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.MainAccountStatus
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationData
import de.talrato.c24.account.pages.savingsRules.selection.screen.containsAnyElement
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Implements the suspending two-list function type so PocketTypeSelectionDependencies can pass an
 * instance straight to combine; pocketCreationUseCase serves only for logging here.
 */
class PocketCreationDataCombiner(
    private val pocketCreationUseCase: PocketTypeSelectionDependencies
) : suspend (List<PocketCreationInfoEntity>, List<BankAccount>) -> PocketCreationData {

    fun combine(
        pocketCreationInfos: List<PocketCreationInfoEntity>,
        accounts: List<BankAccount>
    ): PocketCreationData {

        // Only the first isMain account counts; its info is found by matching contract UUIDs and
        // stays null if none matches.
        val mainAccount = accounts.find { acc -> acc.isMain }
        val mainAccountPocketCreationInfo = pocketCreationInfos.find { pocketCreationInfo ->
            pocketCreationInfo.contractUuid == mainAccount?.contract?.contractUuid
        }

        // The first account flagged isFrozen is handled as the joint account.
        val jointAccount = accounts.find { acc -> acc.isFrozen }
        val jointAccountPocketCreationInfo = pocketCreationInfos.find { pocketCreationInfo ->
            pocketCreationInfo.contractUuid == jointAccount?.contract?.contractUuid
        }

        // Depends on the matched info, not the account: a frozen account without creation info for
        // its contract counts as no joint account.
        val hasJointAccount = jointAccountPocketCreationInfo != null

        // At most one status, checked in order seizure, lock, limit; pockets left, a missing
        // account or missing info all give an empty list.
        val mainAccountErrors = if (mainAccount != null && mainAccountPocketCreationInfo != null) {
            buildList {
                when {
                    mainAccount.seizureExists == true -> add(MainAccountStatus.MainAccountSeizure)
                    mainAccount.state == AccountState.HARDLOCK || mainAccount.state == AccountState.SOFTLOCK -> add(MainAccountStatus.MainAccountLocked)
                    else -> {
                        val pocketCreationInfo = mainAccountPocketCreationInfo.pocketCreationInfo
                        val mainContractPlan = mainAccount.plan
                        when {
                            // Example: remainingPockets 0 on C24Max gives
                            // MainAccountPocketLimitReachedMax; 0 on another plan gives
                            // MainAccountPocketLimitReached.
                            pocketCreationInfo.remainingPockets == 0 && mainContractPlan == AccountPlanEnum.C24Max -> add(MainAccountStatus.MainAccountPocketLimitReachedMax)
                            pocketCreationInfo.remainingPockets == 0 && mainContractPlan != AccountPlanEnum.C24Max -> add(MainAccountStatus.MainAccountPocketLimitReached)
                        }
                    }
                }
            }
        } else {
            emptyList()
        }

        // Same precedence as for the main account, but the limit status ignores the plan.
        val jointAccountErrors = if (jointAccount != null && jointAccountPocketCreationInfo != null) {
            buildList {
                when {
                    jointAccount.seizureExists == true -> add(MainAccountStatus.JointAccountSeizure)
                    jointAccount.state == AccountState.HARDLOCK || jointAccount.state == AccountState.SOFTLOCK -> add(MainAccountStatus.JointAccountLocked)
                    jointAccountPocketCreationInfo.pocketCreationInfo.remainingPockets == 0 -> add(MainAccountStatus.JointAccountLimitReached)
                }
            }
        } else {
            emptyList()
        }

        // Tests jointAccount, not hasJointAccount. With a frozen account present only seizure or
        // lock block; e.g. remainingPockets 0 gives MainAccountPocketLimitReached, which blocks
        // only when no frozen account exists.
        val isMainAccountErrorBlocking = if (jointAccount != null) {
            mainAccountErrors.containsAnyElement(
                listOf(
                    MainAccountStatus.MainAccountSeizure,
                    MainAccountStatus.MainAccountLocked
                )
            )
        } else {
            mainAccountErrors.containsAnyElement(
                listOf(
                    MainAccountStatus.MainAccountSeizure,
                    MainAccountStatus.MainAccountLocked,
                    MainAccountStatus.MainAccountPocketLimitReachedMax,
                    MainAccountStatus.MainAccountPocketLimitReached
                )
            )
        }

        // Both accounts are offered only with a joint account; listOfNotNull drops a missing main
        // account, leaving one or two entries.
        val pocketSelectionAccountList = if (hasJointAccount) {
            listOfNotNull(mainAccount, jointAccount)
        } else {
            emptyList()
        }

        // Both limits are null when no creation info matched the contract.
        val mainAccountPocketLimit: Int? =
            mainAccountPocketCreationInfo?.pocketCreationInfo?.maxAllowedPockets
        val jointAccountPocketLimit: Int? =
            jointAccountPocketCreationInfo?.pocketCreationInfo?.maxAllowedPockets

        // Logs the derived values, but not the account states, through the logInfo extension.
        pocketCreationUseCase.logInfo(
            buildString {
                append("[GetPocketCreationDataAsFlowUseCase] Invoke")
                append(" with")
                append(" mainAccountErrors ${mainAccountErrors.joinToString()},")
                append("mainAccountPocketLimit $mainAccountPocketLimit,")
                append("mainAccountPocketCreationInfo is null ${mainAccountPocketCreationInfo == null},")
                append("isMainAccountErrorBlocking  $isMainAccountErrorBlocking,")
                append("hasJointAccount  $hasJointAccount,")
                append("jointAccountErrors  ${jointAccountErrors.joinToString()},")
                append("jointAccountPocketLimit $jointAccountPocketLimit,")
                append("pocketSelectionAccountList size ${pocketSelectionAccountList.size},")
                append("}")
            }
        )

        return PocketCreationData(
            mainAccountErrors = mainAccountErrors,
            mainAccountState = mainAccount?.state,
            mainAccountPocketLimit = mainAccountPocketLimit,
            mainAccountPocketCreationInfo = mainAccountPocketCreationInfo,
            isMainAccountErrorBlocking = isMainAccountErrorBlocking,
            hasJointAccount = hasJointAccount,
            jointAccountErrors = jointAccountErrors,
            jointAccountState = jointAccount?.state,
            jointAccountPocketLimit = jointAccountPocketLimit,
            pocketSelectionAccountList = pocketSelectionAccountList
        )
    }

    /**
     * Required by the function type; it adds no suspension and delegates to combine.
     */
    override suspend fun invoke(
        pocketCreationInfos: List<PocketCreationInfoEntity>,
        accounts: List<BankAccount>
    ): PocketCreationData = combine(pocketCreationInfos, accounts)
}
