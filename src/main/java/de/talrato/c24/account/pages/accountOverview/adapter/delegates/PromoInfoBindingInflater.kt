/*
 * Inflates the promo info row binding without attaching it, leaving attachment to the
 * RecyclerView.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegatePromoInfoBinding

internal object PromoInfoBindingInflater : (LayoutInflater, ViewGroup) -> DelegatePromoInfoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DelegatePromoInfoBinding =
        DelegatePromoInfoBinding.inflate(inflater, parent, false)
}
