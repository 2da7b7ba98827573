/*
 * Keeps items in an AsyncListDiffer and sends every RecyclerView callback (count, view type,
 * creation, binding, attach, detach) to an AdapterDelegatesManager that reads the differ's current
 * list. It remembers the attached RecyclerView so that submitList can jump back to the top after
 * an update.
 */
package de.talrato.c24.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

abstract class BaseDelegateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * DifferFactory creates this on first use; every read goes to its currentList, which changes
     * only after a submitted diff is committed.
     */
    private val asyncListDiffer: AsyncListDiffer<DiffItem> by lazy(DifferFactory(this))

    /**
     * View type, creation and binding all resolve through this manager, so it needs a delegate for
     * each kind of item that is submitted.
     */
    var delegatesManager: AdapterDelegatesManager<List<DiffItem>> = AdapterDelegatesManager()

    /**
     * Stays null until onAttachedToRecyclerView, so earlier submitList calls never scroll.
     */
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // the first registered delegate that accepts the item decides the view type
        return delegatesManager.getItemViewType(asyncListDiffer.currentList, position)
    }

    fun getItems(): List<DiffItem> {
        return asyncListDiffer.currentList
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(asyncListDiffer.currentList, position, viewHolder)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(viewGroup, viewType)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    fun submitList(newList: List<DiffItem>, scrollRequested: Boolean = false) {
        val linearLayoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        // Measured before the diff runs: a requested scroll happens only if item 0 is fully
        // visible now, so a user sitting at row 5 is not moved.
        val atTop = linearLayoutManager != null &&
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0

        asyncListDiffer.submitList(newList) {
            if (scrollRequested && atTop) {
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    /** For callers whose lists are typed List<Any>; every item must be a DiffItem. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("submitAnyList")
    fun submitList(newList: List<Any>, scrollRequested: Boolean = false) {
        submitList(newList as List<DiffItem>, scrollRequested)
    }

    /**
     * Does no scroll check and runs callback once the differ has committed newList.
     */
    fun submitList(newList: List<DiffItem>, callback: () -> Unit) {
        asyncListDiffer.submitList(newList, callback)
    }
}
