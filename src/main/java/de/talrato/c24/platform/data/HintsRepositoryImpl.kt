/*
 * Implements HintsStore on top of a local DAO and a remote hints service. Reads are handed
 * straight through as DAO-backed Flow or LiveData, and writes run in the application scope.
 * Showing a hint patches the server and parks the id in a mutex-guarded pending list, which
 * clearHints later drains into the DAO as seen. Dismissing updates the local seen flag first and
 * reverts it if the server rejects the patch. resetHints syncs the local hints with the server
 * list and reports progress through mutableState.
 */
package de.talrato.c24.platform.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.hints.SmartHintsEntity
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HintsRepositoryImpl(
    private val hintsService: HintsService,
    private val hintsDao: SmartHintsDao,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers
) : HintsStore {

    override fun getHintsFlow(): Flow<Int> {
        return hintsDao.observeHints()
    }

    override fun getHintsLiveData(): LiveData<Int> {
        return hintsDao.createClearStatement()
    }

    /**
     * Ids already reported to the server as seen but not yet marked seen locally. setHintShown
     * adds them and removes them on a failed patch, clearHints drains them, and every access goes
     * through mutex.
     */
    private val pendingSeenIds = mutableListOf<Long>()
    private val mutex = Mutex()

    override fun clearHints() {
        NavigationUtils.launchInApplicationScope {
            // Snapshot then clear under the lock, so ids added after the snapshot wait for the next call.
            val idsToKeep = mutex.withLock {
                pendingSeenIds.toList().also { pendingSeenIds.clear() }
            }
            if (idsToKeep.isNotEmpty()) {
                hintsDao.markHintsSeen(idsToKeep)
            }
        }
    }

    override fun setHintShown(hintId: Long) {
        NavigationUtils.launchInApplicationScope {
            mutex.withLock {
                // Returning from the launch lambda inside withLock still releases the lock, so a
                // repeated id or an already seen hint just ends the call.
                if (pendingSeenIds.contains(hintId)) return@launchInApplicationScope
                val hint = hintsDao.getHintById(hintId)
                if (hint?.seen == true) return@launchInApplicationScope
                // Recorded before the request so concurrent calls for the same id stop at the
                // check above; the network call runs outside the lock.
                pendingSeenIds.add(hintId)
            }
            val token = tokenReceiver.getToken()
            val action = PatchSmartHintRequest(PatchSmartHintAction.See)
            val response = hintsService.patchHint(token, hintId, action)
            if (!response.isSuccessful) {
                mutex.withLock { pendingSeenIds.remove(hintId) }
            }
        }
    }

    override fun getHintStateLiveData(): MutableLiveData<Boolean> {
        return mutableState
    }

    override fun getHintVisibilityLiveData(): LiveData<List<SmartHintsEntity>> {
        return hintsDao.createDeleteAllStatement()
    }

    override fun setHintDismissed(hintId: Long) {
        NavigationUtils.launchInApplicationScope {
            // Marked locally before the request so the change shows at once; an unsuccessful
            // response sets the flag back to false.
            hintsDao.updateHintSeen(hintId, true)
            val token = tokenReceiver.getToken()
            val action = PatchSmartHintRequest(PatchSmartHintAction.Dismiss)
            val response = hintsService.patchHint(token, hintId, action)
            if (!response.isSuccessful) {
                hintsDao.updateHintSeen(hintId, false)
            }
        }
    }

    override fun getHintCountLiveData(): LiveData<List<SmartHintsEntity>> {
        return hintsDao.createMarkSeenStatement()
    }

    private val mutableState = MutableLiveData<Boolean>()
    override fun resetHints() {
        NavigationUtils.launchInApplicationScope {
            // A refresh already flagged as running makes this call return without fetching.
            if (mutableState.value == true) {
                return@launchInApplicationScope
            }
            setValueOnMainThread(mutableState, true)

            try {
                val token = tokenReceiver.getToken()
                val response = hintsService.getHints(token)
                // A missing body ends the refresh early, and the finally block still clears the
                // flag.
                val hints = response.body() ?: return@launchInApplicationScope
                val entities = hints.map(SmartHintsDto::toHintsModel)
                hintsDao.upsertHints(entities)
                val hintsIds = hints.map(SmartHintsDto::id)
                // Local hints whose ids the server no longer returns are removed after the upsert.
                hintsDao.deleteHintsNotIn(hintsIds)
            } finally {
                // Runs on success, early return or exception, so the flag never stays true and
                // block later refreshes.
                setValueOnMainThread(mutableState, false)
            }
        }
    }
}
