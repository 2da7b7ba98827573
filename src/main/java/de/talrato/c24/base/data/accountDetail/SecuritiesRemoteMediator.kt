/*
 * Fills the local security table for one account, page by page, from the securities service, so
 * that paging reads only what the DAO stores. Refresh restarts at offset 0 and prunes stale rows,
 * append derives the next offset from how many rows are already stored, and prepend never loads
 * anything. Failures come back as MediatorResult.Error rather than as thrown exceptions.
 */
package de.talrato.c24.base.data.accountDetail

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.data.banking.securities.SecurityEntity as Security
import de.talrato.c24.base.data.banking.securities.SecurityDao
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.math.ceil

@OptIn(ExperimentalPagingApi::class)
class SecuritiesRemoteMediator(
    private val schedulerProvider: CoroutineDispatchers,
    private val securityDao: SecurityDao,
    private val accountNumber: String,
    private val securitiesService: SecuritiesService,
    private val tokenReceiver: TokenProvider,
) : RemoteMediator<Int, Security>() {

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, Security>,
  ): MediatorResult = runOnDispatcher(schedulerProvider.defaultDispatcher) {
    // Stored rows are turned into whole pages of 30: 60 rows give 2 pages, so append requests
    // offset 60, and no rows give offset 0.
    val pageCount = ceil(securityDao.countByAccount(accountNumber).toDouble() / 30).toInt()
    try {
      val loadKey = when (loadType) {
        LoadType.REFRESH -> 0
        LoadType.PREPEND -> return@runOnDispatcher MediatorResult.Success(endOfPaginationReached = true)
        LoadType.APPEND -> pageCount * 30
      }

      val response = securitiesService.requestSecurities(
        authorization = tokenReceiver.token,
        accountNumber = accountNumber,
        offset = loadKey,
        limit = 30,
      )

      val securitiesResponse = response.body()
      val securityList = securitiesResponse?.securities

      if (!response.isSuccessful || securitiesResponse == null || securityList == null) {
        // A teapot status maps to NetworkException; every other failure, including a missing body
        // or list, maps to NetworkFailureException.
        return@runOnDispatcher if (response.isTeapotResponse()) {
          MediatorResult.Error(NetworkException())
        } else {
          MediatorResult.Error(NetworkFailureException())
        }
      }

      // On refresh, stored securities of this account whose ids are not in this first page are
      // deleted before the page is inserted.
      if (loadKey == 0) {
        securityDao.deleteNotInIdsAndAccount(
          ArrayList(securityList.map { security -> security.securityId }),
          accountNumber,
        )
      }

      securityDao.insertAll(securityList.map { it.toSecurity(accountNumber) })
      delay(100L)

      // Paging stops only when pagination.more equals false.
      MediatorResult.Success(endOfPaginationReached = securitiesResponse.pagination.more == false)
    } catch (e: CancellationException) {
      // CancellationException is an Exception, so it is rethrown here to keep coroutine
      // cancellation from turning into an error result.
      throw e
    } catch (e: Exception) {
      // Any other exception, including one from the DAO, becomes an error result instead of propagating.
      MediatorResult.Error(e)
    }
  }
}
