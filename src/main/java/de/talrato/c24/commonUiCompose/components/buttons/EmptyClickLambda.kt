package de.talrato.c24.commonUiCompose.components.buttons

// Click handler that does nothing.
internal object EmptyClickLambda : () -> Unit {
    /**
     * Shared singleton: passing it allocates nothing and stays equal across recompositions.
     */
    override fun invoke() {
    }
}
