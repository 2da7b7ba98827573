/*
 * Shows one transfer counterpart row for either a bank account or a pocket. The row has a name, an
 * optional IBAN, a disclosure arrow, a checkmark and a loading overlay. bind sets every affected
 * visibility on each call, so a reused view does not keep the state of its previous item.
 */
package de.talrato.c24.payment.pocketmoneytransfer.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.payment.databinding.PocketMoneyTransferAccountItemBinding

internal class TransactionCounterpartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the row layout directly inside the FrameLayout.
     */
    val binding =
        PocketMoneyTransferAccountItemBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        name: String,
        iban: String?,
        pocketEntity: PocketEntity?,
        showDisclosureIndicator: Boolean,
        showCheckMark: Boolean
    ) {
        binding.nameText.text = name
        binding.arrowImage.visibility =
            if (showDisclosureIndicator) VISIBLE else GONE
        binding.checkmarkImage.visibility =
            if (showCheckMark) VISIBLE else GONE
        binding.ibanText.text = iban
        binding.ibanText.visibility = if (iban != null) VISIBLE else GONE
        // The hidden icon becomes INVISIBLE rather than GONE, so both image slots keep their space
        // and the row does not shift between accounts and pockets.
        if (pocketEntity == null) {
            binding.accountImage.visibility = VISIBLE
            binding.pocketIcon.visibility = INVISIBLE
        }
        pocketEntity?.let {
            binding.apply {
                accountImage.visibility = INVISIBLE
                pocketIcon.visibility = VISIBLE
                pocketIcon.setPocketIconData(it.createIconData())
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = if (isLoading) VISIBLE else GONE
    }
}
