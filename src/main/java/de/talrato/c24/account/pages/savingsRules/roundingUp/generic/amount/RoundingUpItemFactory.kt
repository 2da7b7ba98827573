/*
 * Builds the flat item list for the rounding amount choice. The list has a headline, a spacer, one
 * RoundingUpAmountData per RoundingValuesV2 constant, and, only when a value is already chosen, a
 * spacer plus that value's explanation text. All strings come from the injected
 * PluralStringResources, so the factory keeps no state between calls.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates.RoundingUpAmountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.base.delegates.TextDelegateData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.PluralStringResources

/**
 * Factory class to construct items to be displayed
 */
class RoundingUpItemFactory(private val textProvider: PluralStringResources) {

    /**
     * Build a list of items that should be displayed due to the roundingUpData object.
     *
     * @param roundingUpData to provide information about what should be displayed
     * @return a list of objects the following delegates can handle
     *  - [RoundingUpAmountData]
     *  - [TextDelegateData]
     *  - [SpaceDelegateData]
     */
    fun buildItems(
        roundingUpData: RoundingUpData
    ): ArrayList<Any> {
        // The list is typed Any because it mixes text, space and amount items, and each adapter
        // delegate claims items by their type.
        val itemList = arrayListOf<Any>()
        itemList += TextDelegateData(
            text = textProvider.getString(R.string.rounding_up_creation_amount_headline),
            textSize = 17f,
            textColor = R.color.fontSecondary
        )

        itemList += SpaceDelegateData(16)

        // The when has no else branch and is used as an expression, so it must cover every
        // constant. A new constant therefore will not compile until it gets a string here. At most
        // one entry is selected: with roundingValue Five, the entries are One false, Five true and
        // Ten false. With null, none is selected.
        val roundingValueSelectionList = RoundingValuesV2.values().map { roundingValueOption ->
            RoundingUpAmountData(
                text = when (roundingValueOption) {
                    RoundingValuesV2.One -> textProvider.getString(R.string.rounding_up_creation_amount_one_selection)
                    RoundingValuesV2.Five -> textProvider.getString(R.string.rounding_up_creation_amount_five_selection)
                    RoundingValuesV2.Ten -> textProvider.getString(R.string.rounding_up_creation_amount_ten_selection)
                },
                roundingValue = roundingValueOption,
                isSelected = roundingUpData.roundingValue == roundingValueOption
            )
        }.applyCornerTypes()

        // applyCornerTypes runs on the option entries only, so the headline and spacers play no
        // part in the corner calculation.
        itemList.addAll(roundingValueSelectionList)

        // With no selection the list ends at five items: headline, spacer and three options. With
        // a selection it has seven, ending with a spacer and the explanation for that value.
        roundingUpData.roundingValue?.let { roundingValue ->
            itemList += SpaceDelegateData(16)
            itemList += TextDelegateData(
                text = when (roundingValue) {
                    RoundingValuesV2.One -> textProvider.getString(R.string.rounding_up_creation_amount_one_explanation)
                    RoundingValuesV2.Five -> textProvider.getString(R.string.rounding_up_creation_amount_five_explanation)
                    RoundingValuesV2.Ten -> textProvider.getString(R.string.rounding_up_creation_amount_ten_explanation)
                },
                textSize = 15f,
                textColor = R.color.fontSecondary,
                isItemAlwaysTheSame = true
            )
        }

        return itemList
    }
}
