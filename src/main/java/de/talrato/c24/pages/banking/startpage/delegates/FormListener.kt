package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.pages.banking.startpage.enums.AccountType
import java.util.Date

/**
 * Callbacks of a start page notification entry: a tap on the entry, and the end of its timer.
 */
interface FormListener {

    fun onNotificationClicked(
        link: String,
        startDate: Date?,
        endDate: Date?,
        type: AccountType,
        uuid: String,
        pageTrackingName: String?,
    )

    fun onNameChanged(text: String)
}
