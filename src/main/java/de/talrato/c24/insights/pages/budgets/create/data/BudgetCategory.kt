package de.talrato.c24.insights.pages.budgets.create.data

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The budget presets the create screen offers as chips: a name and an icon each. They carry no
 * category ids, so the categories are still picked on the category selection screen.
 */
object BudgetCategory {
    val Groceries = preset(R.string.budget_preset_groceries, R.drawable.ic_fa_shopping_cart, FontAwesomeIcon.SHOPPING_CART)
    val Shopping = preset(R.string.budget_preset_shopping, R.drawable.ic_shopping_cart_light, FontAwesomeIcon.BAGS_SHOPPING)
    val FreeTime = preset(R.string.budget_preset_free_time, R.drawable.ic_fa_target, FontAwesomeIcon.BULLSEYE_ARROW)
    val Restaurant = preset(R.string.budget_preset_restaurant, R.drawable.ic_fa_utensils, FontAwesomeIcon.UTENSILS)
    val Drugstore = preset(R.string.budget_preset_drugstore, R.drawable.ic_fa_shopping_cart, FontAwesomeIcon.SHOPPING_CART)
    val Fuel = preset(R.string.budget_preset_fuel, R.drawable.ic_fa_car, FontAwesomeIcon.CAR)

    /** The name also labels the chip. */
    private fun preset(name: Int, icon: Int, iconCode: FontAwesomeIcon) = BudgetPresetInfo(
        name = name,
        label = name,
        icon = icon,
        iconCode = iconCode.code,
        mainCategoryIds = emptyList(),
        subCategoryIds = emptyList(),
    )
}
