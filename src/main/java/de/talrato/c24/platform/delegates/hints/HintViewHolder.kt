/*
 * Holds the bound views of one hint card and turns taps on the dismiss control, the button and the
 * card into callback calls. Each handler uses the entity the delegate last stored in hint. The
 * companion draws a hint's icon into a FontAwesome view.
 */
package de.talrato.c24.platform.delegates.hints

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.data.hints.SmartHintsEntity
import de.talrato.c24.base.databinding.CurrentHintBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesome

class HintViewHolder(
    containerView: View,
    listener: HintCallback
) : RecyclerView.ViewHolder(containerView) {

    val binding = CurrentHintBinding.bind(containerView)
    /**
     * Null until the first bind, and every click handler returns early while it is null.
     */
    var hint: SmartHintsEntity? = null

    init {
        binding.dismissCurrentHint.setOnClickListener {
            val hint = hint ?: return@setOnClickListener
            listener.onHintDismissed(hint.id, hint.key)
        }
        // The button and the card run the same action: both need a non-null deep link and pass it
        // on with the header text and key.
        binding.currentHintButton.setDebouncedClickAction {
            val hint = hint ?: return@setDebouncedClickAction
            val deeLinkBenchmark = hint.deepLink ?: return@setDebouncedClickAction
            listener.onHintActionClicked(deeLinkBenchmark, hint.headerText, hint.key)
        }
        binding.currentHintCardLayout.setDebouncedClickAction {
            val hint = hint ?: return@setDebouncedClickAction
            val deeLinkBenchmark = hint.deepLink ?: return@setDebouncedClickAction
            listener.onHintActionClicked(deeLinkBenchmark, hint.headerText, hint.key)
        }
    }

    companion object {
        fun bindIcon(
            icon: FontAwesome,
            hint: HintData
        ) = icon.run {
            val hintEntity = hint.entity
            val code = hint.iconCode
            // The icon colour always comes from the light-mode icon colour, defaulting to black.
            // The style name defaults to regular before FontAwesome.parseStyle turns it into a
            // typeface.
            val fontColor = hintEntity.footerIconColorLight ?: Color.BLACK
            val fontStyle = hintEntity.footerIconType ?: "regular"

            setIcon(code)
            setTextColor(fontColor)
            setTypeFace(FontAwesome.parseStyle(fontStyle))
        }
    }
}
