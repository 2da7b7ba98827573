/*
 * Shows the joint account banner by emitting true to its flow.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

internal suspend fun VideoIdentViewModel2.emitTrueCoroutine() {
    _bannerVisibleFlow.emit(true)
}
