/*
 * Hides the joint account banner by emitting false to its flow.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

internal suspend fun VideoIdentViewModel2.emitFalseCoroutine() {
    _bannerVisibleFlow.emit(false)
}
