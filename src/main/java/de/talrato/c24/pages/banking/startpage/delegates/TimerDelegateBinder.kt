/*
 * Sets up a notification entry row: registers StartPageItemBinder through bind and routes clicks
 * on the entry's root view to DetailsClickHandler, both given the FormListener.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.BankingNotificationEntryBinding

/** Binds the notification data to the view.*/
class TimerDelegateBinder(
    private val listener: FormListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The notification delegate only ever holds NotificationEntryData in its own binding.
        @Suppress("UNCHECKED_CAST")
        val notificationDelegate = delegate as AdapterDelegateViewBindingViewHolder<NotificationEntryData, BankingNotificationEntryBinding>
        // The generic cast above is unchecked and cannot fail at runtime; the binding cast below
        // is the one that throws on a wrong view type.
        delegate.apply {
            bind(StartPageItemBinder(notificationDelegate, listener))

            val notificationCard = (delegate.binding as BankingNotificationEntryBinding).root

            notificationCard.setDebouncedClickAction(
                DetailsClickHandler(listener, notificationDelegate)
            )
        }
    }
}
