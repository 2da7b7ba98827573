package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryData

/** One entry of the start page's notification pager (the pager adapter shows NotificationEntryData). */
typealias StartPageViewItem = NotificationEntryData
