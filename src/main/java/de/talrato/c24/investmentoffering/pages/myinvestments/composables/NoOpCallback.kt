package de.talrato.c24.investmentoffering.pages.myinvestments.composables

/**
 * No-op click handler for the skeleton's first footer button.
 */
internal object NoOpCallback : () -> Unit {
    /**
     * Left empty because the skeleton's primary button is disabled and never fires.
     */
    override fun invoke() {}
}
