package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.databinding.MoneyTransferOverviewItemBinding
import de.talrato.c24.payment.moneytransfer.overview.delegates.DelegateInflaterReference
import de.talrato.c24.payment.moneytransfer.overview.delegates.ItemDataMatcher
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDetailDelegate
import de.talrato.c24.payment.moneytransfer.overview.delegates.ParentLayoutInflater
import de.talrato.c24.payment.moneytransfer.overview.delegates.SwitchItemDelegateInitializer
import de.talrato.c24.payment.moneytransfer.overview.delegates.ViewBindingInflater

/**
 * The money transfer overview's detail rows (sender, receiver, amount, ...): a tap on a row goes
 * to [listener]'s onDetailSelected with the row's item type.
 */
internal fun moneyTransferFilterAdapterDelegate(listener: OverviewDetailDelegate): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<MoneyTransferOverviewItemData, DiffItem, MoneyTransferOverviewItemBinding>(
        ViewBindingInflater(DelegateInflaterReference),
        ItemDataMatcher(),
        ParentLayoutInflater,
        SwitchItemDelegateInitializer(listener)
    )
