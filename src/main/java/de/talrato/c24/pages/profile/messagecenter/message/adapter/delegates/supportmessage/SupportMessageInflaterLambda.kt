package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Inflates the view binding without attaching it to the parent.
class SupportMessageInflaterLambda(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(factory: LayoutInflater, parentViewGroup: ViewGroup): ViewBinding {
        // Always passes false: the adapter adds the item view itself, and the parent only supplies
        // layout params.
        return inflater.invoke(factory, parentViewGroup, false)
    }
}
