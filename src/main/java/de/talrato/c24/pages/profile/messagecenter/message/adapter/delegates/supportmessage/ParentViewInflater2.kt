package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup

// Provides the layout inflater of the parent's context.
object ParentViewInflater2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        // The parent's context is used so inflated views get its theme.
        return LayoutInflater.from(parent.context)
    }
}
