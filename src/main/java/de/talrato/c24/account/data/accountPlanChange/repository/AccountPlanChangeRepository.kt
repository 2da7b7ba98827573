/*
 * Contract for the account plan change feature. Observable reads (a Flow of selling propositions
 * and LiveData of available plans) come paired with suspend refresh calls that fetch new data. The
 * remaining suspend calls cover assembling the plan list, starting, cancelling and completing a
 * plan change. Each call reports failure in its own way through its return type.
 */
package de.talrato.c24.account.data.accountPlanChange.repository

import androidx.lifecycle.LiveData
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeStartResponse
import de.talrato.c24.account.data.accountPlanChange.data.GetAccountPlansResponse
import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.data.accountPlanChange.enums.AccountPlanChangeState
import de.talrato.c24.base.data.accountPlan.AccountPlan
import kotlinx.coroutines.flow.Flow

interface AccountPlanChangeRepository {

    /**
     * Pair with refreshSellingPropositions, which fetches the data this stream exposes.
     */
    fun getSellingPropositions(): Flow<List<SellingPropositionsEntity>>
    /**
     * Returns a Boolean, but implementations may throw on failure instead of returning false.
     */
    suspend fun refreshSellingPropositions(): Boolean
    /**
     * Served as LiveData rather than a Flow, unlike the selling propositions.
     */
    fun getAvailablePlans(): LiveData<AvailableAccountPlansEntity>
    /**
     * Null signals that no plans payload was received.
     */
    suspend fun refreshAvailablePlans(): GetAccountPlansResponse?
    suspend fun getPlansWithChanges(): List<AccountPlan>?
    suspend fun startPlanChange(planId: Int): AccountPlanChangeStartResponse?
    suspend fun clearAvailablePlans(): AvailableAccountPlansEntity?
    suspend fun cancelPendingDowngrade(): Boolean
    /**
     * Outcome comes back as a state value instead of an exception, so callers branch on Success,
     * NoResponse or Error.
     */
    suspend fun completePlanChange(
        accountUpgradeUuid: String,
        cardDesign: Int,
        nameOnCard: String,
        street: String?,
        streetNumber: String?,
        additionalInformation: String?,
        zipCode: String?,
        city: String?,
        countryCode: String?,
        consentVersion: String?,
        consentName: String?): AccountPlanChangeState
}
