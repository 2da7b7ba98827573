/*
 * Builds a header card with a title, a subtitle that can be blurred, a link button and an end-icon
 * button. Each property keeps the requested value in its field and pushes it to the bound view.
 * inDragMode switches layouts through refreshLayout. Drag mode shows a sort icon, a box
 * background, only the icon button and extra padding. Leaving drag mode restores the stored icon
 * and visibility flags and sets the padding to zero. Clicks on the link and the icon are debounced
 * and forwarded to lambdas that callers can replace.
 */
package de.talrato.c24.commonui.views.contentheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.databinding.ContentHeaderBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class ContentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ContentHeaderBinding.inflate(LayoutInflater.from(context), this)

    val cardView = binding.cardView

    /**
     * The title property already produces a JVM setTitle(String), so this function is renamed to
     * avoid a signature clash; setSubTitle uses the same approach.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String) {
        title = value
    }

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var endDrawableRes : Int? = null
        set(value) {
            field = value
            // The icon is applied at once, whether or not drag mode is active.
            setEndDrawable(value)
        }

    var subTitleTextToBlur: String = ""
        set(value) {
            field = value
            binding.subTitle.blurTextSpans(value)
        }

    var linkButtonText : String? = null
        set(value) {
            field = value
            binding.linkButton.text = value
        }

    var subTitleVisible: Boolean = false
        set(value) {
            field = value
            binding.subTitle.isVisible = value
        }

    var linkButtonVisible: Boolean = false
        set(value) {
            field = value
            // The link stays hidden during drag mode; the stored flag is used again when
            // refreshLayout runs outside drag mode.
            binding.linkButton.isVisible = value && !inDragMode
        }

    var endDrawableButtonVisible: Boolean = false
        set(value) {
            field = value
            // Unlike linkButtonVisible, this is applied without checking inDragMode.
            binding.endDrawableButton.isVisible = value
        }

    @JvmName("applySubTitle")
    fun setSubTitle(value: String?) {
        subTitle = value
    }

    var subTitle: String? = null
        set(value) {
            field = value
            binding.subTitle.text = value
        }

    var inDragMode: Boolean = false
        set(value) {
            field = value
            // Every assignment runs refreshLayout again, even if the value is unchanged.
            refreshLayout()
        }

    /**
     * The defaults do nothing, so clicks before assignment are ignored.
     */
    var onLinkClickListener: () -> Unit = {}
    var onIconClickListener: () -> Unit = {}


    init {

        // binding is declared above this block, so it already exists; inDragMode is false here, so
        // the default hidden state is applied.
        refreshLayout()

        binding.linkButton.setDebouncedClickAction {
            onLinkClickListener()
        }

        binding.endDrawableButton.setDebouncedClickAction {
            onIconClickListener()
        }
    }

    private fun setEndDrawable(@DrawableRes res: Int?) {
        with(binding) {
            res?.let {
                // A null resource is skipped, so the icon shown before stays in place.
                endDrawableButton.setImageDrawable(ContextCompat.getDrawable(endDrawableButton.context, it))
            }
        }
    }

    /**
     * Example: turning drag mode on and then off brings back the endDrawableRes icon and the three
     * visibility flags, because they stay in their fields.
     */
    fun refreshLayout() = with(binding) {
        if (inDragMode) {
            setEndDrawable(R.drawable.ic_sort)
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.backgroundBox))
            endDrawableButton.isVisible = true
            linkButton.isVisible = false
            subTitle.isVisible = false

            with(binding.root) {
                val dp8 = resources.getDimension(R.dimen.d2).toInt()
                // Only the root's bottom padding changes; the other sides keep their current
                // values.
                setPadding(paddingLeft, paddingTop, paddingRight, dp8)

                val bottom = resources.getDimensionPixelOffset(R.dimen.d1)
                val end = resources.getDimensionPixelOffset(R.dimen.d1_half)
                val start = resources.getDimensionPixelOffset(R.dimen.d2)
                val top = resources.getDimensionPixelOffset(R.dimen.d2)


                // The !! throws if the binding has no viewContainer.
                viewContainer!!.setPadding(start, top, end, bottom)
            }
        } else {
            setEndDrawable(endDrawableRes)
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            endDrawableButton.isVisible = endDrawableButtonVisible
            linkButton.isVisible = linkButtonVisible
            subTitle.isVisible = subTitleVisible

            with(binding.root) {
                val dp8 = resources.getDimension(R.dimen.d0).toInt()
                setPadding(paddingLeft, paddingTop, paddingRight, dp8)

                val bottom = resources.getDimensionPixelOffset(R.dimen.d0)
                val end = resources.getDimensionPixelOffset(R.dimen.d0)
                val start = resources.getDimensionPixelOffset(R.dimen.d0)
                val top = resources.getDimensionPixelOffset(R.dimen.d0)


                // All four values come from the same d0 dimension, so every side gets the same
                // padding.
                viewContainer!!.setPadding(start, bottom, top, end)
            }
        }
    }
}
