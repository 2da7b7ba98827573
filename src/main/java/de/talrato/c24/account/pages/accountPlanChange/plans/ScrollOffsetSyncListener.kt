/*
 * Passes each app bar offset change on to every listener of the fragment's parentPrimarySync,
 * except the fragment's own primarySynchronizable, so they take the same offset; nothing happens
 * while parentPrimarySync is null.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import com.google.android.material.appbar.AppBarLayout
import de.talrato.c24.commonui.views.synchronizedscrollview.OnScrollChangedListener

class ScrollOffsetSyncListener(private val fragment: AccountPlanChangeSelectionPagerFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.parentPrimarySync?.run {
            listeners.forEach {
                if (it !== fragment.primarySynchronizable) {
                    (it as OnScrollChangedListener).onScrollChanged(verticalOffset)
                }
            }
        }
    }
}
