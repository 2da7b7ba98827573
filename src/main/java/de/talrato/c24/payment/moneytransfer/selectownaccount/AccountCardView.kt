/*
 * Builds a card whose content is one vertical column of icon, title, subtitle, body and tag views,
 * all created in code. Each optional line is shown only while it holds something: subtitle, body
 * and tag need non-empty text, and the icon needs a drawable. The title stays visible whatever it
 * holds.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

/**
 * Card of the selected sender or receiver account: icon, title, subtitle, body and a tag.
 * Empty texts hide their line; no icon hides the icon.
 */
class AccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val subTitle = TextView(context)
    private val body = TextView(context)
    private val tag = TextView(context)

    /**
     * Every optional line starts hidden, so a card with nothing set shows only an empty title.
     */
    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(icon)
        content.addView(title)
        content.addView(subTitle)
        content.addView(body)
        content.addView(tag)
        // The card gets a single child, the column, which holds every line.
        addView(content)
        icon.visibility = View.GONE
        subTitle.visibility = View.GONE
        body.visibility = View.GONE
        tag.visibility = View.GONE
    }

    /**
     * Unlike the other lines, the title is never hidden, so null or empty text leaves a blank
     * title line.
     */
    var titleText: CharSequence?
        get() = title.text
        set(value) {
            title.text = value
        }

    var subTitleText: CharSequence?
        get() = subTitle.text
        set(value) = setLine(subTitle, value)

    var bodyText: CharSequence?
        get() = body.text
        set(value) = setLine(body, value)

    var tagText: CharSequence?
        get() = tag.text
        set(value) = setLine(tag, value)

    var iconDrawable: Drawable?
        get() = icon.drawable
        set(value) {
            icon.setImageDrawable(value)
            // A null drawable both clears the image and removes the icon's space, so setting it
            // back to null hides it again.
            icon.showOrGone(value != null)
        }

    /** Background colour of the tag. */
    var tagBackgroundColor: Int = 0
        set(value) {
            // The colour is kept in the field so the getter returns the last value set. Until then
            // the getter reads 0 and the tag keeps its own background.
            field = value
            tag.setBackgroundColor(value)
        }

    private fun setLine(line: TextView, value: CharSequence?) {
        line.text = value
        // Null and empty text both give GONE. For example, "" hides the line, while "A" shows it.
        line.showOrGone(!value.isNullOrEmpty())
    }
}
