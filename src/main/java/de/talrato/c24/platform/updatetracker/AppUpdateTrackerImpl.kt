/*
 * Records, for each remote config source, whether its fetch succeeded on first launch or after a
 * version change, and later re-runs the failed ones. Both notify methods fetch from every source,
 * cast the result to Boolean and insert one row with the update type and version pair. A thrown
 * exception is only logged, so that source gets no row. onCompleted starts a retry pass, and an
 * atomic flag keeps passes from overlapping.
 */
package de.talrato.c24.platform.updatetracker

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.RemoteConfigSource
import de.talrato.c24.base.util.VersionInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import java.util.concurrent.atomic.AtomicBoolean

class AppUpdateTrackerImpl(
    private val appUpdateProcessResultDao: UpdateTrackerDao,
    private val applicationScope: CoroutineScope,
    private val subscribers: List<RemoteConfigSource>,
    internal val prefsUtil: PreferenceStore,
    internal val buildConfigProvider: VersionInfo2,
) : UpdateCompletionListener, AppUpdateTracker,
    KoinComponent {

    /**
     * Set in onCompleted and cleared in a finally block, so a retry pass that throws still frees
     * the flag.
     */
    private val updateInProgress: AtomicBoolean = AtomicBoolean(false)

    suspend fun notifyFirstLaunch(versionTo: Int) {
        subscribers.forEach {
            try {
                val data = it.fetchConfig()
                // A non-Boolean result throws ClassCastException here, and the catch below logs
                // it. A first launch has no earlier version, so versionFrom is stored as 0.
                val oneData = AppUpdateProcessResultEntity(it.getEndpoint(), data as Boolean,
                    AppUpdateType.FIRST_LAUNCH, 0, versionTo)

                appUpdateProcessResultDao.insertOne(oneData)
            } catch (e: Exception) {
                logInfo("${it.getEndpoint()} failed cause of ${e}")
            }

        }
    }

    suspend fun notifyAppUpdate(versionFrom: Int, versionTo: Int) {

        subscribers.forEach {
            try {
                val data = it.fetchPage(versionFrom, versionTo)
                // For example, an update from 41 to 42 stores versionFrom 41 and versionTo 42 with
                // the fetched flag.
                val oneData = AppUpdateProcessResultEntity(it.getEndpoint(), data as Boolean,
                    AppUpdateType.APP_UPDATE, versionFrom, versionTo)

                appUpdateProcessResultDao.insertOne(oneData)
            } catch (e: Exception) {
                logInfo("${it.getEndpoint()} failed cause of ${e}")
            }
        }

    }

    /**
     * Each failed row is matched to a source by its endpoint string. On a match it is re-fetched
     * with the row's own versions and a new result is inserted. A row whose source is no longer in
     * the list is written back unchanged with upsertOne, and other types are skipped.
     */
    suspend fun retryPendingUpdates() {
        @Suppress("UNCHECKED_CAST")
        (appUpdateProcessResultDao.getFailedResults() as List<AppUpdateProcessResultEntity>).forEach {
            try {
                logInfo("AppUpdateTrackerImpl: retrying ${it.subscriberName}-${it.type}", )
                when (it.type) {
                    AppUpdateType.FIRST_LAUNCH -> {
                        val subscriber = subscribers.firstOrNull { sub ->
                            sub.getEndpoint() == it.subscriberName
                        }

                        if (subscriber != null) {
                            val data = subscriber.fetchConfig()
                            val oneData = AppUpdateProcessResultEntity(subscriber.getEndpoint(), data as Boolean,
                                AppUpdateType.FIRST_LAUNCH, it.versionFrom, it.versionTo)

                            appUpdateProcessResultDao.insertOne(oneData)
                        } else {
                            appUpdateProcessResultDao.upsertOne(it)
                        }
                    }
                    AppUpdateType.APP_UPDATE -> {

                        val subscriber = subscribers.firstOrNull { sub ->
                            sub.getEndpoint() == it.subscriberName
                        }

                        if (subscriber != null) {
                            val data = subscriber.fetchPage(it.versionFrom, it.versionTo)
                            val oneData = AppUpdateProcessResultEntity(subscriber.getEndpoint(), data as Boolean,
                                AppUpdateType.APP_UPDATE, it.versionFrom, it.versionTo)

                            appUpdateProcessResultDao.insertOne(oneData)
                        } else {
                            appUpdateProcessResultDao.upsertOne(it)
                        }
                    }
                    else -> { }

                }
            } catch (e: Exception) {
                // A failure in one row is logged and the loop goes on to the next row.
                logInfo("${it.subscriberName} failed cause of ${e}", )

            }
        }
    }


    override fun onCompleted() {
        // If a pass is already running, compareAndSet fails and this call does nothing.
        if (updateInProgress.compareAndSet(false, true)) {
            // Launched on the application scope, so the pass is not bound to the caller's
            // coroutine.
            applicationScope.launch {
                try {
                    retryPendingUpdates()
                } finally {
                    updateInProgress.set(false)
                }
            }
        }
    }

    override suspend fun clearCache() = checkAppUpdate()()

    companion object

}
