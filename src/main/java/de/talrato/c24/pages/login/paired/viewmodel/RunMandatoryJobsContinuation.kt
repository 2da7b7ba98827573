/*
 * Runs the login's mandatory jobs on the IO dispatcher inside a tracked transaction. On success it
 * marks the jobs as done and loads the login status in the application scope. It then makes sure a
 * security key exists if key setup is enabled, and checks user data. On failure it logs, shows a
 * generic error snackbar and dismisses. It also finishes all spans and the transaction with an
 * internal error, then returns early.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.security.utils.SecurityKeyUtils
import io.sentry.SpanStatus
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RunMandatoryJobsContinuation(private val viewModel: PairedLoginViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        // Both paths finish this same transaction name. The failure branch does it before its
        // early return, and the success path does it at the end.
        sentryTracker.sentryTransactionManager.start("loginJobs.runMandatoryJobs")
        runCatching {
            val correctStatusValue = userData?.status?.userStatusState
            loginJobs.handleLogin(schedulerProvider.ioDispatcher(), correctStatusValue)
        }.onSuccess {
            loginJobs.mandatoryJobsDone = true
            // LoginStatusLoader runs in the application scope, not in the scope passed to invoke.
            launchInApplicationScope { LoginStatusLoader(viewModel)() }
            // Provision the security key once if it does not exist yet
            if (keySetupEnabled.value == true) {
                val keyId = keyIdProvider.keyId()
                // createKey is only reached when no key exists for this id, so later runs keep the
                // existing key.
                if (!SecurityKeyUtils.isKeyPresent(keyId, keyStorage)) {
                    SecurityKeyUtils.createKey(keyIdProvider.keyId(), keyStorage)
                }
            }
            checkUserData()
        }.onFailure { throwable ->
            crashReporter.logWithDefaults("[PairedLoginViewModel] Error running mandatory jobs: ${throwable.message}")
            crashReporter.logWithDefaults("[PairedLoginViewModel] ${throwable.stackTraceToString()}")
            messageLiveData.value = ConsumableValue(SnackBarData(app.getString(R.string.general_error), 400, false, 0))
            onDismissed()
            // Close every open span and the running transaction with an internal error
            val transactionManager = sentryTracker.sentryTransactionManager
            // The spans are finished and cleared, and the transaction is set to null, all while
            // the manager's lock is held.
            transactionManager.lock.withLock {
                Timber.i("SentryTransactionManager error " + transactionManager.transactionName)
                for (entry in transactionManager.spans.entries) {
                    entry.value.finish(SpanStatus.INTERNAL_ERROR)
                }
                transactionManager.spans.clear()
                transactionManager.transaction?.finish(SpanStatus.INTERNAL_ERROR)
                transactionManager.transaction = null
            }
            sentryTracker.sentryTransactionManager.finish("loginJobs.runMandatoryJobs")
            // Returns from with, so the finish call after the runCatching chain does not run a
            // second time.
            return@with
        }
        sentryTracker.sentryTransactionManager.finish("loginJobs.runMandatoryJobs")
    }
}
