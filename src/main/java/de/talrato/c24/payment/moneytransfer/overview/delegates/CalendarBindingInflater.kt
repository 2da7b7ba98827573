/*
 * Exposes the generated MoneyTransferOverviewCalendarBinding.inflate as a function object. It can
 * then be handed to CalendarDataViewBindingInflater, which always supplies attachToRoot false.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.MoneyTransferOverviewCalendarBinding

object CalendarBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferOverviewCalendarBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): MoneyTransferOverviewCalendarBinding =
        MoneyTransferOverviewCalendarBinding.inflate(inflater, container, attachToRoot)
}
