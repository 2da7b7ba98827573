/*
 * A FrameLayout that inflates a label-and-content card row and exposes its two texts, its blur
 * flag and its corner shape as properties, so callers such as the security detail page can set
 * them directly.
 */
package de.talrato.c24.multibanking.pages.account.security.singleSecurity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.CardContentBinding
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType

class SingleTransactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is assigned in init before the styled attributes are applied, since every property
     * below reads or writes through it.
     */
    private val binding: CardContentBinding

    /**
     * Changes the label
     */
    var transactionLabel: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    /**
     * Changes content
     */
    var transactionContent: CharSequence?
        get() = binding.content.text
        set(value) {
            binding.content.text = value
        }

    /**
     * Only the content text is blurred; the label stays readable.
     */
    var distreetModeEnabled : Boolean
        get() = binding.content.blurModeEnabled
        set(value) {
            binding.content.blurModeEnabled = value
        }

    init {
        // Initialize view
        val root = LayoutInflater.from(context).inflate(R.layout.single_transaction_item, this, false)
        addView(root)
        binding = CardContentBinding.bind(root)

        // Get attributes
        val typedArray = context.obtainStyledAttributes(attrs, de.talrato.c24.multibanking.R.styleable.SingleTransactionItemView)

        // getString returns null for an attribute not set in XML, which leaves that text empty.
        transactionLabel = typedArray.getString(de.talrato.c24.multibanking.R.styleable.SingleTransactionItemView_transactionLabel)
        transactionContent = typedArray.getString(de.talrato.c24.multibanking.R.styleable.SingleTransactionItemView_transactionContent)

        // Recycle typed array
        typedArray.recycle()
    }

    /**
     * Set corner type of root layout
     */
    fun setRoundedCorner(cornerType: CornerType) {
        // This shapes the inflated child row, not this FrameLayout itself.
        binding.root.setCornerType(cornerType)
    }
}
