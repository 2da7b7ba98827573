package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Passes the current item's link, dates, type, uuid and tracking name to onNotificationClicked. The
 * item is read at click time, so a recycled holder reports whichever item is bound then.
 */
class DetailsClickHandler(
    private val presenter: FormListener,
    private val binding: AdapterDelegateViewBindingViewHolder<NotificationEntryData, *>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.onNotificationClicked(
            link = binding.item.notificationLink,
            startDate = binding.item.startDate,
            endDate = binding.item.endDate,
            type = binding.item.notificationType,
            uuid = binding.item.notificationUuid,
            pageTrackingName = binding.item.notificationTrackingName,
        )
    }
}
