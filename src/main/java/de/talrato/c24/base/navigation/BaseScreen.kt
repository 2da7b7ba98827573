package de.talrato.c24.base.navigation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A screen with a toolbar titled [title] whose back button runs [onBackClicked], the [content]
 * column (scrolled by [scrollState] when one is given) and the [footer] as bottom bar. With
 * [isTrailingIconVisible] the toolbar shows [trailingIcon], which runs [onTrailingIconClicked].
 * While [isLoading] the content is dimmed under a loading indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseScreen(
    title: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    isTrailingIconVisible: Boolean = false,
    trailingIcon: ImageVector? = null,
    onTrailingIconClicked: (() -> Unit)? = null,
    isLoading: Boolean = false,
    footer: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    // The trailing icon shows only when it is asked for and given.
                    if (isTrailingIconVisible && trailingIcon != null) {
                        IconButton(onClick = { onTrailingIconClicked?.invoke() }) {
                            Icon(imageVector = trailingIcon, contentDescription = null)
                        }
                    }
                },
            )
        },
        bottomBar = footer,
    ) { paddingValues ->
        LoadingOverlayBox(modifier = Modifier.padding(paddingValues), isLoading = isLoading) {
            Column(
                modifier = if (scrollState != null) {
                    Modifier.fillMaxSize().verticalScroll(scrollState)
                } else {
                    Modifier.fillMaxSize()
                },
                content = content,
            )
        }
    }
}
