/*
 * Builds the list adapter for category selection by registering item delegates on its delegates
 * manager during construction. There is an expandable checkbox tile delegate for
 * ExpansionCheckboxTileData items, an empty delegate and the space delegate. Both String callbacks
 * go into CheckboxTileCreateLambda, the checkbox callback first and the tile click callback
 * second, so the owning screen decides what each tap does with the category id.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.adapter

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.databinding.DelegateCheckboxExpansionTileBinding
import de.talrato.c24.base.adapter.BindingInflaterFunction
import de.talrato.c24.base.adapter.ViewBindingParentInflater
import de.talrato.c24.base.delegates.empty.EmptyDelegates
import de.talrato.c24.base.delegates.expandablecheckboxtile.CheckboxTileCreateLambda
import de.talrato.c24.base.delegates.expandablecheckboxtile.CheckboxTileInflater
import de.talrato.c24.base.delegates.expandablecheckboxtile.ExpansionCheckboxTileData
import de.talrato.c24.base.delegates.expandablecheckboxtile.CheckboxTileViewBindingLambda
import de.talrato.c24.base.delegates.space.SpaceDelegates

class BudgetCategoryAdapter(
    private val onCategoryClicked: (String) -> Unit,
    private val onCategoryCheckboxClicked: (String) -> Unit
) : BaseDelegateAdapter() {

    /**
     * Delegates are registered once, at construction, and the order of the addDelegate calls fixes
     * the view type numbers they receive.
     */
    init {
        delegatesManager.run {
            addDelegate(
                // The default matcher claims ExpansionCheckboxTileData items only, as
                // CheckboxTileIsForViewType does.
                com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<ExpansionCheckboxTileData, DiffItem, DelegateCheckboxExpansionTileBinding>(
                    BindingInflaterFunction(CheckboxTileInflater),
                    block = CheckboxTileViewBindingLambda(
                        CheckboxTileCreateLambda(
                            onCategoryCheckboxClicked,
                            onCategoryClicked
                        )
                    ),
                    layoutInflater = ViewBindingParentInflater
                )
            )
            addDelegate(EmptyDelegates.createDelegate())
            // Registers SpaceDelegates.instance on this manager through a helper, giving the
            // SpaceDelegateData entries that CategoryItemsBuilder appends after each section a
            // delegate to bind them.
            MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, this)
        }
    }
}
