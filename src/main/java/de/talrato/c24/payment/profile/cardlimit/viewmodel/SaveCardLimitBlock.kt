package de.talrato.c24.payment.profile.cardlimit.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The save as a coroutine block, for Java callers that start it with CoroutineUtils.launch.
 */
fun SaveCardLimitContinuation.asBlock(): suspend CoroutineScope.() -> Unit = { invoke(this) }
