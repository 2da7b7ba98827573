package de.talrato.c24.insights.pages.interstitial.screen

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared instance for places that require a handler but must do nothing.
     */
    override fun invoke() {
    }
}
