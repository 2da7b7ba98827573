package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

/**
 * Represents a confirmation action for a given item.
 */
class ItemConfirmAction(
    private val item: OptionData,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The key reaches onClick before onConfirm runs, as in ItemClickAction.
        item.onClick(item.key)
        onConfirm()
    }
}
