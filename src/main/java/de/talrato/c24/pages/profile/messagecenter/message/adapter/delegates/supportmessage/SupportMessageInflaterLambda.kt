/*
 * Narrows a three-argument binding inflater to the two-argument form, with attachToParent fixed to
 * false.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Inflates the view binding without attaching it to the parent.
class SupportMessageInflaterLambda<V : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> V,
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(factory: LayoutInflater, parentViewGroup: ViewGroup): V {
        // With false, the parent only supplies layout params and the view is not added to it.
        return inflater.invoke(factory, parentViewGroup, false)
    }
}
