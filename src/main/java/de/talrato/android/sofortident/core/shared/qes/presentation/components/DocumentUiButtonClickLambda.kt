package de.talrato.android.sofortident.core.shared.qes.presentation.components

/** No-op click handler for the document button preview. */
internal object DocumentUiButtonClickLambda : () -> Unit {
    /**
     * Returns Unit with no side effects, so a click changes no state.
     */
    override fun invoke() = Unit
}
