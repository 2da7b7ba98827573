package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold

/**
 * The joint account error page of the closure flow: a toolbar whose back button (and the system
 * back) goes to [JointAccountErrorScreenListener.onBackPressed], around the error tile and its
 * two buttons ([JointAccountErrorBaseContent]).
 */
@Composable
fun JointAccountErrorScreen(
    listener: JointAccountErrorScreenListener,
    modifier: Modifier = Modifier,
) {
    val onBack = OnBackPressedFunction(listener)
    BackHandler(enabled = true, onBack = onBack)
    ToolbarScaffold(
        title = "",
        onNavigationClick = onBack,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            JointAccountErrorBaseContent(listener)
        }
    }
}
