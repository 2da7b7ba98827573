package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.BankingNotificationEntryBinding

/**
 * Exposes BankingNotificationEntryBinding.inflate as a function value, for example for
 * NoAttachInflater. Parent may be null.
 */
object NotificationEntryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BankingNotificationEntryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BankingNotificationEntryBinding = BankingNotificationEntryBinding.inflate(inflater, parent, attach)
}
