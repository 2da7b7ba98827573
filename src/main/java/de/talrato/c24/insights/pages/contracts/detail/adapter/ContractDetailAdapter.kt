/*
 * Builds the adapter for the contract detail list by registering one delegate per kind of row in
 * the inherited delegates manager. Each delegate decides which list items it handles, inflates
 * their view and binds them. The constructor's callbacks are passed to the delegates that use
 * them. The manager asks delegates in the order they were added and uses the first one that
 * accepts an item, so an item that several delegates could take goes to the earliest.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.header.HeaderDelegates
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegates
import de.talrato.c24.base.delegates.tileHeader.TileHeaderDelegates
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.TileSkeletonDelegates
import de.talrato.c24.insights.delegates.ActionItemDelegateInitializer
import de.talrato.c24.insights.delegates.BlurrableActionItemData
import de.talrato.c24.insights.delegates.InflaterFactoryTwo
import de.talrato.c24.insights.delegates.BindingActionWrapperTwo
import de.talrato.c24.insights.delegates.BlurrableActionItemInflater
import de.talrato.c24.insights.delegates.InsightsDelegateFactory
import de.talrato.c24.insights.delegates.ItemTypeMatcherTwo
import de.talrato.c24.insights.delegates.ParentViewInflaterTwo
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ActionItemMatcher
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.AdapterViewBindingAction
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.AddressFieldsBindingLambda
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsAddressData
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsInfoBoxDelegateData
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.GenericContractDetailFieldDelegateData
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.databinding.DelegateBlurrableActionItemBinding
import de.talrato.c24.insights.databinding.ContractAddressBinding
import de.talrato.c24.insights.databinding.ContractDetailsInfoBoxDelegateBinding
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsRowBinding
import de.talrato.c24.insights.delegates.InsightsDelegateFactory2
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.BindingDelegateLambda
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailTextDelegate
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsAddressMatcher
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsInfoBoxBindingInflater
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsInflaterAdapter
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractDetailsRowBindingInflater
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractFieldInflaterLambda
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ContractRecognitionDetailsAddressInflater
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxDelegateBinder
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxDelegateMatcher
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxInflaterLambda
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.InfoBoxType
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ParentLayoutFactory
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ParentViewFactory
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.ParentViewInflater

/**
 * None of these parameters is kept as a field; each one reaches the list only through the
 * delegates built in init. The listener is shared by the header, action and small error tile
 * delegates.
 */
class ContractDetailAdapter(
    imageLoader: ImageLoader,
    onInfoBoxClicked: (InfoBoxType, contractDetailCode: String?) -> Unit,
    listener: ContractDetailAdapterDelegates,
    onActionItemClickListener: (ContractDetailActionTypeLoading) -> Unit,
    onEmptyValueClicked: (preFilledCode: String?) -> Unit,
    onDeleteContractClicked: () -> Unit,
) : BaseDelegateAdapter() {
    init {

        // This is only a local name for the inherited manager, so every addDelegate below changes
        // the adapter's own set of delegates.
        val insightsDelegates = delegatesManager
        // Contract field rows use four parts: viewBinding inflates the row binding, on decides
        // whether an item is such a field, layoutInflater gets the inflater from the parent view,
        // and block sets up each new view holder, here with the empty-value callback and the image
        // loader. The matcher must accept only GenericContractDetailFieldDelegateData items,
        // because binding treats the item as that type.
        insightsDelegates.addDelegate(
            adapterDelegateViewBinding<GenericContractDetailFieldDelegateData, DiffItem, ContractRecognitionDetailsRowBinding>(
                viewBinding = ContractFieldInflaterLambda(ContractDetailsRowBindingInflater),
                on = ActionItemMatcher(),
                layoutInflater = ParentViewFactory,
                block = AdapterViewBindingAction(ContractDetailTextDelegate(onEmptyValueClicked, imageLoader)),
            ),
        )

        // Address rows use the same four-part setup with their own binding and matcher. They share
        // onEmptyValueClicked with the field rows, so both kinds of row report an empty value
        // through one callback with an optional pre-filled code.
        insightsDelegates.addDelegate(
            adapterDelegateViewBinding<ContractDetailsAddressData, DiffItem, ContractAddressBinding>(
                viewBinding = ContractDetailsInflaterAdapter(ContractRecognitionDetailsAddressInflater),
                on = ContractDetailsAddressMatcher(),
                layoutInflater = ParentLayoutFactory,
                block = AdapterViewBindingAction(AddressFieldsBindingLambda(onEmptyValueClicked)),
            ),
        )

        // The header delegate receives the same listener as both of its arguments.
        insightsDelegates.addDelegate(
            HeaderDelegates.createDelegate(listener, listener),
        )

        // Info boxes are set up with onInfoBoxClicked, which takes an InfoBoxType and an optional
        // contract detail code. Their view holders are set up through BindingDelegateLambda rather
        // than AdapterViewBindingAction.
        insightsDelegates.addDelegate(
            adapterDelegateViewBinding<ContractDetailsInfoBoxDelegateData, DiffItem, ContractDetailsInfoBoxDelegateBinding>(
                viewBinding = InfoBoxInflaterLambda(ContractDetailsInfoBoxBindingInflater),
                on = InfoBoxDelegateMatcher(),
                layoutInflater = ParentViewInflater,
                block = BindingDelegateLambda(InfoBoxDelegateBinder(onInfoBoxClicked)),
            ),
        )

        // Action rows get the shared listener.
        insightsDelegates.addDelegate(
            ActionDelegateFactory.createActionDelegate(listener),
        )

        // The space delegate is not added with addDelegate. It is passed together with this
        // manager to a helper, so its registration is left to that helper.
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, insightsDelegates)

        // Blurrable action items are set up with onActionItemClickListener, whose argument is a
        // ContractDetailActionTypeLoading.
        insightsDelegates.addDelegate(
            adapterDelegateViewBinding<BlurrableActionItemData, DiffItem, DelegateBlurrableActionItemBinding>(
                viewBinding = InflaterFactoryTwo(BlurrableActionItemInflater),
                on = ItemTypeMatcherTwo(),
                layoutInflater = ParentViewInflaterTwo,
                block = AdapterViewBindingAction(ActionItemDelegateInitializer(onActionItemClickListener)),
            ),
        )

        // The small error tile also gets the shared listener.
        insightsDelegates.addDelegate(
            ErrorTileSmallDelegates.createErrorTileSmallDelegate(listener),
        )

        // The empty, tile header and skeleton delegates that follow take no callbacks.
        insightsDelegates.addDelegate(
            EmptyDelegates.createDelegate(),
        )

        insightsDelegates.addDelegate(
            TileHeaderDelegates.createDelegate(),
        )

        insightsDelegates.addDelegate(
            TileSkeletonDelegates.createDelegate(),
        )

        // This delegate is added last, so it is asked only after every other delegate has declined
        // an item; its delete callback takes no arguments.
        insightsDelegates.addDelegate(
            InsightsDelegateFactory2.create(onDeleteContractClicked),
        )
    }
}
