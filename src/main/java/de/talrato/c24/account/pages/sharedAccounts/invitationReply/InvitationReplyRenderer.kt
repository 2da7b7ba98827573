/*
 * Draws each invitation-reply state onto the fragment's binding. Accepted and declined states hand
 * off to the fragment's loading display. An error state shows only the error view with its texts.
 * The two loaded states show the content container and differ in which icon view appears and how
 * it is filled. The fragment supplies string lookup, the loading display and the image loader.
 * States of any other type match no branch and leave the views unchanged.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.FragmentSharedAccountInvitationReplyBinding
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.AccountInvitationLoaded
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.ErrorState
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.InvitationReplyAcceptedState
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.InvitationReplyDeclinedState
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.InvitationReplyState
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.PocketInvitationLoaded
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.util.IconConstants
import de.talrato.c24.commonui.views.informationalItem.InformationalItemView

class InvitationReplyRenderer(
    private val fragment: SharedAccountInvitationReplyFragment,
    private val binding: FragmentSharedAccountInvitationReplyBinding
) : (InvitationReplyState) -> Unit {

    override fun invoke(state: InvitationReplyState) {
        when {
            // Both reply outcomes render the same way, and their contents are not read.
            state is InvitationReplyAcceptedState ->
                fragment.showLoading(binding)
            state is InvitationReplyDeclinedState ->
                fragment.showLoading(binding)
            state is ErrorState -> {
                val errorData = state.errorData
                with(binding) {
                    // Each branch sets all three visibilities, so that after any earlier state
                    // exactly one of progress, error or content stays visible.
                    progressBar.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    layoutContainer.visibility = View.GONE

                    // The retry text is always set. The title and description are set only when
                    // they are non-null, so a null one leaves the view's earlier text untouched.
                    errorView.setRetryButtonText(
                        fragment.getString(errorData.retryButtonText)
                    )

                    errorData.title?.also { titleResId ->
                        errorView.setTitle(fragment.getString(titleResId))
                    }

                    errorData.description?.also { descriptionResId ->
                        errorView.setContent(fragment.getString(descriptionResId))
                    }
                }
            }
            // An account invitation loads its icon from state.iconUrl through the fragment's image
            // loader, with the round logo as placeholder.
            state is AccountInvitationLoaded -> {
                with(binding) {
                    progressBar.visibility = View.GONE
                    errorView.visibility = View.GONE
                    layoutContainer.visibility = View.VISIBLE

                    // The headline content is given as HTML markup, not plain text.
                    headline.setHtmlText(state.content)
                    sharedAccountName.text = state.accountAndOwnerName
                    informationTitle.text = state.informationTitle

                    // This branch shows the image icon and hides the pocket icon, and the pocket
                    // branch does the reverse. Both must be set each time because the binding is
                    // reused across states.
                    accountIcon.visibility = View.VISIBLE
                    pocketIconView.visibility = View.GONE

                    // The binding keeps no field for itemFirst, so it is looked up by id.
                    root.findViewById<InformationalItemView>(R.id.itemFirst).informationSubTitle = state.masterCardInfoText

                    // load image
                    fragment.imageLoader.loadResource(
                        imageView = binding.accountIcon,
                        data = state.iconUrl,
                        placeholderResourceId = R.drawable.ic_c24_logo_round
                    )
                }

            }
            // A pocket invitation builds its icon from state data instead of loading an image. A
            // missing icon code falls back to the piggy bank icon, and a missing colour falls back
            // to dark blue.
            state is PocketInvitationLoaded -> {
                with(binding) {
                    progressBar.visibility = View.GONE
                    errorView.visibility = View.GONE
                    layoutContainer.visibility = View.VISIBLE

                    headline.setHtmlText(state.content)
                    informationTitle.text = state.informationTitle
                    sharedAccountName.text = state.accountAndOwnerName

                    pocketIconView.visibility = View.VISIBLE
                    accountIcon.visibility = View.GONE

                    // Looked up by id in the same way as in the account branch.
                    root.findViewById<InformationalItemView>(R.id.itemFirst).informationSubTitle = state.masterCardInfoText

                    // load image
                    pocketIconView.setPocketIconData(
                        PocketIconData(
                            type = state.pocketType,
                            icon = state.sharedAccountIcon.iconCode
                                ?: IconConstants.PIGGY_BANK_ICON,
                            color = state.sharedAccountIcon.iconColor
                                ?: PocketColor.DarkBlue
                        )
                    )
                }
            }
        }
    }
}
