package de.talrato.c24.commonui.views.iconized

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * A view with a custom icon beside its content and an error text (source form of IconizedMarker.java,
 * which stays out of the build: its implementer overrides these members).
 */
interface IconizedMarker {
    val customIconView: AppCompatImageView
    var errorText: CharSequence?

    fun setCustomDrawable(resId: Int)
    fun setCustomDrawable(drawable: Drawable?)
    fun setCustomDrawableBackground(drawable: Drawable?)
    fun setCustomDrawableBackground(resId: Int)
    fun setOnCustomIconClickListener(listener: View.OnClickListener?)
    fun setOnCustomIconLongClickListener(listener: View.OnLongClickListener?)
}
