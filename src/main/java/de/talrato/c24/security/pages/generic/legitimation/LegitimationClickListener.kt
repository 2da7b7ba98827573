/*
 * Sends clicks on the legitimation screen to the fragment's view model. Ids 1 and 2 both open the
 * fallback step, and any other id asks for notification permission.
 */
package de.talrato.c24.security.pages.generic.legitimation

import android.view.View
import android.widget.Checkable

// actionId 1: close-app button, 2: login button, otherwise: push notification switch
class LegitimationClickListener(
    private val fragment: LegitimationFragment<*>,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            1 -> {
                fragment.viewModel.openFallbackStep(fragment.navigationDelegate)
            }
            2 -> {
                fragment.viewModel.openFallbackStep(fragment.navigationDelegate)
            }
            else -> {
                // The cast fails if view is null or not Checkable; permission is asked only when
                // the switch is now on.
                if ((view as Checkable).isChecked) {
                    fragment.viewModel.handleNotificationPermission(fragment.requireContext())
                }
            }
        }
    }
}
