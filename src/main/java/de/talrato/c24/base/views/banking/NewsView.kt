/*
 * Inflates the news item layout into this frame when constructed; the binding is not stored, so
 * this class keeps no references to its children.
 */
package de.talrato.c24.base.views.banking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.databinding.BankingNewsItemBinding

class NewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        BankingNewsItemBinding.inflate(LayoutInflater.from(context), this)
    }
}
