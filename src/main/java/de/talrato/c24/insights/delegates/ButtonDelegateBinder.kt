/*
 * Binds a GenericIconTextButtonData item into an IconTextButtonBinding each time the holder's bind
 * callback runs, ignoring payloads. It sets the end padding, shows either the icon view or the
 * drawable view, then applies the text, the enabled state and the switch to the loading animation.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.IconTextButtonBinding

internal class ButtonDelegateBinder(
    val binding: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // Both casts throw ClassCastException if the holder was built with another binding or item
        // type.
        val adapterBinding = binding.binding as IconTextButtonBinding

        val iconTextButtonItem = binding.item as GenericIconTextButtonData

        adapterBinding.root.apply {
            // paddingEnd is a dimension resource id; its pixel value, truncated by toInt, replaces
            // only the right padding while the other sides keep their values.
            val horizontalPadding =
                adapterBinding.root.resources.getDimension(iconTextButtonItem.paddingEnd).toInt()
            setPadding(
                paddingLeft,
                paddingTop,
                horizontalPadding,
                paddingBottom
            )
        }

        // Icon and drawable are checked in sequence, so if both are set the drawable branch runs
        // last and leaves only the drawable view visible.
        iconTextButtonItem.icon?.also {
            val textButtonIcon = adapterBinding.textButtonIcon
            val drawablePlaceholder = adapterBinding.textButtonDrawable

            drawablePlaceholder.visibility = View.GONE
            textButtonIcon.visibility = View.VISIBLE
            textButtonIcon.setIcon(it)
        }

        iconTextButtonItem.drawable?.also {
            val drawableIcon = it.toInt()
            val textButtonIcon = adapterBinding.textButtonIcon
            val drawablePlaceholder = adapterBinding.textButtonDrawable

            textButtonIcon.visibility = View.GONE
            drawablePlaceholder.visibility = View.VISIBLE
            drawablePlaceholder.setBackgroundDrawable(ContextCompat.getDrawable(binding.context, drawableIcon))
        }

        val textButton = iconTextButtonItem.textButton
        val textButtonText = adapterBinding.textButton

        textButtonText.text = textButton
        textButtonText.isEnabled = iconTextButtonItem.isEnabled
        // isLoading hides the text and shows loadingAnimation, otherwise the reverse, independent
        // of isEnabled.
        adapterBinding.textButton.visibility = if (iconTextButtonItem.isLoading) View.GONE else View.VISIBLE
        adapterBinding.loadingAnimation.visibility = if (iconTextButtonItem.isLoading) View.VISIBLE else View.GONE
    }
}
