/*
 * Renders transaction rows in a delegated list. It claims TransactionData items and inflates the
 * transaction layout into a holder that gets the selection callbacks and the optional sub-category
 * edit listener. On bind it pushes the item's display flags and the transaction's fields onto the
 * holder's transaction view, with the shared image loader used for the icon. Booked transactions
 * and all other types take separate subtitle paths. One id string, chosen from the transaction, is
 * handed to both the edit action and the click handler.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.generic.customization.ClickHandler
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.extensions.inflateView

class TransactionAdapterDelegate(
    private val callbacks: TransactionSelectionListener?,
    private val imageLoader: ImageLoader,
    private val subCategoryEditListener: ((String, TransactionType) -> Unit)? = null
) : AbsListItemAdapterDelegate<TransactionData, DiffItem, TransactionViewHolder>() {

    /**
     * Each created view gets a new holder, which receives the callbacks and the optional edit
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TransactionViewHolder {
        val view = parent.inflateView(R.layout.banking_transaction_delegate)
        return TransactionViewHolder(view, callbacks, subCategoryEditListener)
    }

    /**
     * Only the item's type decides; the list and the position are ignored.
     */
    override fun isForViewType(
        item: DiffItem,
        items: MutableList<DiffItem>,
        position: Int
    ): Boolean = item is TransactionData

    override fun onBindViewHolder(
        item: TransactionData,
        holder: TransactionViewHolder,
        payloads: MutableList<Any>
    ) = with(holder) {
        val transaction = item.transaction
        binding.transactionView.apply {
            setRoundedCorners(item.cornerType)
            discreetModeEnabled = item.discreetModeEnabled
            // When the item sets no color resource, the backgroundBox color is used.
            setBackgroundColor(
                ContextCompat.getColor(
                    context, item.cardBackgroundColor ?: R.color.backgroundBox
                )
            )

            // Only an explicit false marks the row unseen; true or null does not.
            markAsUnseen = transaction.isSeen == false

            // Category data exists only for TransactionWithCategory; for other transactions
            // iconStyle and iconCategory are null.
            val transactionWithCategory = transaction as? TransactionWithCategory
            val iconCategory = transactionWithCategory?.iconCategory

            iconStyle = transactionWithCategory?.iconStyle
            // The icon source is resolved from the transaction's own icon, the category and the
            // type before it is loaded.
            val resolvedIcon = IconHelper.resolveIconSource(
                context,
                transaction.icon,
                iconCategory,
                transaction.type
            )
            loadIcon(resolvedIcon, imageLoader)


            // Booked transactions can show the edit button and the category in the subtitle; every
            // other type gets the vorgemerkt_text string instead.
            if (transaction.transactionType == TransactionType.Transaction) {
                setCategoryEditButtonVisible(item.showCategoryEditButton)
                // Without the account name flag the subtitle is set to null, so a recycled view
                // keeps no earlier account name.
                subTitleText = if (item.showAccountNameInSubtitle) transaction.accountName else null

                if (transaction is TransactionWithCategory && item.showCategoryInSubtitle) {
                    // Drops the "Sonstige ..." wording from the sub-category label
                    val simplifiedCategory = transaction.subCategory?.replace(
                        "Sonstig\\w+\\s+".toRegex(), ""
                    )
                    // For example, "Sonstige Ausgaben" becomes "Ausgaben"; a null sub-category
                    // stays null.
                    subTitleCategoryText = simplifiedCategory
                }

            } else {
                // Rows that are not booked never offer category editing.
                setCategoryEditButtonVisible(false)
                // With the account flag, vorgemerkt_text goes in the category slot and the account
                // name in the subtitle. Without it, vorgemerkt_text is the subtitle and the
                // category slot is cleared.
                if (item.showAccountNameInSubtitle) {
                    subTitleCategoryText = context.getString(R.string.vorgemerkt_text)
                    subTitleText = transaction.accountName
                } else {
                    subTitleCategoryText = null
                    subTitleText = context.getString(R.string.vorgemerkt_text)
                }
            }

            val messageCorrection = transaction.counterpart
            // The counterpart, the item's purpose and the amount go to the view together for the
            // counterpart line.
            updateCounterpartName(messageCorrection, item.purpose, transaction.amount)

            amount = transaction.amount

            // The id is part of the transition name; id 42 gives transactionView42.
            transitionName = "transactionView${transaction.id}"
            // The view's tag holds the bound transaction.
            tag = transaction
        }

        // Booked transactions use their id; others (an authorization hold's details are asked for
        // by its key) use key, or counterpart when key is empty.
        val id: String =
            if (transaction.transactionType == TransactionType.Transaction) transaction.id
            else if (transaction.key.isNotEmpty()) transaction.key
            else transaction.counterpart.orEmpty()

        // The edit action targets this transaction only when the holder has onTransactionClick,
        // the item shows the edit button and the transaction is booked. In every other case
        // PerformClickAction with this holder is set.
        if (onTransactionClick != null && item.showCategoryEditButton && transaction.transactionType == TransactionType.Transaction) {
            binding.transactionView.onEditSubCategoryClicked = (
                TransactionClickAction(
                    id,
                    this,
                    transaction
                )
            )
        } else {
            binding.transactionView.onEditSubCategoryClicked = PerformClickAction(this)
        }

        // When the holder has no eventHandler, the row is made non-clickable. Otherwise
        // ClickHandler gets the holder, the transaction and the chosen id.
        if (eventHandler != null) {
            binding.transactionView.setOnClickListener(ClickHandler(1, this, transaction, id))
        } else {
            binding.transactionView.isClickable = false
        }
    }
}
