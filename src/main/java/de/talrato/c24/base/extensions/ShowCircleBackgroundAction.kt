/*
 * Sets the image view's background to the circle drawable resource and always returns false.
 */
package de.talrato.c24.base.extensions

import android.widget.ImageView
import de.c24.bankapp.R

class ShowCircleBackgroundAction(private val view: ImageView) : Function0<Boolean> {
    override fun invoke(): Boolean {
        view.setBackgroundResource(R.drawable.circle_shape_200dp)
        return false
    }
}
