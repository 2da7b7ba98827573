package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

/**
 * Passes the [item]'s key to its click handler, then runs [onConfirm].
 */
class ItemClickAction(
    private val item: OptionData,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        item.onClick(item.key)
        // If onClick throws, onConfirm never runs.
        onConfirm()
    }
}
