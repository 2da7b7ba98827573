/*
 * FrameLayout that inflates the notification badge layout into itself when it is built. The
 * binding it creates is discarded, so this class holds no references to the child views.
 */
package de.talrato.c24.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.talrato.c24.base.databinding.NotificationBadgeViewBinding

class NotificationBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        NotificationBadgeViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
