package de.talrato.c24.investmentoffering.pages.myinvestments.composables

/**
 * No-op click handler for the skeleton's second footer button.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Left empty because the skeleton's secondary button is disabled and only marks where an
     * action goes.
     */
    override fun invoke() {}
}
