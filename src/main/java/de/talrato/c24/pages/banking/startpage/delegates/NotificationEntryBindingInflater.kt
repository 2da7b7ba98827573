package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.BankingNotificationEntryDelegateBinding

/**
 * Exposes BankingNotificationEntryDelegateBinding.inflate as a function value, for example for
 * NoAttachInflater. Parent may be null.
 */
object NotificationEntryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BankingNotificationEntryDelegateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BankingNotificationEntryDelegateBinding = BankingNotificationEntryDelegateBinding.inflate(inflater, parent, attach)
}
