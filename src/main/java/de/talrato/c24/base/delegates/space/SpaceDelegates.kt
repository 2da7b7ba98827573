package de.talrato.c24.base.delegates.space

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.databinding.DelegateSpaceBinding

object SpaceDelegates {
    @JvmField
    val instance: SpaceDelegates = this

    /**
     * Each call makes a new matcher; the other parts are shared instances.
     */
    @JvmStatic
    fun createDelegate(): AdapterDelegate<List<DiffItem>> =
        // Arguments go in the same order as the other factories: binding, matcher, initializer,
        // parent inflater.
        DslViewBindingListAdapterDelegate<SpaceDelegateData, DiffItem, DelegateSpaceBinding>(
            SpaceBindingFactory,
            SpaceItemMatcher(),
            SpaceDelegateInitializer,
            SpaceParentInflater
        )
}
