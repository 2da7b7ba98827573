/*
 * Forwards a clicked item's class, with the activity, to the activity's view model.
 */
package de.talrato.android.sofortident.sdk.debug

internal class ItemClickedHandler(private val activity: DebugActivity) : (Class<*>) -> Unit {
    override fun invoke(it: Class<*>) {
        activity.viewModel.onItemClicked(it, activity)
    }
}
