package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.databinding.MoneyTransferOverviewCalendarBinding
import de.talrato.c24.payment.moneytransfer.overview.delegates.CalendarBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.CalendarDataPredicate
import de.talrato.c24.payment.moneytransfer.overview.delegates.CalendarDataViewBindingDelegateBlock
import de.talrato.c24.payment.moneytransfer.overview.delegates.CalendarDataViewBindingInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.CalendarParentLayoutInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.ItemDelegateInitializer
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewCalenderData
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDateDelegate

/**
 * The money transfer overview's date rows (start and end date): a tap on a row goes to
 * [listener]'s onDateFieldSelected with the row's date field.
 */
internal fun moneyTransferDateFilterAdapterDelegate(listener: OverviewDateDelegate): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<MoneyTransferOverviewCalenderData, DiffItem, MoneyTransferOverviewCalendarBinding>(
        CalendarDataViewBindingInflater(CalendarBindingInflater),
        CalendarDataPredicate(),
        CalendarParentLayoutInflater,
        CalendarDataViewBindingDelegateBlock(ItemDelegateInitializer(listener))
    )
