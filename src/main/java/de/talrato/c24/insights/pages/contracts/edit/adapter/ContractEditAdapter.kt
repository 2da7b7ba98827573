/*
 * Builds the list adapter for the contract edit screen by registering four view delegates. Each
 * delegate pairs a binding factory, an item matcher, an inflater source and a holder setup that
 * wires the constructor callbacks into the row's views. User actions leave the adapter only
 * through those callbacks. Text changes from plain inputs and from consumption inputs share one
 * callback: plain inputs send their key, and consumption inputs send their item's label.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.delegates.addressedit.AddressEditDelegateConfig
import de.talrato.c24.base.delegates.addressedit.AddressEditInflater
import de.talrato.c24.base.delegates.addressedit.AddressEditItemMatcher
import de.talrato.c24.base.delegates.addressedit.LayoutInflaterProvider
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.input.DelegateInputBindingFactory
import de.talrato.c24.base.delegates.input.InputBindingWrapper
import de.talrato.c24.base.delegates.input.InputDelegateFactory
import de.talrato.c24.base.delegates.input.InputDelegateType
import de.talrato.c24.base.delegates.input.IsInputItemMatcher
import de.talrato.c24.base.delegates.tileInfo.TileInfoDelegates
import de.talrato.c24.commonui.views.addressedit.AddressEditType
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputBindingFactory
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputBindingInflater
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputDelegateBinder
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputHolderFactory
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputTypeCheck
import de.talrato.c24.insights.pages.contracts.edit.adapter.delegates.ConsumptionInputViewBindingInit

/**
 * Adapter for the fields of the contract edit screen. Supported delegates:
 * input, consumption input, address edit and tile info.
 */
class ContractEditAdapter(
    onInputTextChanged: (String, CharSequence?) -> Unit,
    onInputClick: (String, InputDelegateType) -> Unit,
    onZipCodeChanged: (input: String, addressEditType: AddressEditType) -> Unit,
    onCityClicked: (input: String, addressEditType: AddressEditType) -> Unit,
    onStreetClicked: (item: String, input: String, addressEditType: AddressEditType) -> Unit,
    onStreetNumberChanged: (input: String) -> Unit,
    onEstimatedUsageClick: () -> Unit,
    imageLoader: ImageLoader,
) : BaseDelegateAdapter() {
    /**
     * Delegates are registered once, when the adapter is built. For each item, the delegates
     * manager asks them in the order added whether they handle it and uses the first that does, so
     * the order only matters if two matchers accept the same item.
     */
    init {
        delegatesManager.apply {
            // Generic input rows. The input factory reports a nullable key, which orEmpty turns
            // into a non-null string before it reaches the screen's callbacks, so callers never
            // receive a null key.
            addDelegate(
                adapterDelegateViewBinding(
                    BindingInflaterFunction(DelegateInputBindingFactory.instance),
                    IsInputItemMatcher(),
                    ViewBindingParentInflater,
                    InputBindingWrapper(
                        InputDelegateFactory(
                            onInputChanged = { key, text -> onInputTextChanged(key.orEmpty(), text) },
                            onInputClick = { key, type -> onInputClick(key.orEmpty(), type) },
                            imageLoader = imageLoader,
                        ),
                    ),
                ),
            )

            // Consumption rows reuse onInputTextChanged, so their text edits arrive with the
            // item's label in place of a key. Taps on the options are routed to
            // onEstimatedUsageClick.
            addDelegate(
                adapterDelegateViewBinding(
                    ConsumptionInputBindingFactory(ConsumptionInputBindingInflater.instance),
                    ConsumptionInputTypeCheck(),
                    ConsumptionInputViewBindingInit.bindingInit,
                    ConsumptionInputHolderFactory(
                        ConsumptionInputDelegateBinder(onInputTextChanged, onEstimatedUsageClick),
                    ),
                ),
            )

            // Address rows get the four address callbacks. Street-number changes arrive without an
            // AddressEditType, unlike the zip code, city and street callbacks.
            addDelegate(
                adapterDelegateViewBinding(
                    AddressEditInflater,
                    AddressEditItemMatcher(),
                    LayoutInflaterProvider,
                    AddressEditDelegateConfig(
                        onZipCodeChanged = onZipCodeChanged,
                        onCityClicked = onCityClicked,
                        onStreetClicked = onStreetClicked,
                        onStreetNumberChanged = onStreetNumberChanged,
                    ),
                ),
            )

            // Tile info rows are built by the shared factory with a null argument and take none of
            // this adapter's callbacks.
            addDelegate(
                TileInfoDelegates.createDelegate(null),
            )
        }
    }
}
