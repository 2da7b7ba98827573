package de.talrato.c24.base.data.accountEdit

/**
 * Data structure to represent a dialog for account deletion within the Account Edit
 * @param title the title displayed in the AlertDialog
 * @param message the (optional) message displayed in the AlertDialog
 * @param positiveButton the positive button displayed in the AlertDialog
 * @param positiveButtonClickListener the click listener for the positive button
 * @param negativeButton the negative button displayed in the AlertDialog
 */
data class AccountDeletionDialogData(
    val title: Int,
    val message: Int? = null,
    val positiveButton: Int,
    val positiveButtonClickListener: () -> Unit,
    val negativeButton: Int,
) : AccountEditDialogModel {
    override fun title() = title
    override fun message() = message
    /**
     * This model's slots are reused here: getTitleColor carries the positive button and
     * getSubtitleRes carries the negative button.
     */
    override fun getTitleColor() = positiveButton
    override fun getAction(): () -> Unit = positiveButtonClickListener
    override fun getSubtitleRes() = negativeButton
    /**
     * There is no custom view, so the drawable slot stays null.
     */
    override fun getDrawableRes(): Int? = null
}
