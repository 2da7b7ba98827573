/*
 * Inflates the account item layout into this frame and reports taps on its card to clickListener
 * as the BankAccount held in the view's tag.
 */
package de.talrato.c24.base.views.banking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.databinding.BankingAccountItemBinding

/**
 * Banking Overview Account Cell
 */
class BankingOverviewAccountCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = BankingAccountItemBinding.inflate(LayoutInflater.from(context), this)

    var clickListener: ((BankAccount) -> Unit)? = null
        set(value) {
            field = value
            // The handler reads tag and clickListener when tapped, so a tap does nothing unless
            // the tag holds a BankAccount and a listener is set.
            binding.cardView.setOnClickListener {
                (tag as? BankAccount)?.let { account -> clickListener?.invoke(account) }
            }
        }
}
