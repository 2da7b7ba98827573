/*
 * Renders one smart hint card in a RecyclerView list built from adapter delegates. It claims
 * HintData items, inflates the hint layout into a HintViewHolder, and on bind stores the hint
 * entity in the holder before styling the card. Binding picks light or dark colours from the
 * darkMode flag and falls back to black, white or the accent colour when the entity gives none. It
 * shows at most one of four image or icon views and decides whether the button or the whole card
 * takes clicks. When a bound view is attached, its stored entity is reported to the callback if it
 * is not marked seen.
 */
package de.talrato.c24.platform.delegates.hints

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.inflateView

class HintAdapterDelegate(
    private val listener: HintCallback,
    private val imageLoader: ImageLoader,
    private val darkMode: Boolean
) : AbsListItemAdapterDelegate<HintData, DiffItem, HintViewHolder>() {
    /**
     * Only HintData items are claimed, so other DiffItem types in the same list are left to other
     * delegates.
     */
    override fun isForViewType(item: DiffItem, items: List<DiffItem>, position: Int) = item is HintData

    override fun onCreateViewHolder(parent: ViewGroup): HintViewHolder =
        HintViewHolder(
            containerView = parent.inflateView(R.layout.hint_delegate),
            listener = listener
        )

    override fun onBindViewHolder(item: HintData, holder: HintViewHolder, payloads: List<Any>) {
        val hint = item
        val imageLoader = imageLoader
        val entity = hint.entity

        // Stored first so that the holder's click handlers and onViewAttachedToWindow read this
        // item's entity rather than one left from an earlier bind of a recycled holder.
        holder.hint = entity

        // The button needs both a non-empty text and a non-empty deep link; if either is missing
        // it is hidden, and the card itself may take clicks instead.
        val buttonAvailable = !entity.footerCtaText.isNullOrEmpty() &&
                !entity.deepLink.isNullOrEmpty()

        val binding = holder.binding

        // The dismiss control appears only when the item allows dismissing and the entity is not
        // already dismissed.
        binding.dismissCurrentHint.isVisible = hint.dismissAllowed && !entity.dismissed

        // All four image views are hidden first because holders are reused; the branch below turns
        // at most one back on, and a null imageToShow leaves all four hidden.
        binding.currentHintBackgroundImage.isVisible = false
        binding.currentHintSideImageView.isVisible = false
        binding.currentHintBackgroundFontAwesomeIcon.isVisible = false
        binding.currentHintSideFontAwesomeIcon.isVisible = false

        hint.imageToShow?.let { image ->
            val imgUrl = hint.imageUrl
            // Image styles load imageUrl with the bank logo drawable as fallback, while icon
            // styles ignore the URL and draw iconCode through HintViewHolder.bindIcon.
            when (image) {
                HintImageStyle.SIDE_IMAGE -> {
                    binding.currentHintSideImageView.run {
                        isVisible = true
                        imageLoader.loadResource(this, imgUrl, R.drawable.ic_bank_logo_fallback)
                    }
                }
                HintImageStyle.BACKGROUND_IMAGE -> {
                    binding.currentHintBackgroundImage.run {
                        isVisible = true
                        imageLoader.loadResource(this, imgUrl, R.drawable.ic_bank_logo_fallback)
                    }
                }
                HintImageStyle.SIDE_ICON -> {
                    binding.currentHintSideFontAwesomeIcon.run {
                        isVisible = true
                        HintViewHolder.bindIcon(this, hint)
                    }
                }
                HintImageStyle.BACKGROUND_ICON -> {
                    binding.currentHintBackgroundFontAwesomeIcon.run {
                        isVisible = true
                        HintViewHolder.bindIcon(this, hint)
                    }
                }
            }
        }

        // The entity's CTA background colour for the current mode wins, and a null falls back to
        // the app accent colour.
        val buttonColor = if (darkMode) {
            entity.footerCtaBackgroundColorDark
                ?: ContextCompat.getColor(binding.currentHintButton.context, R.color.colorAccent)
        } else {
            entity.footerCtaBackgroundColorLight
                ?: ContextCompat.getColor(binding.currentHintButton.context, R.color.colorAccent)
        }

        // Every listed state maps to the same colour, so the button tint does not change between
        // enabled, disabled, unchecked or pressed.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)
            ),
            intArrayOf(
                buttonColor,
                buttonColor,
                buttonColor,
                buttonColor
            )
        )

        binding.currentHintButton.backgroundTintList = colorStateList
        binding.currentHintButton.isVisible = buttonAvailable

        // The default background is black in dark mode and white in light mode.
        val backgroundColor = if (darkMode) {
            entity.backgroundColorDark ?: Color.BLACK
        } else {
            entity.backgroundColorLight ?: Color.WHITE
        }

        with(binding.currentHintCard) {
            // A plain white or black background gets a gray stroke so the card edge stays visible;
            // any other colour is reused as its own stroke, so a red card gets a red border. The
            // empty state array matches every state.
            setStrokeColor(if (backgroundColor == Color.WHITE || backgroundColor == Color.BLACK) {
                ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(ContextCompat.getColor(context, R.color.gray70))
                )
            } else {
                ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(backgroundColor)
                )
            })
            this.setCardBackgroundColor(backgroundColor)
            // The whole card only reacts to clicks when no button is shown
            isClickable = (entity.deepLink != null) && !buttonAvailable
        }

        // The badge follows the entity's seen flag, so a hint not yet seen shows the badge.
        val isDismissed = entity.seen
        val footerText = entity.footerCtaText
        val bodyText = entity.bodyText
        val headerText = entity.headerText

        with(binding) {
            // Both branches set the same three texts; only the colour defaults differ, white in
            // dark mode and black in light mode, and each is overridden by the entity's colour for
            // that mode.
            if (darkMode) {
                currentHintHeader.apply {
                    text = headerText

                    val color = entity.headerColorDark ?: Color.WHITE
                    setTextColor(color)
                }
                currentHintBody.apply {
                    text = bodyText

                    val color = entity.bodyColorDark ?: Color.WHITE
                    setTextColor(color)
                }
                currentHintButton.apply {
                    text = footerText

                    val color = entity.footerCtaColorDark ?: Color.WHITE
                    setTextColor(color)
                }
                badge.isVisible = !isDismissed
            } else {
                currentHintHeader.apply {
                    text = headerText

                    val color = entity.headerColorLight ?: Color.BLACK
                    setTextColor(color)

                }
                currentHintBody.apply {
                    text = bodyText

                    val color = entity.bodyColorLight ?: Color.BLACK
                    setTextColor(color)
                }
                currentHintButton.apply {
                    text = footerText

                    val color = entity.footerCtaColorLight ?: Color.BLACK
                    setTextColor(color)
                }
                badge.isVisible = !isDismissed
            }
        }
    }

    // Reports a hint the user has not seen yet
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is HintViewHolder) {
            // A holder attached before its first bind has no entity and reports nothing; otherwise
            // the report repeats on each attach while the bound entity's seen stays false.
            val hint = holder.hint ?: return
            if (!hint.seen) {
                listener.onHintShown(hint.id, hint.key)
            }
        }
    }
}
