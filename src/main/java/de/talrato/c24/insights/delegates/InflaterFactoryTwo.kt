package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Wraps an inflate function as an inflater-and-parent factory and always passes false, so the
 * created binding's root is left unattached for the list.
 */
internal class InflaterFactoryTwo<T : ViewBinding>(
    val inflate: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> T
) : (LayoutInflater, ViewGroup) -> T {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, false)
}
