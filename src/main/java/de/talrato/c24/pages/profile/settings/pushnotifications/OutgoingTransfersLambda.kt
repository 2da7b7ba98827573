/*
 * Click handler that ignores the clicked view and reports an OutgoingTransfers toggle change to
 * the fragment's view model.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.view.View
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType

internal class OutgoingTransfersLambda(private val fragment: PushNotificationsFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.onToggleChanged(MinAmountType.OutgoingTransfers)
    }
}
