package de.talrato.c24.base.pages

/**
 * Action that does nothing.
 */
object NoOpAction3 : () -> Unit {

    /**
     * Fits any parameter of type () -> Unit that needs no reaction.
     */
    override fun invoke() {
        // Do nothing.
    }
}
