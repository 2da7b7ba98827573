/*
 * Frame layout that inflates the dialog view binding into itself at construction and exposes that
 * binding publicly, leaving all content setting to callers.
 */
package de.talrato.c24.base.views.lottieDialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.base.databinding.LottieDialogViewBinding

class LottieDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LottieDialogViewBinding =
        LottieDialogViewBinding.inflate(LayoutInflater.from(context), this)
}
