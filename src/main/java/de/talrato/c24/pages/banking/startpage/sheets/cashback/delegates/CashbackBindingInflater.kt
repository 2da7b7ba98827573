/*
 * Adapts a three-argument binding inflater to the two-argument form the view-binding delegate
 * takes, because RecyclerView attaches each row view itself.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Inflates the binding without attaching it to the parent
class CashbackBindingInflater<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): V =
        inflate(inflater, parent, false)
}
