/*
 * Wraps a radio button in a card layout with an icon and a label, so the whole card acts as one
 * checkable control. The label and icon are read from XML attributes at construction. A tap
 * anywhere on the card is forwarded to the radio button. Every Checkable call and the change
 * listener go to that button, so it holds the only checked state.
 */
package de.talrato.c24.payment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.payment.PaymentStyleables
import de.talrato.c24.payment.databinding.RadioButtonCardSelectionBinding

class RadioButtonCardSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    val binding: RadioButtonCardSelectionBinding =
        RadioButtonCardSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With no attributes, as when the view is built in code, the label and icon are left
        // untouched.
        attrs?.let { attributeStyles ->
            val styledAttributes =
                context.obtainStyledAttributes(attributeStyles, PaymentStyleables.attrs)

            // Index 1 holds the card icon, index 0 the label text.
            val icon = styledAttributes.getDrawable(1)
            val text =
                styledAttributes.getString(0)
            binding.cardText.text = text
            // A missing drawable leaves the current image in place rather than clearing it.
            icon?.let { binding.cardIcon.setImageDrawable(it) }

            styledAttributes.recycle()
        }

        // Going through performClick runs the button's own click handling, so checking and the
        // change listener fire just as if the button itself were tapped.
        binding.constraintLayout.setOnClickListener {
            binding.radioButton.performClick()
        }
    }

    override fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.radioButton.isChecked = checked
    }

    fun setOnCheckedChangeListener(callback: ((CompoundButton, Boolean) -> Unit)?) {
        // Passing null removes any listener. Otherwise the Kotlin lambda is wrapped in the
        // platform listener interface.
        binding.radioButton.setOnCheckedChangeListener(
            callback?.let { f -> CompoundButton.OnCheckedChangeListener { buttonView, checked -> f(buttonView, checked) } }
        )
    }

    override fun toggle() {
        binding.radioButton.toggle()
    }
}
