package de.talrato.c24.base.adapter

import android.view.ViewGroup
import androidx.collection.u
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.O0
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l
import androidx.recyclerview.widget.v1
import com.hannesdorfmann.adapterdelegates4.b
import com.hannesdorfmann.adapterdelegates4.c

abstract class BaseDelegateAdapter : O0<v1>() {
    /**
     * Created lazily on first access, so the differ receives this adapter only after construction
     * has finished.
     */
    private val asyncListDiffer: l<DiffItem<*>> by lazy(DifferFactory(this))

    /**
     * Replaceable, but view types already handed to holders must still resolve in the new manager,
     * or binding throws.
     */
    var delegatesManager: c<List<DiffItem<*>>> = c()

    /**
     * Set on attach and read by submitList for scroll-to-top. It stays null until the adapter is
     * attached.
     */
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return asyncListDiffer.f.size
    }

    override fun getItemViewType(position: Int): Int {
        val delegatesManager = this.delegatesManager
        val items = asyncListDiffer.f
        if (items == null) {
            throw NullPointerException("Items datasource is null!")
        }
        // the first registered delegate that accepts the item decides the view type
        val delegates = delegatesManager.a
        val count = delegates.g()
        for (index in 0 until count) {
            if ((delegates.h(index) as b<List<DiffItem<*>>>).a(position, items)) {
                return delegates.e(index)
            }
        }
        // items is typed as a List, so the first message, which names the unmatched item, is the
        // one built.
        val message = if (items is List<*>)
            "No AdapterDelegate added that matches item=${items[position]} at position=$position in data source"
        else
            "No AdapterDelegate added for item at position=$position. items=$items"
        throw NullPointerException(message)
    }

    fun getItems(): List<DiffItem<*>> {
        return asyncListDiffer.f
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Dispatches by the holder's stored view type rather than re-matching the item, so each holder
     * is bound by the delegate that created it.
     */
    override fun onBindViewHolder(viewHolder: v1, position: Int) {
        val delegatesManager = this.delegatesManager
        val items = asyncListDiffer.f
        val itemViewType = viewHolder.itemViewType
        // look up the delegate registered for this view type
        val delegates = delegatesManager.a
        val keys = delegates.b
        val index = androidx.collection.internal.a_2.a(delegates.d, itemViewType, keys)
        var delegate: Any? = null
        // A negative index means this view type has no entry. An entry identical to u.b is treated
        // as absent too.
        if (index >= 0) {
            delegate = delegates.c[index]
            if (delegate === u.b) {
                delegate = null
            }
        }
        val adapterDelegate = delegate as b<List<DiffItem<*>>>?
            ?: throw NullPointerException(
                "No delegate found for item at position = $position for viewType = ${viewHolder.itemViewType}"
            )
        adapterDelegate.b(items, position, viewHolder, c.b)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): v1 {
        // look up the delegate registered for this view type
        val delegates = delegatesManager.a
        val keys = delegates.b
        val index = androidx.collection.internal.a_2.a(delegates.d, viewType, keys)
        var delegate: Any? = null
        if (index >= 0) {
            delegate = delegates.c[index]
            if (delegate === u.b) {
                delegate = null
            }
        }
        // Holder creation throws if no delegate owns viewType, so an unregistered type fails here
        // instead of later.
        val adapterDelegate = delegate as b<List<DiffItem<*>>>?
            ?: throw NullPointerException("No AdapterDelegate added for ViewType $viewType")
        return adapterDelegate.c(viewGroup)
    }

    /**
     * Attach and detach go to the delegate chosen by view type, the same one that created the
     * holder.
     */
    override fun onViewAttachedToWindow(holder: v1) {
        val delegatesManager = this.delegatesManager
        val itemViewType = holder.itemViewType
        // look up the delegate registered for this view type
        val delegates = delegatesManager.a
        val keys = delegates.b
        val index = androidx.collection.internal.a_2.a(delegates.d, itemViewType, keys)
        var delegate: Any? = null
        if (index >= 0) {
            delegate = delegates.c[index]
            if (delegate === u.b) {
                delegate = null
            }
        }
        val adapterDelegate = delegate as b<List<DiffItem<*>>>?
            ?: throw NullPointerException(
                "No delegate found for $holder for item at position = ${holder.adapterPosition} for viewType = ${holder.itemViewType}"
            )
        adapterDelegate.d(holder)
    }

    override fun onViewDetachedFromWindow(holder: v1) {
        val delegatesManager = this.delegatesManager
        val itemViewType = holder.itemViewType
        // look up the delegate registered for this view type
        val delegates = delegatesManager.a
        val keys = delegates.b
        val index = androidx.collection.internal.a_2.a(delegates.d, itemViewType, keys)
        var delegate: Any? = null
        if (index >= 0) {
            delegate = delegates.c[index]
            if (delegate === u.b) {
                delegate = null
            }
        }
        val adapterDelegate = delegate as b<List<DiffItem<*>>>?
            ?: throw NullPointerException(
                "No delegate found for $holder for item at position = ${holder.adapterPosition} for viewType = ${holder.itemViewType}"
            )
        adapterDelegate.e(holder)
    }

    /**
     * atTop is sampled before the new list is handed over. Without a LinearLayoutManager it is
     * false, so the list never scrolls.
     */
    fun submitList(newList: List<DiffItem<*>>, scrollRequested: Boolean = false) {
        val linearLayoutManager = recyclerView?.layoutManager as? LinearLayoutManager

        val atTop = linearLayoutManager != null &&
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0

        asyncListDiffer.b(newList) {
            // Scrolls back to 0 only if the caller asked and the first item was fully visible
            // before the update.
            if (scrollRequested && atTop) {
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * callback goes to the differ unchanged. This overload never scrolls to the top.
     */
    fun submitList(newList: List<DiffItem<*>>, callback: () -> Unit) {
        asyncListDiffer.b(newList, callback)
    }
}
