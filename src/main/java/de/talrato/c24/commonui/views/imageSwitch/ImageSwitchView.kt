/*
 * Displays an image above a text label and swaps the image between two caller-supplied drawables
 * according to an active flag. Callers assign the drawables first, then call setActive to show one
 * of them. Other methods scale the image and switch between normal and greyed-out colouring.
 */
package de.talrato.c24.commonui.views.imageSwitch

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.setGrayscale
import de.talrato.c24.commonui.databinding.ImageSwitchBinding

/**
 * Image switch view that displays icon with text underneath which state can be switched.
 */
class ImageSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The view binding
     */
    val binding: ImageSwitchBinding =
        ImageSwitchBinding.inflate(LayoutInflater.from(context), this)
    private val textView: TextView = binding.textView
    private val imageView: ImageView = binding.imageView
    /**
     * Assigning either drawable does not refresh the image; the change appears only after the next
     * setActive call.
     */
    var inactiveDrawable: Drawable? = null
    var activeDrawable: Drawable? = null

    /**
     * Returns image switch text.
     */
    var text: CharSequence? = null
        get() = textView.text
        set(text) {
            // Reads go through the label, so the getter reports whatever the label currently
            // shows.
            field = text
            textView.text = text
        }

    private var active = false


    /**
     * This runs in the constructor, before any caller can assign a drawable, so the image starts
     * cleared.
     */
    init {
        imageView.setImageDrawable(
            if (active) activeDrawable else inactiveDrawable
        )
    }

    fun setActive(isActive: Boolean) {
        active = isActive
        val drawable = if (isActive) activeDrawable else inactiveDrawable
        imageView.setImageDrawable(drawable)
    }

    fun setImageScaleFactor(scaleFactor: Float) {
        imageView.scaleX = scaleFactor
        imageView.scaleY = scaleFactor
    }

    /**
     * Enabling clears the image's colour filter and restores the primary text colour; disabling
     * greys the image and dims the text.
     */
    fun setupEnabledMode(isEnabled: Boolean) {
        if (isEnabled) {
            imageView.colorFilter = null
            textView.setTextColor(ContextCompat.getColor(context, R.color.primaryBlue))
        } else {
            imageView.setGrayscale()
            textView.setTextColor(ContextCompat.getColor(context, R.color.fontSecondary))
        }
    }

}
