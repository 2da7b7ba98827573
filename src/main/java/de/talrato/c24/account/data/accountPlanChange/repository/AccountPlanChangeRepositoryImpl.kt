/*
 * Implements the plan-change repository on top of a remote service and two local stores. Every
 * suspend method switches to the background dispatcher. Every service call sends the token from
 * TokenProvider. refreshSellingPropositions and refreshAvailablePlans write fetched data into the
 * same DAOs whose streams getSellingPropositions and getAvailablePlans return, so callers observe
 * once and refresh to pull new data. Failures surface differently per call: exceptions from
 * refreshSellingPropositions and startPlanChange, null or false elsewhere, and an
 * AccountPlanChangeState from completePlanChange.
 */
package de.talrato.c24.account.data.accountPlanChange.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeErrorResponse
import de.talrato.c24.account.data.accountPlanChange.data.GetAccountPlansResponse
import de.talrato.c24.account.data.accountPlanChange.data.GetSellingPropositionsDto
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeCompleteRequest
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeStartRequest
import de.talrato.c24.account.data.accountPlanChange.database.AccountPlanChangeDatabase
import de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsDao
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.data.accountPlanChange.enums.AccountPlanChangeState
import de.talrato.c24.account.data.accountPlanChange.service.AccountPlanChangeService
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

class AccountPlanChangeRepositoryImpl(
    private val resourceProvider: StringResources,
    private val accountPlanChangeService: AccountPlanChangeService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val availableAccountPlansDao: AccountPlanChangeDatabase,
    private val sellingPropositionsDao: SellingPropositionsDao
) : AccountPlanChangeRepository {

    private lateinit var plansFlow: Flow<AvailableAccountPlansEntity?>

    private val plans = availableAccountPlansDao.observeAccountPlans()
    /**
     * These sources are fetched once, when the repository is built, so repeated calls to the
     * getters hand out the same instances.
     */
    private val availablePlans = availableAccountPlansDao.downgradeDao()
    private val sellingPropositionsFlow = sellingPropositionsDao.observeAll()

    /**
     * A failed status or a missing body throws NetworkException when isTeapotResponse holds and
     * NetworkFailureException otherwise. The returned Boolean is therefore true on every path that
     * returns.
     */
    override suspend fun refreshSellingPropositions(): Boolean = withContext(schedulerProvider.backgroundDispatcher()) {
        val response = accountPlanChangeService.requestSellingPropositions(tokenReceiver.getToken())

        val data = response.body()

        if (!response.isSuccessful || data == null) {
            if (response.isTeapotResponse()) {
                throw NetworkException()
            } else {
                throw NetworkFailureException()
            }
        }

        // Upsert first, then prune with the fetched types. With stored types X,Y and fetched Y,Z,
        // Z is written and X is the only stored type outside the list passed to deleteNotIn.
        sellingPropositionsDao.insertAll(data.map(GetSellingPropositionsDto::toEntity))
        sellingPropositionsDao.deleteNotIn(ArrayList(data.map(GetSellingPropositionsDto::type)))

        response.isSuccessful
    }

    override fun getAvailablePlans(): LiveData<AvailableAccountPlansEntity> = availablePlans

    /**
     * Builds one list in this order: downgrades, then upgrade, then the current plan. Example:
     * downgrade [A,B] with upcoming key B, upgrade C and current D gives [A, B labelled future, C,
     * D labelled current]. A null stored entity returns null.
     */
    override suspend fun getPlansWithChanges(): List<AccountPlan>?  = withContext(schedulerProvider.backgroundDispatcher()) {
        availableAccountPlansDao.accountPlanDao()?.let {
            // If downgrade is null, plansList stays null through the ?.plus calls below, so
            // upgrade and current are dropped and null is returned.
            var plansList = it.downgrade?.map{ plan ->
                if (plan.key == it.upcomingDowngrade?.accountPlanKey) {
                    AccountPlan.withCurrentAccountPlanInformation(
                        plan,
                        resourceProvider.getString(R.string.account_plan_change_plan_future_plan)
                    )
                } else {
                    plan
                }
            }
            it.upgrade?.let { upgrade -> plansList = plansList?.plus(upgrade) }
            // The current plan is appended last, wrapped with the current-plan label.
            it.current?.let { current -> plansList = plansList?.plus(
                AccountPlan.withCurrentAccountPlanInformation(
                    current,
                    resourceProvider.getString(R.string.account_plan_change_plan_current_plan)
                ))
            }
            plansList
        }
    }

    override suspend fun startPlanChange(planId: Int) = withContext(schedulerProvider.backgroundDispatcher()) {
        val postStartRequest = PostAccountPlanChangeStartRequest(
            accountPlanId = planId
        )
        val response = accountPlanChangeService.startAccountPlanChange(tokenReceiver.getToken(), postStartRequest)

        // Only status 400 is turned into an exception. The error body is parsed into
        // AccountPlanChangeErrorResponse using the type from AccountPlanChangeErrorResponseType.
        if(response.code() == 400) {
            val e = BaseResponseException(response.errorBody())
            val type = AccountPlanChangeErrorResponseType().type
            val errorResponse =
                try {
                    GsonInstrumentation.fromJson<AccountPlanChangeErrorResponse?>(
                        Gson(),
                        e.responseBody?.string() ?: "",
                        type
                    )
                } catch (ex: IOException) {
                    // A read failure is logged and yields null, so the exception thrown below
                    // carries null errors.
                    Timber.e(ex)
                    null
                } catch (ex: JsonSyntaxException) {
                    // A plain string error body carries no error details
                    if (!(ex.message.orEmpty()
                            .contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path"))
                    ) { throw ex }
                    // Only that exact leading-string parse failure is tolerated. Any other
                    // malformed JSON escapes as JsonSyntaxException instead of
                    // AccountPlanChangeException.
                    null
                }

            // Every 400 ends in this throw. Errors are null when no details could be parsed.
            throw AccountPlanChangeException(errorResponse?.errors)
        }
        // Every other status, failures included, returns the body, which Retrofit leaves null on
        // unsuccessful responses.
        response.body()
    }

    /**
     * Returns whatever accountPlanDao() yields, read on the background dispatcher.
     */
    override suspend fun clearAvailablePlans() = withContext(schedulerProvider.backgroundDispatcher()) {
        availableAccountPlansDao.accountPlanDao()
    }

    /**
     * Failure shows up as false rather than as an exception raised by this method's own code.
     */
    override suspend fun cancelPendingDowngrade() = withContext(schedulerProvider.backgroundDispatcher()) {
        accountPlanChangeService.cancelPendingAccountPlanDowngrade(tokenReceiver.getToken()).isSuccessful
    }

    /**
     * Status mapping: any successful code gives Success, 418 gives NoResponse, and every other
     * code gives Error. No exception is thrown for HTTP failures.
     */
    override suspend fun completePlanChange(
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
        consentName: String?
    ) = withContext(schedulerProvider.backgroundDispatcher()) {
        // Arguments are positional; keep this order in line with the request's constructor.
        val accountPlanChangeCompletionRequest = PostAccountPlanChangeCompleteRequest(accountUpgradeUuid,
        cardDesign, nameOnCard, street, streetNumber, additionalInformation,
        zipCode, city, consentVersion, consentName, countryCode)

        val response = accountPlanChangeService.completeAccountPlanChange(tokenReceiver.getToken(), accountPlanChangeCompletionRequest)

        if (response.isSuccessful) {
            AccountPlanChangeState.Success
        } else if (response.code() == 418) {
            AccountPlanChangeState.NoResponse
        } else {
            AccountPlanChangeState.Error
        }

    }

    /**
     * A null body gives null and stores nothing. A body is persisted through insertOne before
     * being returned, so the stored entity matches the value the caller receives.
     */
    override suspend fun refreshAvailablePlans() = withContext(schedulerProvider.backgroundDispatcher()) {
        val response = accountPlanChangeService.getAvailableAccountPlans(tokenReceiver.getToken())

        val data = response.body()

        when (data) {
            is GetAccountPlansResponse -> {
                availableAccountPlansDao.insertOne(data.toEntity())
                data
            }
            else -> null
        }
    }

    override fun getSellingPropositions(): Flow<List<SellingPropositionsEntity>> = sellingPropositionsFlow
}
