/*
 * Sets up a text row view holder so that each bind copies a TextDelegateData item onto the views.
 * Text is set as HTML, then alignment, color, sp size and style follow; width and dp margins reach
 * the root only through its RecyclerView layout params.
 */
package de.talrato.c24.base.delegates

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateTextBinding
import de.talrato.c24.commonui.util.DensityUtils

object TextDelegateInitializer :
    Function1<AdapterDelegateViewBindingViewHolder<TextDelegateData, DelegateTextBinding>, Unit> {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<TextDelegateData, DelegateTextBinding>) {
        with(p1) {
            bind {
                with(binding) {
                    text.setHtmlText(item.text)
                    text.textAlignment = item.aligment
                    // textColor is a color resource id, so it is resolved against the view's
                    // context before use.
                    text.setTextColor(ContextCompat.getColor(text.context, item.textColor))
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize)
                    // With a null typeface the platform picks its default typeface in
                    // item.textStyle.
                    text.setTypeface(null, item.textStyle)

                    // Width and margins change only when the root's layout params are an RecyclerView.LayoutParams.
                    // Otherwise they are left as they are.
                    val linedMarginLayoutParams = root.layoutParams as? RecyclerView.LayoutParams
                    linedMarginLayoutParams?.let { lp ->
                        with(root.context) {
                            // A missing margin counts as zero, and the horizontal margin goes on
                            // both sides; marginHorizontalDp 16 with the others null gives 16 dp
                            // left and right and 0 top and bottom, each converted to pixels.
                            val marginHorizontal = DensityUtils.dpToPixels(this, item.marginHorizontalDp ?: 0)
                            val marginTop = DensityUtils.dpToPixels(this, item.marginTopDp ?: 0)
                            val marginBottom = DensityUtils.dpToPixels(this, item.marginBottomDp ?: 0)
                            lp.width = item.widthConstraint
                            lp.setMargins(marginHorizontal, marginTop, marginHorizontal, marginBottom)
                        }
                    }
                }
            }
        }
    }
}
