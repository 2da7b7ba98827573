/*
 * Paints a plan page's header from PlanPageData. Title, amount and header image go on this page's
 * binding. The fragment's collapsing toolbar gets a top-to-bottom linear gradient and a scrim
 * colour, and the primary button gets a background colour. Each colour passes through the
 * fragment's resolveBackgroundColor and then Color.parseColor, which throws
 * IllegalArgumentException if the resolved string is not a format it accepts.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import de.talrato.c24.account.databinding.AccountPlanBenefitBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.PlanPageData

class HeaderStateBinder(
    private val binding: AccountPlanBenefitBinding,
    private val fragment: AccountPlanChangeSelectionPagerFragment,
) {

    fun bind(state: PlanPageData?) {
        // A null state leaves every view as it was.
        if (state == null) return

        binding.title.text = state.title

        binding.amount.text = state.amount

        binding.headerImage.setBackgroundResource(state.headerPicture)

        val gradientColor1String =
            AccountPlanChangeSelectionPagerFragment.resolveBackgroundColor(fragment, state.gradientFrom)
        val gradientColor2String =
            AccountPlanChangeSelectionPagerFragment.resolveBackgroundColor(fragment, state.gradientTo)
        val iconTintColorString = AccountPlanChangeSelectionPagerFragment.resolveBackgroundColor(fragment, state.iconColor)

        GradientDrawable().apply {
            colors = intArrayOf(
                Color.parseColor(gradientColor1String),
                Color.parseColor(gradientColor2String),
            )
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }.run {
            // The toolbar belongs to the fragment's binding, so each bind replaces what an earlier
            // bind set there; the ?. calls skip it when that binding is null.
            fragment.binding?.collapsingToolbar?.background = this
            fragment.binding?.collapsingToolbar?.setContentScrimColor(Color.parseColor(iconTintColorString))
        }

        binding.buttons.primaryButton.setBackgroundColor(
            Color.parseColor(AccountPlanChangeSelectionPagerFragment.resolveBackgroundColor(fragment, state.highlightColor))
        )
    }
}
