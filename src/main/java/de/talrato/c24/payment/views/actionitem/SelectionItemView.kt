/*
 * Builds a selectable row with a title, an optional subtitle, an account or pocket image, an owner
 * name, an arrow and a check mark. Each part is exposed as a property or setter that writes
 * straight into the inflated binding. No state is kept beyond the views themselves: every getter
 * reads the current text or visibility back from the binding. Visibility flags map true to VISIBLE
 * and false to GONE, so hidden parts take no space. setIcon chooses between the pocket and account
 * images, and later calls to the visibility properties can override that choice.
 */
package de.talrato.c24.payment.views.actionitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.payment.databinding.SelectionItemBinding

class SelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = SelectionItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are shortcuts to binding views, assigned once in init. Reassigning them does not
     * change which views the binding-based setters act on.
     */
    var accountImage: ImageView
    var arrow: ImageView

    init {
        accountImage = binding.accountImage
        arrow = binding.arrow
    }

    var actionTitle: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * Setting null clears the text and hides the subtitle, while any non-null value shows it.
     */
    var actionSubTitle: CharSequence?
        get() = binding.subTitle.text
        set(value) {
            binding.subTitle.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.subTitle.text = value
        }

    var blurModeEnabled: Boolean
        get() = binding.subTitle.blurModeEnabled
        set(value) {
            binding.subTitle.blurModeEnabled = value
        }

    /**
     * This is true only for VISIBLE, so an INVISIBLE image also reports false.
     */
    var accountImageVisibility: Boolean
        get() = binding.accountImage.visibility == View.VISIBLE
        set(shown) {
            binding.accountImage.visibility = if (shown) View.VISIBLE else View.GONE
        }

    var actionSharedAccountOwnerName: CharSequence
        get() = binding.sharedAccountOwnerName.text
        set(value) {
            binding.sharedAccountOwnerName.text = value
        }

    var actionSharedAccountOwnerNameVisibility: Boolean
        get() = binding.sharedAccountOwnerName.visibility == View.VISIBLE
        set(shown) {
            binding.sharedAccountOwnerName.visibility = if (shown) View.VISIBLE else View.GONE
        }

    var placeHolderImageVisibility: Boolean
        get() = binding.placeHolderImage.visibility == View.VISIBLE
        set(shown) {
            binding.placeHolderImage.visibility = if (shown) View.VISIBLE else View.GONE
        }

    var pocketImageVisibility: Boolean
        get() = binding.pocketImage.visibility == View.VISIBLE
        set(shown) {
            binding.pocketImage.visibility = if (shown) View.VISIBLE else View.GONE
        }

    var actionSubTitleVisibility: Boolean
        get() = binding.subTitle.visibility == View.VISIBLE
        set(shown) {
            binding.subTitle.visibility = if (shown) View.VISIBLE else View.GONE
        }

    fun setArrowVisible(isVisible: Boolean) {
        binding.arrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCheckMarkVisible(isVisible: Boolean) {
        binding.checkmark.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Exactly one of the pocket and account images is shown: the pocket image when data is given,
     * the account image otherwise. For example, setIcon(null) hides the pocket image and shows the
     * account image.
     */
    fun setIcon(data: PocketIconData?) {
        binding.pocketImage.visibility = if (data != null) View.VISIBLE else View.GONE
        binding.accountImage.visibility = if (data != null) View.GONE else View.VISIBLE

        data?.let(binding.pocketImage::setPocketIconData)
    }

    /**
     * Unlike setIcon, this sets the pocket icon without changing any visibility.
     */
    fun setPocketIconData(pocketIconData: PocketIconData) =
        binding.pocketImage.setPocketIconData(pocketIconData)
}
