/*
 * Draws the account progress screen as a composable object that the fragment can hand to Compose,
 * with everything read from AccountProgressViewModel2.uiState. Each new state value is read here
 * and drives the footer button, the loading dialog, any alert dialog, the banner, the promo code
 * bottom sheet, the title and the stage tiles. No local state is kept. Every back press, click,
 * confirm or dismiss goes back to the view model through small handler objects or method
 * references, and the view model answers with a new state.
 */
package de.talrato.c24.signup.pages.account.progress

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBanner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBanner
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.composables.promocodeBottomSheet.ProgressDialog
import de.talrato.c24.signup.pages.account.progress.screen.BackClickHandler
import de.talrato.c24.signup.pages.account.progress.screen.DismissDialogHandler
import de.talrato.c24.signup.pages.account.progress.screen.NavigateBackHandler
import de.talrato.c24.signup.pages.account.progress.screen.ProgressTileContent
import de.talrato.c24.signup.pages.account.progress.screen.ProgressTitleTileContent
import de.talrato.c24.signup.pages.account.progress.screen.StatusActionHandler
import de.talrato.c24.signup.pages.account.progress.screen.ViewModelActionHandler
import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel2

/**
 * The progress screen of [AccountProgressFragment]: the banner, the title, one tile per stage and
 * the button that goes on with the current stage. Stages up to the current one show their
 * picture as selected; later ones show only their title.
 */
class AccountProgressContent(
    private val fragment: AccountProgressFragment<AccountProgressViewModel2>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The fragment's viewModel is cast to AccountProgressViewModel2 for the members used
        // below.
        val viewModel = fragment.viewModel as AccountProgressViewModel2
        val state by viewModel.uiState.collectAsState()
        // System back goes to NavigateBackHandler, while the toolbar arrow goes to
        // BackClickHandler, so the two back paths can act differently.
        BackHandler(onBack = NavigateBackHandler(viewModel))
        AppTheme {
            // The footer button is disabled whenever state.hasError is set and shows loading while
            // state.isLoading is set; its click goes to StatusActionHandler.
            BaseScreen(
                title = "",
                onBackClicked = BackClickHandler(viewModel),
                isTrailingIconVisible = true,
                trailingIcon = Icons.Filled.Call,
                onTrailingIconClicked = viewModel::onContinue,
                footer = {
                    ActionButton(
                        text = stringResource(R.string.next),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.spacing.medium),
                        onClick = StatusActionHandler(viewModel),
                        isLoading = state.isLoading,
                        enabled = !state.hasError,
                    )
                }
            ) {
                // The progress dialog gets the same isLoading flag as the footer button.
                ProgressDialog(viewModel, state.isLoading)
                // An alert is drawn only while dialogData is non-null, so it disappears once the
                // view model sets that field back to null.
                state.dialogData?.let { dialog ->
                    showAlertDialog(
                        dialogData = dialog,
                        onConfirm = ViewModelActionHandler(viewModel),
                        onDismiss = DismissDialogHandler(viewModel),
                    )
                }
                // Only the two known banner data types draw a banner; null or any other type draws
                // nothing.
                when (val banner = state.bannerType) {
                    is PromotionBannerData -> PromotionBanner(banner.text, banner.onClick)
                    is JointAccountBannerData -> JointAccountBanner(banner.text, banner.onClick)
                    else -> Unit
                }
                if (state.showBottomSheet) {
                    // Dismissing the sheet calls hideDialog; the sheet gets the view model's promo
                    // code component model and that model's state.
                    PromoCodeBottomSheet(
                        onDismiss = { viewModel.hideDialog() },
                        viewModel = viewModel.promoCodeBottomSheetComponentModel,
                        uiState = viewModel.promoCodeBottomSheetComponentModel.state
                    )
                }
                Text(
                    text = stringResource(R.string.account_progress_start_application),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.medium),
                    style = AppTheme.typography.title
                )
                // Tiles follow the enum's declaration order, and each has top and side padding but
                // none at the bottom.
                for (stage in AccountProgressStage.values()) {
                    BasicTile(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.spacing.medium,
                                top = AppTheme.spacing.medium,
                                end = AppTheme.spacing.medium
                            )
                    ) {
                        // The test compares step numbers. With current STAGE_3 (step 3), STAGE_1
                        // to STAGE_3 get ProgressTileContent, where only STAGE_3 passes true as
                        // the first argument, and STAGE_4 and STAGE_5 get only
                        // ProgressTitleTileContent.
                        if (stage.step <= state.currentProgressStage.step) {
                            ProgressTileContent(stage == state.currentProgressStage, stage)
                        } else {
                            ProgressTitleTileContent(stage)
                        }
                    }
                }
            }
        }
    }
}
