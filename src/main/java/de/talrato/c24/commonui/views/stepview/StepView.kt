/*
 * Shows one step as a circular icon beside a title and a body text, inflated from a view binding
 * into this constraint layout. Title and body each hide themselves when set to null or empty text.
 * Setting a title also switches the body between a secondary style (title present) and a regular
 * style (no title). The init block reads icon text, body, title and an icon margin from styled
 * attributes, and sets the body before the title.
 */
package de.talrato.c24.commonui.views.stepview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.StepViewBinding

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StepViewBinding = StepViewBinding.inflate(LayoutInflater.from(context), this)
    val iconContainer: ConstraintLayout = binding.layout
    val stepTitleView: TextView = binding.stepTitle
    val stepTextView: TextView = binding.stepText

    /**
     * Setting text through this property also forces the icon visible, even when the text is
     * empty.
     */
    var iconText: CharSequence
        get() = binding.circularStepIcon.text
        set(iconText) {
            binding.circularStepIcon.text = iconText
            binding.circularStepIcon.visibility = View.VISIBLE
        }

    /**
     * The JvmName avoids a clash with the JVM setter generated for the stepText property, which
     * has the same signature, so Java callers see applyStepText.
     */
    @JvmName("applyStepText")
    fun setStepText(value: CharSequence?) {
        stepText = value
    }

    var stepText: CharSequence?
        get() = binding.stepText.text
        set(stepText) {
            binding.stepText.text = stepText
            binding.stepText.visibility = if (stepText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    @JvmName("applyStepTitle")
    fun setStepTitle(value: CharSequence?) {
        stepTitle = value
    }

    var stepTitle: CharSequence?
        get() = binding.stepTitle.text
        set(stepTitle) {
            binding.stepTitle.text = stepTitle
            binding.stepTitle.visibility = if (stepTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!stepTitle.isNullOrEmpty()) {
                binding.stepText.setTextAppearance(R.style.Text_Body_M_Regular_Secondary)
            } else {
                binding.stepText.setTextAppearance(R.style.Text_Body_M_Regular)
            }
        }

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.spinnerAttrs)
        // The icon text is set directly so the icon's visibility stays as laid out
        binding.circularStepIcon.text = styledAttributes.getString(1)
        // orEmpty turns a missing attribute into empty text, so the body starts out hidden.
        stepText = styledAttributes.getString(2).orEmpty()
        stepTitle = styledAttributes.getString(3).orEmpty()
        val iconMargin = styledAttributes.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.d0)
        )
        styledAttributes.recycle()
        val params = binding.circularStepIcon.layoutParams
        (params as LayoutParams).setMargins(iconMargin, iconMargin, 0, iconMargin)
        binding.circularStepIcon.layoutParams = params
    }
}
