/*
 * Tints toolbar parts of four different screens as their app bar collapses. onOffsetChanged turns
 * the vertical offset into a collapse fraction. Depending on kind, it casts target and extra to
 * one screen's binding and fragment and reads colors through the fragment's context. It then hands
 * the fraction with a start and an end color to ColorBlender.blendColors and applies the result to
 * title text or icon tints on every reported offset. Kinds 0, 1 and 2 expect the binding in
 * target, while every other kind expects the fragment there.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackPartnerDetailBinding
import de.talrato.c24.account.databinding.InterestCenterBinding
import de.talrato.c24.account.pages.interestCenter.main.InterestCenterFragment
import de.talrato.c24.account.pages.interestCenter.main.adapter.InterestCenterHeaderViewHolder
import de.talrato.c24.base.util.ColorBlender
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteFriendsFragment
import de.talrato.c24.insights.databinding.BudgetOverviewBinding
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragment
import kotlin.math.abs

/**
 * Blends the toolbar colors while the app bar collapses. [kind] selects the screen
 * and decides which of [target] and [extra] is the binding and which the fragment.
 */
class ToolbarOffsetListener(
    private val target: Any,
    private val extra: Any,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * AppBarLayout calls this on each offset change; the offset is 0 when fully expanded and grows
     * negative while collapsing. Every branch calls requireContext, so the fragment must still be
     * attached, and a target or extra of the wrong type throws a ClassCastException.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val binding = target as CashbackPartnerDetailBinding
                val fragment = extra as CashbackPartnerDetailFragment

                // abs and division by totalScrollRange give a fraction from 0 when expanded to 1
                // when collapsed; for example, an offset of -150 with a range of 300 gives 0.5,
                // which is passed to blendColors with white and primaryBlue.
                val offsetFloat = abs(verticalOffset).toFloat() / layout.totalScrollRange
                // This holds the caret button view, whose icon is tinted through a color filter.
                val toolbarBackColor = binding.toolbar.binding.caretButton

                val white = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                val primaryBlue = ContextCompat.getColor(fragment.requireContext(), R.color.primaryBlue)

                toolbarBackColor.setColorFilter(ColorBlender.blendColors(offsetFloat, white, primaryBlue))
            }
            // Friend referral screen: both the title and the cancel icon start from fontTertiary,
            // with the title heading to fontPrimary and the icon heading to primaryBlue.
            2 -> {
                val binding = target as FriendReferralInviteFriendsBinding
                val fragment = extra as FriendReferralInviteFriendsFragment

                val offsetFloat = abs(verticalOffset).toFloat() / layout.totalScrollRange

                val toolbarTitle = binding.customToolbar.binding.customTitle
                val fontTertiary = ContextCompat.getColor(fragment.requireContext(), R.color.fontTertiary)
                val fontPrimary = ContextCompat.getColor(fragment.requireContext(), R.color.fontPrimary)
                toolbarTitle.setTextColor(ColorBlender.blendColors(offsetFloat, fontTertiary, fontPrimary))

                val toolbarClosingIcon = binding.customToolbar.binding.cancelButton
                val primaryBlue = ContextCompat.getColor(fragment.requireContext(), R.color.primaryBlue)
                toolbarClosingIcon.setColorFilter(
                    ColorBlender.blendColors(offsetFloat, fontTertiary, primaryBlue)
                )
            }
            // Interest center screen: the same title and cancel-icon tinting as kind 2, plus the
            // year and total amount in the list header.
            1 -> {
                val binding = target as InterestCenterBinding
                val fragment = extra as InterestCenterFragment

                val offsetFloat = abs(verticalOffset).toFloat() / layout.totalScrollRange

                val toolbarTitle = binding.customToolbar.binding.customTitle
                val toolbarIcon = binding.customToolbar.binding.cancelButton
                val fontTertiary = ContextCompat.getColor(fragment.requireContext(), R.color.fontTertiary)
                val fontPrimary = ContextCompat.getColor(fragment.requireContext(), R.color.fontPrimary)

                toolbarTitle.setTextColor(ColorBlender.blendColors(offsetFloat, fontTertiary, fontPrimary))

                val primaryBlue = ContextCompat.getColor(fragment.requireContext(), R.color.primaryBlue)
                val fontTertiaryBlendedToBlue = ColorBlender.blendColors(offsetFloat, fontTertiary, primaryBlue)

                toolbarIcon.setColorFilter(fontTertiaryBlendedToBlue)

                // The header is tinted only when the item at adapter position 0 currently has a
                // view holder of the header type; if that item is scrolled off or not laid out
                // yet, the as? cast yields null and the header is skipped.
                val yearTitle = binding.recyclerView.findViewHolderForAdapterPosition(0) as? InterestCenterHeaderViewHolder

                yearTitle?.binding?.apply {
                    val context = this.root.context
                    this.yearText.setTextColor(
                        ColorBlender.blendColors(
                            offsetFloat,
                            ContextCompat.getColor(context, R.color.fontTertiary),
                            ContextCompat.getColor(context, R.color.fontPrimary)
                        )
                    )
                    // This uses the same fraction and colors as the year text, so the year and the
                    // total always get the same tint.
                    val totalAmountColor = ColorBlender.blendColors(
                        offsetFloat,
                        ContextCompat.getColor(context, R.color.fontTertiary),
                        ContextCompat.getColor(context, R.color.fontPrimary)
                    )

                    totalAmount.textColor = totalAmountColor
                }
            }
            else -> {
                // Budget overview: here target is the fragment and extra is the binding, the
                // reverse of the other kinds, and any kind other than 0, 1 or 2 lands here.
                val fragment = target as BudgetOverviewFragment
                val binding = extra as BudgetOverviewBinding

                val offsetFloat = abs(verticalOffset).toFloat() / layout.totalScrollRange

                val fontTertiary = ContextCompat.getColor(fragment.requireContext(), R.color.fontTertiary)
                val fontPrimary = ContextCompat.getColor(fragment.requireContext(), R.color.fontPrimary)
                val toolbarText = ColorBlender.blendColors(offsetFloat, fontTertiary, fontPrimary)

                // toolbarIcon holds the primaryBlue color int; the caret and cancel buttons both
                // get the same blend from fontTertiary toward it, while the title blends toward
                // fontPrimary.
                val toolbarIcon = ContextCompat.getColor(fragment.requireContext(), R.color.primaryBlue)
                val toolbarIconBlended = ColorBlender.blendColors(offsetFloat, fontTertiary, toolbarIcon)

                with(binding.customToolbar) {
                    this.binding.customTitle.setTextColor(toolbarText)
                    this.binding.caretButton.setColorFilter(toolbarIconBlended)
                    this.binding.cancelButton.setColorFilter(toolbarIconBlended)
                }
            }
        }
    }
}
