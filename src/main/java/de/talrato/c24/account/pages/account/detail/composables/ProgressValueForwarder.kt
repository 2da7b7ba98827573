/*
 * Turns a nullable-Double progress callback into a no-argument action that sends the captured
 * bar's progress, read at call time.
 */
package de.talrato.c24.account.pages.account.detail.composables

import de.talrato.c24.commonUiCompose.components.progressbar.ProgressBarData

class ProgressValueForwarder(
    private val onProgressChange: Function1<Double?, Unit>,
    private val progressInfo: ProgressBarData
) : Function0<Unit> {
    override fun invoke() {
        onProgressChange(progressInfo.progress)
    }
}
