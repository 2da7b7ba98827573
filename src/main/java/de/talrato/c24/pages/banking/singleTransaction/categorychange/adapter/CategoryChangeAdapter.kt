/*
 * Builds the list adapter for the category choice screen by registering three delegates on the
 * base adapter's delegatesManager. Two of them receive click callbacks that take a String.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.delegates.ExpansionTileDelegate
import de.talrato.c24.base.adapter.delegates.RadioButtonDelegate
import de.talrato.c24.base.delegates.empty.EmptyDelegates

/**
 * Adapter for category lists
 */
class CategoryChangeAdapter(
    private val mainCategoryClickListener: (String) -> Unit,
    private val subCategoryClickListener: (String) -> Unit
) : BaseDelegateAdapter() {

    init {
        with(delegatesManager) {
            // The main-category listener goes to the expansion tile delegate and the sub-category
            // listener to the radio button delegate. Each is passed as initDelegate. The third
            // delegate comes from EmptyDelegates.
            addDelegate(ExpansionTileDelegate(initDelegate = mainCategoryClickListener))
            addDelegate(RadioButtonDelegate(initDelegate = subCategoryClickListener))
            addDelegate(EmptyDelegates.createDelegate())
        }
    }
}
