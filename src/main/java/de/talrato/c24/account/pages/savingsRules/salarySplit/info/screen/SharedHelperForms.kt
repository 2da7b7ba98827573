package de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/*
 * The shared helpers of FormatUtilsKt.kt in the other forms their callers use: the live data, mediator
 * or context passed first, and sources that are flows.
 */

/** Sets [value] on [container] at once on the main thread, otherwise posts it there. */
fun <T> setValueOnMainThread(container: MutableLiveData<T>, value: T) = container.setValueOnMainThread(value)

/** A server amount in Euro ([amount] as text); text that is no number shows the fallback string. */
fun formatAmountOrFallback(context: Context, amount: String?, requiresAccountingSign: Boolean = false): String =
    amount.formatAmountOrFallback(context, requiresAccountingSign)

/** Observes [source] through [mediator], replacing an observer registered for it before. */
internal fun <T, S> observeWithSource(mediator: MediatorLiveData<T>, source: LiveData<S>, observer: Observer<in S>) =
    mediator.observeWithSource(source, observer)

/** Observes the values of the flow [source] through this mediator. */
@JvmName("observeFlowWithSource")
internal fun <T, S> MediatorLiveData<T>.observeWithSource(source: Flow<S>, observer: Observer<in S>) =
    observeWithSource(source.asLiveData(), observer)

@JvmName("observeFlowWithSourceOn")
internal fun <T, S> observeWithSource(mediator: MediatorLiveData<T>, source: Flow<S>, observer: Observer<in S>) =
    mediator.observeWithSource(source, observer)

/** The amount in Euro, German style, e.g. 1234.5 gives "1.234,50 €". */
@Suppress("UNUSED_PARAMETER")
fun Double.formatCurrencyAmount(context: Context? = null): String = formatCurrency()
