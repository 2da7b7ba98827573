/*
 * Draws an arrow that flips between the expanded and collapsed states using two arrow images: a
 * static one whose drawable is swapped, and one that an ObjectAnimator rotates. The tint is
 * written to both arrows so they match whichever one is visible.
 */
package de.talrato.c24.commonui.views.expandIcon

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ExpandIconBinding

class ExpandIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  val binding = ExpandIconBinding.inflate(LayoutInflater.from(context), this)

  var iconTint: ColorStateList?
    get() = binding.itemArrow.imageTintList
    set(value) {
      binding.itemArrow.imageTintList = value
      binding.animateItemArrow.imageTintList = value
    }

  init {
    // Reads iconTint from the imageAttrs set; a missing attribute yields null, which clears the
    // tint on both arrows.
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.imageAttrs)
    iconTint = typedArray.getColorStateList(
      R.styleable.image_iconTint
    )
    typedArray.recycle()
  }

  /**
   * Rotates the expand icon and updates the visibility.
   * @param isExpanded determines the direction in which the icon rotate.
   * @param animated disable or enables the animation for rotation.
   */
  fun animateRotation(isExpanded: Boolean, animated: Boolean) {
    if (animated) {
      // Expanding turns the animated arrow from 0 to 180 degrees and collapsing turns it from 180
      // back to 0; the "rotation" name makes the animator call View.setRotation.
      val rotation = if (isExpanded) 0f to 180f else 180f to 0f
      ObjectAnimator.ofFloat(binding.animateItemArrow, "rotation", rotation.first, rotation.second).apply {
        duration = 400
        addListener(ExpandIconStartListener(this@ExpandIconView))
        addListener(ExpandIconEndListener(isExpanded, this@ExpandIconView))
        start()
      }
    } else { updateArrowImage(isExpanded, this) }
  }

  companion object {

    @JvmStatic
    fun updateArrowVisibility(isExpanded: Boolean, view: ExpandIconView) {
      view.binding.itemArrow.isVisible = !isExpanded
      view.binding.animateItemArrow.isVisible = isExpanded
    }

    @JvmStatic
    fun updateArrowImage(isExpanded: Boolean, view: ExpandIconView) {
      // On the non-animated path only this drawable changes, showing the top arrow when expanded
      // and the bottom arrow when collapsed; neither arrow's visibility is touched.
      if (isExpanded) {
        view.binding.itemArrow.setImageResource(R.drawable.ic_arrow_top)
      } else {
        view.binding.itemArrow.setImageResource(R.drawable.ic_arrow_bottom)
      }
    }
  }
}
