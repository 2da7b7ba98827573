/*
 * Serves an account's securities in two ways: observeSecurityLockFlow returns a paged Flow backed
 * by the DAO and SecuritiesRemoteMediator, while unlock fetches the first 30 in one request and
 * reports progress through loadState and paginationState. All DAO and network work in the suspend
 * methods runs on the default dispatcher.
 */
package de.talrato.c24.base.data.accountDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.securities.SecurityEntity as Security
import de.talrato.c24.base.data.banking.securities.SecurityDao
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOnDispatcher
import kotlinx.coroutines.flow.Flow

class SecuritiesRepository(
    private val securitiesService: SecuritiesService,
    private val tokenReceiver: TokenProvider,
    private val securityDao: SecurityDao,
    private val schedulerProvider: CoroutineDispatchers,
) : SecurityLockRepository {
  /**
   * unlock posts IsLoading at its start, then Error or None, using postValue because it runs off
   * the main thread.
   */
  val loadState = MutableLiveData<NetworkState>()
  /**
   * Holds the pagination of the last successful unlock response and is left unchanged on failure.
   */
  val paginationState = MutableLiveData<Pagination>()

  override suspend fun setAccounts(accounts: List<String>) {
    runOnDispatcher(schedulerProvider.defaultDispatcher) {
      securityDao.deleteNotInAccounts(accounts)
    }
  }

  override suspend fun fetchStatus() {
    runOnDispatcher(schedulerProvider.defaultDispatcher) {
      securityDao.deleteAll()
    }
  }

  override fun observeSecurityLock(securityId: String): LiveData<Security?> {
    @Suppress("UNCHECKED_CAST")
    return securityDao.observeById(securityId) as LiveData<Security?>
  }

  /**
   * Each call builds a new mediator and pager. The lambda supplies a fresh paging source from the
   * DAO whenever the previous one is invalidated, so the UI reads stored rows while the mediator
   * writes them.
   */
  override fun observeSecurityLockFlow(accountNumber: String): Flow<PagingData<Security>> {
    // Page size, prefetch distance and initial load all match the 30-item pages the mediator
    // requests.
    val config = PagingConfig(
      pageSize = 30,
      prefetchDistance = 30,
      initialLoadSize = 30,
    )

    val remoteMediator = SecuritiesRemoteMediator(
      schedulerProvider = schedulerProvider,
      securityDao = securityDao,
      accountNumber = accountNumber,
      securitiesService = securitiesService,
      tokenReceiver = tokenReceiver,
    )

    return Pager(
      config = config,
      remoteMediator = remoteMediator,
    ) {
      securityDao.pagingByAccount(accountNumber)
    }.flow
  }

  /**
   * Unlike the mediator, a failed response here only posts Error; nothing is thrown or returned.
   */
  override suspend fun unlock(accountNumber: String) {
    runOnDispatcher(schedulerProvider.defaultDispatcher) {
      loadState.postValue(NetworkState.IsLoading)
      val loadKey = 0
      val response = securitiesService.requestSecurities(
        authorization = tokenReceiver.token,
        accountNumber = accountNumber,
        offset = loadKey,
        limit = 30,
      )

      val securitiesResponse = response.body()
      val securityList = securitiesResponse?.securities

      if (!response.isSuccessful || securitiesResponse == null || securityList == null) {
        loadState.postValue(NetworkState.Error)
        return@runOnDispatcher
      }

      securityDao.insertAll(securityList.map { it.toSecurity(accountNumber) })

      // loadKey is fixed at 0, so this pruning always runs, after the insert, leaving only this
      // page's securities stored for the account.
      if (loadKey == 0) {
        securityDao.deleteNotInIdsAndAccount(
          ArrayList(securityList.map { security -> security.securityId }),
          accountNumber,
        )
      }

      loadState.postValue(NetworkState.None)
      paginationState.postValue(securitiesResponse.pagination)
    }
  }
}
