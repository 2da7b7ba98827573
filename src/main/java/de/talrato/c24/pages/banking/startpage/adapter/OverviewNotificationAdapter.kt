/*
 * Renders the items that IsCardItemPredicate accepts, with each row set up by a timer binder that
 * holds the form listener. The adapter can also return its pager to the first page after a
 * refresh. A caller raises a flag with setSelectFirstPageOnSubmit, and the data observer
 * registered at construction consumes that flag on the next content change. The ViewPager2 is
 * found as the parent of the inner RecyclerView recorded at attach time.
 */
package de.talrato.c24.pages.banking.startpage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.pages.banking.startpage.delegates.BindingConfigBlock
import de.talrato.c24.pages.banking.startpage.delegates.FormListener
import de.talrato.c24.pages.banking.startpage.delegates.IsCardItemPredicate
import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryBindingInflater
import de.talrato.c24.pages.banking.startpage.delegates.NotificationEntryLayoutInflaterProvider
import de.talrato.c24.pages.banking.startpage.delegates.TimerDelegateBinder
import de.talrato.c24.pages.banking.startpage.delegates.ViewBindingInflaterAlt

class OverviewNotificationAdapter(
    overviewNotificationListener: FormListener
) : BaseDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding(
                ViewBindingInflaterAlt(NotificationEntryBindingInflater),
                IsCardItemPredicate(),
                block = BindingConfigBlock(TimerDelegateBinder(overviewNotificationListener)),
                layoutInflater = NotificationEntryLayoutInflaterProvider
            )
        )
    }

    /** The pager's inner list, known once the pager has taken this adapter. */
    private var pagerList: RecyclerView? = null

    /** Set by pull-to-refresh; the next list that arrives shows its first page again. */
    private var selectFirstPageOnSubmit = false

    /**
     * This block sits after the two field declarations, so both fields are initialized before the
     * observer exists. Kotlin runs property initializers and init blocks from top to bottom.
     */
    init {
        // Every overridden change kind runs the same check. Payload range changes reach
        // onItemRangeChanged through RecyclerView's default forwarding. Moves are not overridden,
        // so an update that only moves items leaves a request pending.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showFirstPageIfRequested()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showFirstPageIfRequested()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showFirstPageIfRequested()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = showFirstPageIfRequested()
        })
    }

    /**
     * ViewPager2 installs its adapter on an inner RecyclerView whose parent is the pager, and
     * keeping that list here is how the adapter later reaches the pager. The reference stays set
     * after detaching and is replaced on the next attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pagerList = recyclerView
    }

    /**
     * This only raises the flag, and nothing moves until the adapter is next notified of a change.
     */
    fun setSelectFirstPageOnSubmit() {
        selectFirstPageOnSubmit = true
    }

    /**
     * Clearing the flag before the jump makes each request act once, even when no list was
     * attached or its parent is not a ViewPager2. For example, if the flag is set and three pages
     * are then inserted, the pager shows page 0 with no animation. A later change to page 2 leaves
     * the position alone.
     */
    private fun showFirstPageIfRequested() {
        if (!selectFirstPageOnSubmit) return
        selectFirstPageOnSubmit = false
        (pagerList?.parent as? ViewPager2)?.setCurrentItem(0, false)
    }
}
