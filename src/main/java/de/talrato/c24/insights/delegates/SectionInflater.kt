/*
 * Inflates PromotionTileBinding through its two-argument inflate. It needs a non-null parent and
 * takes no attach flag.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.PromotionTileBinding

object SectionInflater : Function2<LayoutInflater, ViewGroup, PromotionTileBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
    ) = PromotionTileBinding.inflate(p1, p2)
}
