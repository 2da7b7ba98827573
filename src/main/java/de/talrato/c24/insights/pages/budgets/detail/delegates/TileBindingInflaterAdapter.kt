package de.talrato.c24.insights.pages.budgets.detail.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class TileBindingInflaterAdapter(
    private val inflateFunction: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return inflateFunction(layoutInflater, parent, false)
    }
}
