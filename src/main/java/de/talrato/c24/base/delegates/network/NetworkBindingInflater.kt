/*
 * Inflates the network error row layout from the inflater and parent that the adapter delegate
 * supplies, returned as a plain ViewBinding that DismissButtonBinder casts back.
 */
package de.talrato.c24.base.delegates.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.databinding.NetworkErrorItemBinding

internal object NetworkBindingInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return NetworkErrorItemBinding.inflate(layoutInflater, parent)
    }
}
