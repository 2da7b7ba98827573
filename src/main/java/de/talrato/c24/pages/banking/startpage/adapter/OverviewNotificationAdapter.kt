package de.talrato.c24.pages.banking.startpage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.pages.banking.startpage.delegates.BindingConfigBlock
import de.talrato.c24.pages.banking.startpage.delegates.FormListener
import de.talrato.c24.pages.banking.startpage.delegates.IsCardItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.TimerDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.ViewBindingInflaterAlt

class OverviewNotificationAdapter(
    overviewNotificationListener: FormListener
) : BaseDelegateAdapter() {
    init {
        // This init block sets up only this delegate. IsCardItemPredicate decides which entries
        // get the notification entry layout, and TimerDelegateBinder receives the overview
        // listener for every row.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                ViewBindingInflaterAlt(NotificationEntryBindingInflater),
                IsCardItemPredicate(),
                BindingConfigBlock(TimerDelegateBinder(overviewNotificationListener)),
                NotificationEntryLayoutInflaterProvider
            )
        )
    }
}
