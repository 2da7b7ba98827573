/*
 * Sets up a delegate-based list adapter for the TAN approval step. The constructor registers one
 * view delegate per item kind with the inherited delegatesManager. The interactive delegates
 * receive the shared listener, and the photo-TAN delegate receives the image loader. The nested
 * listener interface gathers every callback those delegates raise: TAN type selection, info-tile
 * clicks, TAN text entry, the next button, the flicker hint header toggle and flicker view
 * switches. One host object can therefore serve the whole list.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.tileInfo.InfoClickHandler
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.FlickerTanDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.FlickerTanHintHeaderDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.PhotoTanDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanInputDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanSelectionDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates.TanTitleDelegate
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.data.FlickerButtonId

class TanApprovalAdapter(tanApprovalListener: TanApprovalListener, imageLoader: ImageLoader) :
    BaseDelegateAdapter() {
    /**
     * Delegates are registered during construction, so every item type the data manager produces
     * already has a renderer before any list reaches the adapter.
     */
    init {
        delegatesManager.addDelegate(TanTitleDelegate.create())
        delegatesManager.addDelegate(FlickerTanDelegate.create(tanApprovalListener))
        delegatesManager.addDelegate(PhotoTanDelegate.create(imageLoader))
        delegatesManager.addDelegate(TanInputDelegate.create(tanApprovalListener))
        delegatesManager.addDelegate(FlickerTanHintHeaderDelegate.create(tanApprovalListener))
        delegatesManager.addDelegate(TanSelectionDelegate.create(tanApprovalListener))
        delegatesManager.addDelegate(TileInfoDelegates.createDelegate(tanApprovalListener))
    }

    interface TanApprovalListener : TanSelectionDelegate.TanSelectionListener,
        InfoClickHandler {
        fun onTanEntered(text: CharSequence?)
        fun onNextButtonClicked()
        fun onFlickerTanHintHeaderClicked(state: Boolean)
        fun onFlickerViewChanged(viewId: FlickerButtonId)
        /**
         * Redeclared without a body, so every implementer must handle info-tile link clicks, while
         * the id-based variant below is optional.
         */
        override fun onInfoTileLinkClicked(infoItem: TileInfoItem)

        // No-op by default
        override fun onInfoTileLinkClickedWithId(id: String) {}
    }
}
