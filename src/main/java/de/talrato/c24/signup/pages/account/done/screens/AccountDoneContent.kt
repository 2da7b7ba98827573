/*
 * Lays out the account-done page inside a caller's column: a title, an explanation that embeds a
 * second string chosen by uiState, a Lottie animation centred at 60 percent width, a flexible
 * spacer and a full-width start button. Reading uiState and composition during composition makes
 * the body recompose when either changes. The button's clicks go to AccountDoneActions.refresh.
 */
package de.talrato.c24.signup.pages.account.done.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.LottieComposition
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneActions
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneScreenState

internal class AccountDoneContent(
    private val uiState: State<AccountDoneScreenState>,
    private val progressState: State<Float>,
    private val viewModel: AccountDoneActions,
    private val composition: State<LottieComposition?>
) {
	/**
	 * invoke takes the caller's ColumnScope because align and weight exist only as ColumnScope
	 * extensions; the nested run blocks bring that receiver into reach for the modifiers.
	 */
	@Composable
	operator fun invoke(scope: ColumnScope) {
		TitleSectionComponent(
			title = stringResource(id = R.string.account_success_title),
			description = stringResource(
				id = R.string.account_success_explanation,
				stringResource(id = uiState.value.explanationTextResId)
			)
		)

		// Lottie animation driven by the progress state
		LottieAnimation(
			composition.value,
			progressState::value,
			Modifier
					.fillMaxWidth(fraction = 0.6f)
					.run { scope.run { align(alignment = Alignment.CenterHorizontally) } }
		)

		// Weight 1 with fill takes all the height the title and animation leave, which pushes the
		// button to the column's bottom.
		Spacer(modifier = Modifier.run { scope.run { weight(weight = 1f, fill = true) } })

		ActionButton(
			text = stringResource(id = R.string.start),
			modifier = Modifier
					.fillMaxWidth(fraction = 1f)
					.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = AppTheme.dimensions.bottomPadding),
			onClick = { viewModel.refresh() },
			isLoading = uiState.value.isLoading,
		)
	}
}
