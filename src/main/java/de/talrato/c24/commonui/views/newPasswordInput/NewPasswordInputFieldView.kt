/*
 * Password entry view with a strength meter. On every text change, PasswordTextWatcher grades the
 * password and calls updateStrength. setPasswordStrength then maps each grade to a segment count,
 * a color and two captions, which showStrength applies. The meter is a four-segment
 * DividedProgressDrawable that is rebuilt only when the rating changes. The end icon toggles
 * password visibility only while dirty is true. The error, text, inputField and enabled-state
 * members forward to the inner TextInputLayout and text field.
 */
package de.talrato.c24.commonui.views.newPasswordInput

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.NewPasswordInputFieldBinding
import de.talrato.c24.commonui.views.dividedprogressbar.DividedProgressDrawable
import kotlin.jvm.JvmOverloads

class NewPasswordInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = NewPasswordInputFieldBinding.inflate(LayoutInflater.from(context), this)
    val ruleChecker = PasswordInputDefaults()
    /**
     * Gates the visibility toggle: while false, clicks on the eye icon change nothing. This class
     * only sets its initial value.
     */
    var dirty = false

    init {
        binding.securityPasswordContainer.setEndIconOnClickListener {
            if (dirty) {
                // Masks out the variation bits of inputType, so the check holds whatever class or
                // flag bits are also set.
                val visiblePassword = (binding.securityPassword.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                if (visiblePassword) {
                    binding.securityPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Puts the cursor back at the end of the text after the input type is
                    // replaced.
                    binding.securityPassword.setSelection(binding.securityPassword.length())
                    // A closed eye marks hidden text and an open eye marks visible text.
                    binding.securityPasswordContainer.endIconDrawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_eye_closed)
                } else {
                    binding.securityPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    binding.securityPassword.setSelection(binding.securityPassword.length())
                    binding.securityPasswordContainer.endIconDrawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_eye_open)
                }
            }
        }

        binding.securityPassword.addTextChangedListener(PasswordTextWatcher(this))
        val progressBar =
            binding.strengthIndicator

        // Placeholder bar with four segments in the primary color, shown until a strength update
        // replaces the drawable.
        val progressDrawable = DividedProgressDrawable(
            ContextCompat.getColor(context, R.color.primaryBlue),
            ContextCompat.getColor(context, R.color.gray70),
            4
        )
        progressBar.progressDrawable = progressDrawable
    }

    private fun setPasswordStrength(strength: PasswordStrength) {
        when (strength) {
            PasswordStrength.AcceptedWeak -> showStrength(
                1,
                R.color.stateError,
                R.string.password_strength_weak,
                R.string.empty_string
            )
            PasswordStrength.AcceptedMedium -> showStrength(
                2,
                R.color.stateWarning,
                R.string.password_strength_sufficient,
                R.string.empty_string
            )
            PasswordStrength.AcceptedStrong -> showStrength(
                3,
                R.color.stateStrong,
                R.string.password_strength_strong,
                R.string.empty_string
            )
            PasswordStrength.AcceptedVeryStrong -> showStrength(
                4,
                R.color.stateSuccess,
                R.string.password_strength_very_strong,
                R.string.empty_string
            )
            // Rejected passwords still fill one segment in the error color, like a weak one; the
            // start label carries the reason.
            PasswordStrength.NotAcceptedLength -> showStrength(
                1,
                R.color.stateError,
                R.string.password_strength_weak,
                R.string.password_strength_short
            )
            PasswordStrength.NotAcceptedRules -> showStrength(
                1,
                R.color.stateError,
                R.string.password_strength_weak,
                R.string.password_strength_contains_password
            )
        }
    }

    /**
     * rating is the number of filled segments out of four, and color is a color resource used for
     * both the bar and the end label. textEnd and textStart are string resources.
     */
    fun showStrength(rating: Int, color: Int, textEnd: Int, textStart: Int) {
        val progressBar = binding.strengthIndicator

        // The bar is rebuilt only when the segment count changes. For example, going from
        // AcceptedWeak to NotAcceptedLength keeps rating 1 and the same color, so only the labels
        // change.
        if (progressBar.progress != rating) {
            val progressDrawable = DividedProgressDrawable(
                ContextCompat.getColor(progressBar.context, color),
                ContextCompat.getColor(progressBar.context, R.color.gray70),
                4
            )
            progressBar.progressDrawable = progressDrawable
            // A max of 4 makes each unit of progress one segment.
            progressBar.max = 4
            binding.strengthIndicator.progress = rating
        }

        @ColorInt val textColor = ResourcesCompat.getColor(resources, color, context.theme)
        binding.endText.setTextColor(textColor)
        binding.startText.text = context.getString(textStart)
        binding.endText.text = context.getString(textEnd)
    }
    fun updateStrength(strength: PasswordStrength) {
        setPasswordStrength( strength)
    }

    var error : CharSequence?
        get() = binding.securityPasswordContainer.error
        set(error) {
            binding.securityPasswordContainer.error = error
        }
    val inputField : AppCompatAutoCompleteTextView
        get() = binding.securityPassword

    /**
     * Reading returns a String snapshot of the field, not the live Editable.
     */
    var text : CharSequence
        get() = binding.securityPassword.text.toString()
        set(value) {
            binding.securityPassword.setText( value)
        }

    /**
     * Enabled state is read from the inner container rather than from this layout, and setEnabled
     * keeps both in step.
     */
    final override fun isEnabled(): Boolean {
        return binding.securityPasswordContainer.isEnabled
    }
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.securityPasswordContainer.isEnabled = enabled
    }

}
