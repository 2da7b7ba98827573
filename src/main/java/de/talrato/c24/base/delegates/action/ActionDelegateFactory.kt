/*
 * Builds a list adapter delegate that inflates an action row and binds an ActionDelegateData to
 * it. Clicks are debounced and passed to the listener with the item's type, and a success
 * animation can follow. Each bind copies the visual settings from the data into the row's action
 * view and into the card root, including colour, margins and corner shape.
 */
package de.talrato.c24.base.delegates.action

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.createAndBindDelegate
import de.talrato.c24.base.databinding.DelegateActionBinding
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

object ActionDelegateFactory {
    fun createActionDelegate(listener: ActionHandler<*>) =
        createAndBindDelegate<ActionDelegateData, DiffItem, DelegateActionBinding>(
            DelegateActionBinding::inflate
        ) {
            // The handler reads item at click time, so it acts on the item bound at that moment
            // rather than on the one present when the holder was created.
            binding.root.setDebouncedClickAction {
                listener.onAction(item.type)
                if (item.showClickSuccessAnimation)
                    binding.actionItemView.showSuccessAnimation()
            }
            bind {
                val data = item
                if (data is ActionDelegateData) {
                    val actionBinding = binding
                    actionBinding.actionItemView.apply {
                        setTitle(data.title)
                        setTitleTextAppearance(data.titleStyle)
                        setSubTitle(data.subTitle)
                        setChipText(data.chipText)
                        setChipIsVisible(data.hasChip)
                        setUpSubtitleVisibility(data.showSubtitle)
                        // The subtitle is blurred only when a blur text is given and discreet mode
                        // is on; otherwise it stays as set above.
                        data.subtitleToBlur?.let {
                            if (data.discreetModeEnabled)
                                binding.subTitle.blurTextSpans(it)
                        }

                        setEndIcon(
                            ContextCompat.getDrawable(
                                context,
                                data.endIcon
                            )
                        )
                        // The padding resource is converted to whole pixels here, while the card
                        // margins below use getDimension and are truncated with toInt.
                        setEndIconPadding(context.resources.getDimensionPixelSize(data.endIconPadding))
                        setStartIcon(data.startIcon)
                        setHasActionIcon(data.hasActionItem)
                        setShowSuccessAnimationOnClick(data.showClickSuccessAnimation)
                        isEnabled = data.enabled
                        hasRipple = false
                        setHasSubTitleFontAwesomeRight(data.subTitleFontAwesomeAddition)
                        setIconCircleBackground(
                            ContextCompat.getDrawable(
                                context,
                                data.backgroundCircleDrawable
                            )
                        )
                        setIconColor(
                            ContextCompat.getColorStateList(
                                context,
                                data.iconColor
                            )
                        )
                        // When badges is null, setHasBadges receives false and the text passed on
                        // is the literal string "null".
                        setHasBadges(data.badges != null)
                        setBadgesText("${data.badges}")
                    }
                    with(actionBinding.root) {
                        setCardBackgroundColor(
                            ContextCompat.getColor(context, data.cardBackgroundColor)
                        )
                        (layoutParams as RecyclerView.LayoutParams).apply {
                            setMarginStart(context.resources.getDimension(data.cardHorizontalMargin).toInt())
                            setMarginEnd(context.resources.getDimension(data.cardHorizontalMargin).toInt())
                        }.also {
                            // Reassigning the same params object makes the view apply the new
                            // margins, because editing the fields in place does not request a new
                            // layout.
                            layoutParams = it
                        }

                        setCornerType(data.cornerType)
                    }
                }
            }
        }
}
