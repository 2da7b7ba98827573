package de.talrato.c24.commonui.views.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import de.talrato.c24.commonUiCompose.components.buttons.capitalizeFirst

/**
 * Internal implementation of materials [MaterialButton].
 *
 * [C24Button] is a subclass of [MaterialButton]
 * that overrides [TextView.setText] method. It passes the text through
 * [capitalizeFirst] before handing it to [MaterialButton].
 *
 */
open class C24Button @SuppressLint("CustomViewStyleable") @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Every text, including text from XML or resources, passes through capitalizeFirst,
        // because TextView routes all of them through this overload.
        super.setText(text.capitalizeFirst(), type)
    }
}
