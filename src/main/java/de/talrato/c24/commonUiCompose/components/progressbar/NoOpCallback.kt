/*
 * A shared do-nothing callback, the default content of ProgressBar.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

object NoOpCallback: () -> Unit {
    override fun invoke() {
        // No-op
    }
}
