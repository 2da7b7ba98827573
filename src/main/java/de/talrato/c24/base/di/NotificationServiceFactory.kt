/*
 * Builds the single NotificationManager2 from thirteen constructor arguments pulled out of the
 * Koin scope. These are a list of every NotificationDataSource plus the account repository,
 * notification service, dispatchers, WorkManager, notification DAO and database, crash reporter,
 * preferences, FirebaseMessaging, token provider, time provider and product info. Every one of
 * these types must have its own Koin definition, or the first lookup fails.
 */
package de.talrato.c24.base.di

import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.notifications.data.NotificationDao
import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.base.notifications.data.NotificationDatabase
import de.talrato.c24.base.notifications.data.NotificationManager2
import de.talrato.c24.base.notifications.data.NotificationService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.time.TimeProvider
import androidx.work.WorkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationServiceFactory : Function2<Scope, ParametersHolder, NotificationManager2> {
    /**
     * getAll collects every definition bound to NotificationDataSource into a list and yields an
     * empty list when none exist. Each single get instead throws if its type is unregistered.
     */
    override operator fun invoke(`$this$single`: Scope, it: ParametersHolder): NotificationManager2 = NotificationManager2(`$this$single`.getAll(NotificationDataSource::class), `$this$single`.get<AccountRepository>(), `$this$single`.get<NotificationService>(), `$this$single`.get<CoroutineDispatchers>(), `$this$single`.get<WorkManager>(), `$this$single`.get<NotificationDao>(), `$this$single`.get<NotificationDatabase>(), `$this$single`.get<CrashReporter>(), `$this$single`.get<PreferenceStore>(), `$this$single`.get<FirebaseMessaging>(), `$this$single`.get<TokenProvider>(), `$this$single`.get<TimeProvider>(), `$this$single`.get<ProductInfo>(), )

    companion object {
        // Shared stateless instance of this factory, available as a definition reference.
        val instance: NotificationServiceFactory = NotificationServiceFactory()
    }
}
