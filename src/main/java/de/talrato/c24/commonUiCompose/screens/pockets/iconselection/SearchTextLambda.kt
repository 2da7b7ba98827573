/*
 * Forwards every text change from the input to the listener's onIconNameChanged as the new name.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection

internal class SearchTextLambda(
    private val owner: IconSelectionListener,
) : (String) -> Unit {
    override fun invoke(text: String) {
        owner.onIconNameChanged(
            name = text,
        )
    }
}
