/*
 * Builds a NestedScrollView whose content is the account-change item layout, inflated in init with
 * this view passed as the parent so it is attached during construction.
 */
package de.talrato.c24.kws.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import de.talrato.c24.kws.databinding.AccountChangeItemBinding

internal class AccountChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        AccountChangeItemBinding.inflate(LayoutInflater.from(context), this)
    }
}
