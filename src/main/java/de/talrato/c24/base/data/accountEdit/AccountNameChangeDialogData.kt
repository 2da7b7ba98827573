package de.talrato.c24.base.data.accountEdit

/**
 * Data structure to represent a dialog for account name change within the Account Edit
 * @param title the title displayed in the AlertDialog
 * @param positiveButton the positive button displayed in the AlertDialog
 * @param positiveButtonClickListener the click listener for the positive button
 * @param negativeButton the negative button displayed in the AlertDialog
 * @param customView the view to display inside the Dialog
 */
data class AccountNameChangeDialogData(
    val title: Int,
    val positiveButton: Int,
    val positiveButtonClickListener: () -> Unit,
    val negativeButton: Int,
    val customView: Int,
    val accountName: String?,
) : AccountEditDialogModel {
    override fun title() = title
    override fun message(): Int? = null
    /**
     * As in the deletion dialog, getTitleColor carries the positive button and getSubtitleRes
     * carries the negative button.
     */
    override fun getTitleColor(): Int = positiveButton
    override fun getAction(): () -> Unit = positiveButtonClickListener
    override fun getSubtitleRes(): Int = negativeButton
    /**
     * The custom view layout goes through the drawable slot, and no override passes accountName
     * on.
     */
    override fun getDrawableRes(): Int? = customView
}
