/*
 * Constraint layout that inflates its message action layout into itself, exposes the image view
 * directly and forwards the title property to the title text view, so the view keeps no title
 * state of its own.
 */
package de.talrato.c24.base.views.newmessageaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.databinding.NewMessageActionViewBinding

class NewMessageActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = NewMessageActionViewBinding.inflate(LayoutInflater.from(context), this)

    val image: AppCompatImageView = binding.image
    var title: CharSequence?
        get() {
            return binding.title.text
        }
        set(value) {
            binding.title.text = value
        }
}
