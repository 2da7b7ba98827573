/*
 * Times a login flow in Sentry as one root transaction with named child spans. start must run
 * first, because startChild2 does nothing while no root exists. finish and cancel close every open
 * span with OK or CANCELLED, then close the root and clear it, so start can run again. All state
 * changes happen under one ReentrantLock, so the methods can be called from different threads.
 */
package de.talrato.c24.base.sentry

import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SpanStatus
import io.sentry.TransactionOptions
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import timber.log.Timber

/**
 * SentryTransactionManager is responsible for managing a transaction and its named child spans for Sentry.
 */
class SentryTransactionManager(
    private val sentryWrapper: SentryHelper,
    private val name: String,
) {
    private var rootTransaction: ITransaction? = null
    private val lock = ReentrantLock()
    private val childSpans = mutableMapOf<String, ISpan>()

    fun start() {
        Timber.d("SentryTransactionManager start $name - total_login_time")
        lock.withLock {
            val trxOptions = TransactionOptions().apply {
                // Idle timeout in milliseconds, here 60 seconds.
                idleTimeout = 60_000
            }
            val rootTx = Sentry.startTransaction(name, "total_login_time", trxOptions)
            this.rootTransaction = rootTx
        }
    }

    fun startChild2(childName: String) {
        lock.withLock {
            this.rootTransaction?.let { transaction ->
                Timber.d("SentryTransactionManager startChild $name - $childName")
                val span = transaction.startChild(childName, name)
                // Reusing a name overwrites the map entry, so later finishChild calls reach only
                // the newest span with that name.
                childSpans[childName] = span
            }
        }
    }

    fun finishChild(childName: String) {
        lock.withLock {
            Timber.d("SentryTransactionManager finishChild $name - $childName")
            // Unknown names are ignored, so a second finishChild for the same name does nothing.
            val span = childSpans[childName]
            span?.finish(SpanStatus.OK)
            childSpans.remove(childName)
        }
    }

    fun cancel() {
        lock.withLock {
            Timber.d("SentryTransactionManager cancel $name")
            childSpans.values.forEach { it.finish(SpanStatus.CANCELLED) }
            childSpans.clear()
            rootTransaction?.finish(SpanStatus.CANCELLED)
            rootTransaction = null
        }
    }

    /** Finishes the open child spans and the root transaction successfully. */
    fun finish() {
        lock.withLock {
            Timber.d("SentryTransactionManager finish $name")
            childSpans.values.forEach { it.finish(SpanStatus.OK) }
            childSpans.clear()
            rootTransaction?.finish(SpanStatus.OK)
            rootTransaction = null
        }
    }
}
