/*
 * Internal compound view that inflates the default password field layout into itself and exposes
 * that layout's text input container and text field for callers to configure directly.
 */
package de.talrato.c24.commonui.views.newPasswordInput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import de.talrato.c24.commonui.databinding.PasswordInputFieldDefaultBinding
import kotlin.jvm.JvmOverloads

internal class DefaultPasswordInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views as children of this layout.
     */
    private val binding = PasswordInputFieldDefaultBinding.inflate(LayoutInflater.from(context), this)

    val securityPasswordContainer: TextInputLayout = binding.securityPasswordContainer
    val securityPassword: MaterialAutoCompleteTextView = binding.securityPassword

}
