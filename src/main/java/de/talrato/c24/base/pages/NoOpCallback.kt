package de.talrato.c24.base.pages

/**
 * Action that does nothing.
 */
object NoOpCallback : () -> Unit {

    /**
     * Behaves like NoOpAction3; as a stateless object, one instance serves every caller.
     */
    override fun invoke() {
        // Do nothing.
    }
}
