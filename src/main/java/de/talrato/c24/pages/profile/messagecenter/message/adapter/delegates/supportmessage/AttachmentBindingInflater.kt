package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

public class AttachmentBindingInflater(

    private val inflater: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> ViewBinding,

) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
     * layout params.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): ViewBinding =
        inflater.invoke(p1, p2, false)
}
