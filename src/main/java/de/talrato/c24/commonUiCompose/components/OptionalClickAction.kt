package de.talrato.c24.commonUiCompose.components

/**
 * Invokes the wrapped action if there is one.
 */
internal class OptionalClickAction(
    private val action: (() -> Unit)?,
) : () -> Unit {

    /**
     * A null action makes the click a no-op instead of failing.
     */
    override fun invoke() {
        action?.invoke()
    }
}
