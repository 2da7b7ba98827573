/*
 * Builds the phone number page from a state flow and an actions object. The flow is collected
 * once, and that one State object drives the remembered content builder, the toolbar flags, the
 * sheet check and the contact button. System back and the toolbar's back button go through two
 * separate wrappers around the same actions. The sheet slot is filled only when the caller passes
 * a banner.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.BackClickAction
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.BackPressAction
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.HideKeyboardAction
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputActions
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenContent
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone number input page: a toolbar (back or close button as the state says, and the
 * contact button that hides the keyboard and reports onHelpClicked), the input content, and the
 * [banner] sheet while the state's showBottomSheet is set. Back presses go to onBackClicked.
 */
@Composable
fun PhoneNumberInputScreen(
    uiState: StateFlow<PhoneNumberInputScreenState>,
    viewModel: PhoneNumberInputActions,
    modifier: Modifier = Modifier,
    banner: (@Composable () -> Unit)? = null,
) {
    // Every state.value read below happens inside this composable or its slots, so toolbar buttons
    // and the sheet change with each emission.
    val state = uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsState keeps returning the same State object, so the content builder is made once
    // per actions instance and sees new values through the State instead of being rebuilt.
    val content = remember(state, viewModel) { PhoneNumberInputScreenContent(state, viewModel) }
    // BackHandler intercepts system back only while this screen is composed.
    BackHandler(onBack = BackPressAction(viewModel))
    // The title is always empty here, and the back or close buttons follow the state's flags.
    Toolbar(
        toolbarTitle = "",
        backPressListener = BackClickAction(viewModel),
        modifier = modifier,
        hasBackButton = state.value.hasBackButton,
        hasCloseButton = state.value.hasCloseButton,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // The content is a ColumnScope extension, and calling it with this places its
                // items in the column.
                content(this)
            }
            if (state.value.showBottomSheet) {
                // When showBottomSheet is set but no banner was passed, nothing is drawn.
                banner?.invoke()
            }
        },
        actions = {
            if (state.value.hasContactButton) {
                // The keyboard controller from the composition local can be null. It is passed on
                // as is, together with the actions.
                IconButton(onClick = HideKeyboardAction(keyboardController, viewModel)) {
                    Icon(painter = painterResource(R.drawable.ic_question_toolbar), contentDescription = null)
                }
            }
        },
    )
}
