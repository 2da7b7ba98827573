package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenCallbacks
import de.talrato.c24.pages.profile.settings.editname.screen.EditNameScreenContent
import de.talrato.c24.pages.profile.settings.editname.screen.OnBackClickedReference

/**
 * The name change info page: a toolbar with a back button, then the info text, the passport
 * image and the button that goes on to the name input. Clicks go to [callbacks].
 */
@Composable
fun EditNameScreen(
    callbacks: EditNameScreenCallbacks,
    modifier: Modifier? = null,
) {
    val content = remember(callbacks) { EditNameScreenContent(callbacks) }
    ToolbarScaffold(
        title = "",
        onNavigationClick = OnBackClickedReference(callbacks),
        modifier = modifier ?: Modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(AppTheme.shapes.contentPadding)) {
            content(this)
        }
    }
}
