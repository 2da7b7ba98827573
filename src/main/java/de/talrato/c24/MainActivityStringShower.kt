package de.talrato.c24

/**
 * Resolves a string resource id and shows the text through [activity].
 */
class MainActivityStringShower(
    private val activity: MainActivity
) : (Int) -> Unit {
    /**
     * The resource id must exist, or getString throws before anything is shown.
     */
    override fun invoke(errorMessageResourceId: Int) {
        val errorMessage = activity.getString(errorMessageResourceId)
        MainActivity.showErrorMessage(activity, errorMessage, 418)
    }
}
