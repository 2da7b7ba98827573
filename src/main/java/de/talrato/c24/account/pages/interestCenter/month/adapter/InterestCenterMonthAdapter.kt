/*
 * Feeds a RecyclerView for one month of the interest center. The header row shows gross and net
 * interest plus one cell per tax. Each account row shows the account's icon, name, gross interest
 * and an optional tax chip. The adapter registers view-binding delegates for AccountData and
 * HeaderData, then shared delegates for transactions, spacing, skeletons, error tiles and the
 * empty state. Each delegate claims rows through its type check, so the submitted list decides
 * which layouts appear. Blur flags on the items are copied onto every amount view so values can be
 * hidden on screen.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import de.talrato.c24.base.adapter.DiffItem
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestCenterMonthAccountBinding
import de.talrato.c24.account.databinding.InterestCenterMonthHeaderBinding
import de.talrato.c24.account.databinding.TaxInfoBinding
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccountType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.base.delegates.transactions.TransactionDelegates
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

/**
 * imageLoader is used only by the account row to load logos; listener receives taps on account
 * rows and is also handed to both error tile delegates.
 */
class InterestCenterMonthAdapter(
    imageLoader: ImageLoader,
    listener: MonthAdapterDelegates,
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountData, DiffItem, InterestCenterMonthAccountBinding>(
                { layoutInflater: LayoutInflater, parent: ViewGroup ->
                    InterestCenterMonthAccountBinding.inflate(layoutInflater, parent, false)
                },
                { item: DiffItem, _: List<DiffItem>, _: Int -> item is AccountData },
            ) {
                // Set once when the holder is created, not in bind. The lambda reads item at tap
                // time, so a recycled row reports the account number it is bound to at that
                // moment.
                binding.root.setDebouncedClickAction { listener.onItemSelected(item.accountNumber) }
                bind {
                    // Every branch sets the visibility of both icon views, because a recycled row
                    // may still show the other icon from its previous item.
                    when (item.accountType) {
                        InterestCenterAccountType.CheckingAccount, InterestCenterAccountType.Giro -> {
                            binding.accountIcon.visibility = View.VISIBLE
                            binding.pocketIcon.visibility = View.GONE
                            // Checking and Giro rows load a single logo with isJoint = true, while
                            // savings and joint Giro rows below go through loadLogo with both
                            // flags set.
                            AccountLogoLoader.loadLogoSingle(imageLoader, binding.accountIcon, item.iconUrl, isJoint = true)
                        }
                        InterestCenterAccountType.SavingsAccount, InterestCenterAccountType.JointGiro -> {
                            binding.accountIcon.visibility = View.VISIBLE
                            binding.pocketIcon.visibility = View.GONE
                            AccountLogoLoader.loadLogo(imageLoader, binding.accountIcon, item.iconUrl, true, true)
                        }
                        InterestCenterAccountType.Pocket -> {
                            binding.accountIcon.visibility = View.GONE
                            binding.pocketIcon.visibility = View.VISIBLE
                            // The pocket type is overwritten on a copy of pocketIconData, so the
                            // icon style follows accountType rather than whatever type the data
                            // carried.
                            binding.pocketIcon.setPocketIconData(item.pocketIconData.copy(type = PocketType.Pocket))
                        }
                        InterestCenterAccountType.JointPocket -> {
                            binding.accountIcon.visibility = View.GONE
                            binding.pocketIcon.visibility = View.VISIBLE
                            binding.pocketIcon.setPocketIconData(item.pocketIconData.copy(type = PocketType.JointPocket))
                        }
                        // Yield house accounts and pocket interest rows share the PocketInterest
                        // icon style.
                        InterestCenterAccountType.YieldHouseAccount, InterestCenterAccountType.PocketInterest -> {
                            binding.accountIcon.visibility = View.GONE
                            binding.pocketIcon.visibility = View.VISIBLE
                            binding.pocketIcon.setPocketIconData(item.pocketIconData.copy(type = PocketType.PocketInterest))
                        }
                    }

                    // This is null when the account has no tax, and the chip below is then hidden.
                    // Otherwise the tax string is inserted into the interest_center_account_tax
                    // resource.
                    val text = item.interestTax?.let {
                        context.getString(R.string.interest_center_account_tax, it)
                    }
                    binding.taxChip.run {
                        visibility = if (item.interestTax != null) View.VISIBLE else View.GONE
                        this.text = text

                        // The background changes only when a colour resource is given. The id is
                        // resolved through the context and wrapped as a single-colour state list.
                        item.chipColor?.let { colorRes ->
                            this.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
                        }

                        // Only the tax value inside the chip text is blurred, and only when there
                        // is a tax to show.
                        if (item.blurEnabled && item.interestTax != null) {
                            item.interestTax?.let { this.blurTextSpans(it) }
                        }
                    }

                    binding.content.text = item.accountName
                    binding.amountText.apply {
                        this.text = item.interestReceivedGross
                        blurModeEnabled = item.blurEnabled
                    }
                    // The corner type comes from the item, so the rounding depends on where the
                    // list builder placed this row.
                    binding.root.setCornerType(this.item.cornerType)
                }
            },
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<HeaderData, DiffItem, InterestCenterMonthHeaderBinding>(
                { layoutInflater: LayoutInflater, parent: ViewGroup ->
                    InterestCenterMonthHeaderBinding.inflate(layoutInflater, parent)
                },
                { item: DiffItem, _: List<DiffItem>, _: Int -> item is HeaderData },
            ) {
                bind {
                    binding.interestGrossAmount.text = item.interestReceivedGross
                    binding.interestGrossAmount.blurModeEnabled = item.blurEnabled
                    binding.interestNetAmount.apply {
                        text = item.interestReceivedNet
                        blurModeEnabled = item.blurEnabled
                    }
                    val inflater = LayoutInflater.from(context)
                    with(binding.taxContainer) {
                        // The container is cleared on every bind so that rebinding the header, or
                        // reusing its holder, does not stack cells. With two taxes, the container
                        // holds exactly two cells afterwards.
                        removeAllViews()
                        // One cell is inflated per tax without a parent and attached with addView
                        // in the loop, which keeps the cells in the order of item.taxes.
                        val taxCells = Array<View>(item.taxes.size) {
                            inflater.inflate(R.layout.delegate_interest_center_month_header_tax_cell, null)
                        }
                        item.taxes.forEachIndexed { i, tax ->
                            TaxInfoBinding.bind(taxCells[i]).apply {
                                taxName.text = tax.taxName
                                taxAmount.apply {
                                    // The amount string is parsed as a Double before formatting. A
                                    // value that does not parse leaves the text null, so the cell
                                    // shows no amount.
                                    text = tax.amount.toDoubleOrNull()?.formatCurrency()
                                    blurModeEnabled = item.blurEnabled
                                }
                            }
                            addView(taxCells[i])
                        }
                    }
                }
            },
        )
        // The remaining rows use shared delegates, each claiming its own item types. The same
        // listener also handles actions on both error tiles.
        delegatesManager.addDelegate(TransactionDelegates.createDefaultDelegate())
        delegatesManager.addDelegate(SpaceDelegates.createDelegate())
        delegatesManager.addDelegate(SkeletonItemDelegates.skeletonDelegate())
        delegatesManager.addDelegate(TileSkeletonDelegates.createDelegate())
        delegatesManager.addDelegate(ErrorTileBigDelegates.createErrorTileBigDelegate(listener))
        delegatesManager.addDelegate(ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener))
        delegatesManager.addDelegate(ListEmptyDelegates.createDelegate())
    }

    /** Takes the list as the view model builds it; every row is a [DiffItem]. */
    fun submitList(items: List<Any>) = submitList(items.filterIsInstance<DiffItem>())
}
