/*
 * Shows an information card in a FrameLayout, with an icon, title, detail text, link text, a
 * coloured bar, optional up and down arrows and a loading overlay. Each property setter writes
 * straight to the bound views and hides a text view when its value is null or empty. The colour
 * properties take colour resource IDs and resolve them against the current theme. Default values
 * set on a property do not call its setter, so the views keep the layout's look until a property
 * is assigned.
 */
package de.talrato.c24.commonui.views.infotile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.CardInfoTileViewBinding
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlin.jvm.JvmOverloads

class InfoTileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Created before init, so `setLoading` in init can reach the loading views.
   */
  val binding = CardInfoTileViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    // The card starts with the loading overlay hidden and its animation paused.
    this.setLoading(false)
  }

  /**
   * A property `icon` already gives the JVM a method `setIcon`, so this function needs a different
   * JVM name to avoid a signature clash; the same holds for the other apply functions.
   */
  @JvmName("applyIcon")
  fun setIcon(value: FontAwesomeIcon?) {
      icon = value
  }

  /**
   * The getter returns the last value assigned, not anything read back from the view.
   */
  var icon: FontAwesomeIcon? = null
    set(value) {
      if (value != null) {
        binding.icon.setIcon(value)
        binding.icon.visibility = VISIBLE
      } else {
        binding.icon.visibility = GONE
      }
      field = value
    }

  @JvmName("applyTitle")
  fun setTitle(value: CharSequence?) {
      title = value
  }

  var title: CharSequence?
    get() = binding.infoTitleText.text
    set(value) {
      binding.infoTitleText.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
      binding.infoTitleText.text = value
    }

  @JvmName("applyTitleTextAppearance")
  fun setTitleTextAppearance(value: Int) {
      titleTextAppearance = value
  }

  /**
   * -1 only marks "never set"; the setter does not run for the default value.
   */
  var titleTextAppearance: Int = -1
    set(value) {
      field = value
      binding.infoTitleText.setTextAppearance(value)
    }

  @JvmName("applyDetailText")
  fun setDetailText(value: CharSequence?) {
      detailText = value
  }

  var detailText: CharSequence?
    get() = binding.infoDetailText.text
    set(value) {
      binding.infoDetailText.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
      // Both calls run on every assignment, in this order, even for null or empty text.
      binding.infoDetailText.setHtmlText(value)
      binding.infoDetailText.disableLinks()
    }

  var detailTextAppearance: Int = -1
    set(value) {
      field = value
      binding.infoDetailText.setTextAppearance(value)
    }

  var linkText: CharSequence?
    get() = binding.infoLinkText.text
    set(value) {
      binding.infoLinkText.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
      binding.infoLinkText.text = value
    }

  var linkTextAppearance: Int = -1
    set(value) {
      field = value
      binding.infoLinkText.setTextAppearance(value)
      // Each new link appearance resets the link colour to primaryBlue, so set `linkTextColor`
      // after this property, or its colour is lost.
      binding.infoLinkText.setTextColor(
        resources.getColor(
          R.color.primaryBlue,
          context.theme
        )
      )
    }

  var linkTextColor: Int = -1
    set(value) {
      field = value
      // Expects a colour resource ID, not a colour int.
      binding.infoLinkText.setTextColor(resources.getColor(field, context.theme))
    }

  var barColor: Int = -1
    set(value) {
      field = value
      binding.bar.setBackgroundColor(resources.getColor(field, context.theme))
    }

  /**
   * The arrow setters read this value when they run, so change the card colour before calling
   * them.
   */
  var cardViewBackgroundColor: Int = R.color.supportInfo
    set(value) {
      field = value
      binding.cardView.setCardBackgroundColor(resources.getColor(field, context.theme))
    }

  /**
   * Asymmetric: reading gives a resolved colour int, while writing expects a resource ID, so the
   * value read back cannot be assigned again.
   */
  var titleColor: Int
    get() = binding.infoTitleText.currentTextColor
    set(value) {
      binding.infoTitleText.setTextColor(context.getColor(value))
    }

  fun setIsArrowDownVisible(isArrowVisible: Boolean) {
    binding.cardArrowDown.visibility = if (isArrowVisible) VISIBLE else GONE
    // Tints the arrow with the card's background colour, so it looks like part of the card.
    binding.cardArrowDown.imageTintList = ColorStateList.valueOf(
      ContextCompat.getColor(context, cardViewBackgroundColor)
    )
  }

  fun setIsArrowUpVisible(isArrowVisible: Boolean) {
    binding.cardArrowUp.visibility = if (isArrowVisible) VISIBLE else GONE
    binding.cardArrowUp.imageTintList = ColorStateList.valueOf(
      ContextCompat.getColor(context, cardViewBackgroundColor)
    )
  }

  fun setLoading(isLoading: Boolean) {
    setLoadingAnimation(isLoading)
  }

  private fun setLoadingAnimation(isLoading: Boolean) {
    binding.loading.visibility = if (isLoading) VISIBLE else GONE

    // Showing the overlay plays the animation; hiding it pauses the animation rather than leaving
    // it running unseen.
    when (isLoading) {
      true -> {
        binding.loadingAnimation.playAnimation()
      }

      false -> {
        binding.loadingAnimation.pauseAnimation()
      }
    }
  }
}
