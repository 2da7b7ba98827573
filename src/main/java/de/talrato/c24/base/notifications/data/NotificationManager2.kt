/*
 * Coordinates push notifications: it keeps local push settings, hands stored notifications to
 * subscribers grouped by type, and sends the FCM token to the backend through WorkManager jobs.
 * Construction launches syncNotifications on the application scope. That call first makes sure
 * settings exist, and only when they already existed does it send the token and prune stored
 * notifications. guaranteeSettingsExist is the shared gate: under a mutex it creates missing
 * settings after every subscriber has subscribed, and reloadMessageCenterStatus, loadSettings and
 * syncNotifications all act on its answer. The unread ticket status reaches observers through one
 * lazily created MutableLiveData.
 */
package de.talrato.c24.base.notifications.data

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addMinutes
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFailure
import de.talrato.c24.account.pages.savingsRules.selection.screen.logMessage
import de.talrato.c24.base.cleanup.CleanupScope
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

/** Push notification handling backed by Firebase Cloud Messaging and WorkManager. */
class NotificationManager2(
    val subscribers: List<NotificationDataSource>,
    val userRepository: AccountRepository,
    val notificationService: NotificationService,
    val schedulerProvider: CoroutineDispatchers,
    val workManager: WorkManager,
    val notificationDao: NotificationDao,
    private val pushNotificationsSettingsDao: NotificationDatabase,
    val crashUtils: CrashReporter,
    val prefsUtil: PreferenceStore,
    private val firebaseMessaging: FirebaseMessaging,
    val tokenReceiver: TokenProvider,
    val timeSynchronizer: TimeProvider,
    val buildProvider: ProductInfo,
) : NotificationManager3,
    KoinComponent,
    CleanupScope {

    /**
     * Serializes guaranteeSettingsExist, so two concurrent callers cannot both find no settings
     * and then both subscribe and insert.
     */
    val mutex: Mutex = Mutex()

    /**
     * Created on first access, and both messageCenterStatus and reloadMessageCenterStatus go
     * through it, so observers and the posting code share one instance.
     */
    private val statusLiveDataLazy = lazy { MutableLiveData<MessageCenterStatus>() }

    /**
     * Runs at construction without blocking it: the sync is launched on the application scope with
     * the IO dispatcher, so the constructor returns before settings are checked or the token is
     * sent.
     */
    init {
        KoinJavaComponent.getKoin()
            .get<CoroutineScope>(named("applicationScope"))
            .launch(schedulerProvider.ioDispatcher) {
                syncNotifications()
            }
    }

    override val messageCenterStatus: LiveData<MessageCenterStatus>
        get() = statusLiveDataLazy.value

    override suspend fun setup(application: Application) = withContext(schedulerProvider.ioDispatcher) {
        reloadMessageCenterStatus()
    }

    override suspend fun registerToken(token: String?): Boolean =
        withContext(schedulerProvider.ioDispatcher) {
            // A null token is sent as an empty string, and the Boolean comes straight from
            // postPushNotification.
            postPushNotification(token.orEmpty())
        }

    override fun createAndNotifyWithServer(title: String?, body: String?) {
        // The job waits for a connected network, and its linear backoff of 30 seconds makes retry
        // delays grow 30 s, 60 s, 90 s.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The title and body travel as input data under the fcm_message_id and fcm_phone_number
        // keys from the companion.
        val updateNotificationWorkRequest =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setInputData(
                    workDataOf(
                        MESSAGE_ID_KEY to title,
                        PHONE_NR_KEY to body,
                    ),
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30_000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

        workManager.enqueue(listOf(updateNotificationWorkRequest))
    }

    override suspend fun reloadMessageCenterStatus() = withContext(schedulerProvider.ioDispatcher) {
        val user = userRepository.getToken()
        // `!x.not()` equals x, so tickets are counted only when the user token is non-empty and
        // settings already existed. With no token, short-circuiting skips guaranteeSettingsExist.
        // On a first run it creates the settings, returns false, and this reload reports zero.
        val status = if (!user.isNullOrEmpty() && !guaranteeSettingsExist().not()) {
            val tickets = userRepository.getTickets().data
            val apiUnreadTickets = tickets.filter { it.metaData.unread }
            val unreadTicketIds = apiUnreadTickets.map { it.id }
            // The count is always the number of unread ids; for example, unread tickets 7 and 9
            // give MessageCenterStatus(2, [7, 9]).
            MessageCenterStatus(unreadTicketIds.size, unreadTicketIds)
        } else {
            MessageCenterStatus(0, emptyList())
        }
        // postValue is used because this runs on the IO dispatcher, and LiveData.setValue must be
        // called on the main thread.
        statusLiveDataLazy.value.postValue(status)
    }

    override suspend fun dispatchNotifications() = withContext(schedulerProvider.ioDispatcher) {
        // Rows with a null type fall into the "" group. Every subscriber sees every group, and the
        // list is loaded once, so a later subscriber still receives rows that an earlier one
        // already deleted.
        notificationDao.getAll()
            .groupBy { it.type.orEmpty() }
            .forEach { (type, notifications) ->
                subscribers.forEach { subscriber -> processNotifications(subscriber, notifications, type) }
            }
    }

    /** Hands the notifications of one type to a subscriber and deletes them once they were handled. */
    private suspend fun processNotifications(
        subscriber: NotificationDataSource,
        notifications: List<NotificationEntity>,
        type: String,
    ) {
        // runCatching keeps one failing subscriber from stopping dispatchNotifications from
        // reaching the remaining subscribers and types.
        runCatching {
            val result = subscriber.fetchNotifications(type, notifications)
            if (result.isSuccess) {
                // Only a successful result deletes rows, so after a failure they stay stored
                // unless another subscriber's success removes them.
                notificationDao.deleteByUuids(notifications.map { it.uuid })
            } else {
                logMessage(
                    "Notification type $type was not processed. Exception: ${result.exceptionOrNull()?.stackTrace}",
                    CrashReportLevel.INFO,
                )
            }
        }.onFailure {
            // A thrown exception is logged and the rows are kept.
            logFailure("Notification type $type threw an Exception. Exception: ${it.stackTrace}")
        }
    }

    private suspend fun guaranteeSettingsExist(): Boolean =
        mutex.withLock {
            val settings = pushNotificationsSettingsDao.getSettings()
            if (settings == null) {
                // coroutineScope returns only after every launched subscribe has finished, so the
                // insert follows all subscriptions. If one subscribe throws, the others are
                // cancelled, the error propagates, and no settings row is written.
                coroutineScope {
                    subscribers.forEach {
                        launch {
                            // Subscribers start concurrently, but each subscribe call itself runs
                            // on the main dispatcher.
                            withContext(schedulerProvider.mainDispatcher) {
                                it.subscribe()
                            }
                        }
                    }
                }
                // The new settings come from Koin's PushNotificationsSettingsEntity definition, so
                // their default values are set there.
                val newSettings = getKoin().get<PushNotificationsSettingsEntity>()
                pushNotificationsSettingsDao.insert(newSettings)
                // false tells callers the settings were only just created. The return leaves the
                // whole function, and withLock still releases the mutex.
                return false
            } else {
                return true
            }
        }

    override suspend fun syncNotifications() {
        // Token sending and pruning happen only when settings existed before this call, so a first
        // run only subscribes and stores the new settings.
        if (guaranteeSettingsExist()) {
            sendTokenToBackend()
            clearLocalTickets()
        }
    }

    /** The daily cleanup removes the stored notifications, as clearLocalTickets does. */
    override suspend fun execute() = clearLocalTickets()

    override fun clearLocalTickets() {
        // The cut-off is the current time passed through addMinutes(-60), and deleteBefore
        // receives that cut-off.
        val today = Date().addMinutes(-60)
        notificationDao.deleteBefore(today)
    }

    override suspend fun sendTokenToBackend(): Boolean {
        // Suspends until Firebase's token task completes. SendTokenOnCompleteListener resumes with
        // true only when a non-empty token was queued for upload, and with false otherwise.
        return suspendCoroutine<Boolean> { continuation ->
            firebaseMessaging.token.addOnCompleteListener(
                SendTokenOnCompleteListener(continuation, this),
            )
        }
    }

    override suspend fun getToken(): String? = withContext(schedulerProvider.ioDispatcher) {
        tokenReceiver.getToken()
    }

    override suspend fun saveSettings(settings: PushNotificationsSettingsEntity) =
        withContext(schedulerProvider.ioDispatcher) {
            pushNotificationsSettingsDao.insert(settings)
        }

    override suspend fun postSettings(settings: PushNotificationsSettingsEntity): PushNotificationsSettingsEntity? =
        withContext(schedulerProvider.ioDispatcher) { savePushNotificationSettings(settings) }

    override fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Returns true only if settings existed before; otherwise this call creates them and returns
     * false.
     */
    override suspend fun loadSettings(): Boolean = guaranteeSettingsExist()

    @Suppress("UNCHECKED_CAST")
    override fun observeSettings(): LiveData<PushNotificationsSettingsEntity> =
        pushNotificationsSettingsDao.createObservable() as LiveData<PushNotificationsSettingsEntity>

    override suspend fun clearNotifications(): PushNotificationsSettingsEntity? =
        withContext(schedulerProvider.ioDispatcher) {
            FetchPushSettingsCoroutine(this@NotificationManager2)()
        }

    override suspend fun unregister(): Boolean = withContext(schedulerProvider.ioDispatcher) {
        DeleteDeviceTokenJob(this@NotificationManager2)()
    }

    /** The push settings store, under the name the settings helpers use. */
    internal val pushSettingsDao: NotificationDatabase
        get() = pushNotificationsSettingsDao

    /**
     * processNotification lets code outside the class reach the private processNotifications. The
     * two keys name the input data of the work request built in createAndNotifyWithServer.
     */
    internal companion object {
        /** Hands [notifications] of [type] to [subscriber] and deletes them once it handled them. */
        internal suspend fun processNotification(
            owner: NotificationManager2,
            subscriber: NotificationDataSource,
            notifications: List<NotificationEntity>,
            type: String,
        ) = owner.processNotifications(subscriber, notifications, type)

        private const val MESSAGE_ID_KEY = "fcm_message_id"
        private const val PHONE_NR_KEY = "fcm_phone_number"
    }
}
