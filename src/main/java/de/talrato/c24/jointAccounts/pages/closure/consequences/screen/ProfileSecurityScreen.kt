/*
 * Draws the profile security page from several state flows. The screen state decides the toolbar's
 * loading flag, and the content, and together with the busy flow it decides whether a full-screen
 * overlay is drawn. The biometrics highlight flow is optional and falls back to a fixed false
 * flow. The biometrics card picks an icon colour from a flag: either a repeating colour animation
 * or the plain theme icon colour. It then hands that colour to the shared card content with the
 * state and the callbacks.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentBottomSheetContentUiState
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentSheetCallbacks
import de.talrato.c24.pages.profile.security.screen.ColorPulseKeyframes
import de.talrato.c24.pages.profile.security.screen.ProfileSecurityScreenContent
import de.talrato.c24.pages.profile.security.screen.ProfileSecurityScreenUiState
import de.talrato.c24.pages.profile.security.screen.SecurityScreenCallbacks
import de.talrato.c24.pages.profile.security.screen.SecuritySettingsCardContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile security page: toolbar with back button, the security and data protection cards and
 * the reset button (see ProfileSecurityScreenContent). While [busyState] is true (the device is
 * being unpaired) a loading overlay covers the page.
 */
@Composable
fun ProfileSecurityScreen(
    busyState: StateFlow<Boolean>,
    selfieSharingConsentState: StateFlow<ConsentBottomSheetContentUiState>,
    photoSharingConsentState: StateFlow<ConsentBottomSheetContentUiState>,
    screenState: StateFlow<ProfileSecurityScreenUiState>,
    listener: SecurityScreenCallbacks,
    consentListener: ConsentSheetCallbacks,
    highlightBiometrics: StateFlow<Boolean>? = null,
    modifier: Modifier = Modifier,
) {
    // The value is read once per recomposition and passed on, so the toolbar and the content
    // always see the same state.
    val uiState = screenState.collectAsState().value
    ToolbarScaffold(
        title = stringResource(R.string.profile_security_security_title),
        onNavigationClick = listener::onBackPressed,
        modifier = modifier,
        isLoading = uiState.isLoading,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Without a highlight flow, a remembered flow fixed at false is used, so the content
            // gets the same instance on every recomposition and nothing is highlighted.
            ProfileSecurityScreenContent(
                uiState = uiState,
                biometricsEnabled = highlightBiometrics ?: remember { MutableStateFlow(false) },
                selfieSharingConsentState = selfieSharingConsentState,
                photoSharingConsentState = photoSharingConsentState,
                consentListener = consentListener,
                listener = listener,
            )
        }
    }
    // The overlay comes after the scaffold, so it is drawn on top of it. Either source is enough:
    // busy false with isFullScreenLoading true still shows it.
    if (busyState.collectAsState().value || uiState.isFullScreenLoading) {
        LoadingOverlay()
    }
}

/**
 * The security card: PIN, password and (when offered) biometrics rows. A highlighted card lets the
 * biometrics icon pulse between the primary and the icon colour.
 */
@Composable
fun BiometricsCard(
    listener: SecurityScreenCallbacks,
    uiState: ProfileSecurityScreenUiState,
    biometricsEnabled: Boolean,
) {
    // The infinite transition only exists while the flag is true; when the flag turns false it
    // leaves composition and the colour drops back to the static icon colour.
    val iconColor = if (biometricsEnabled) {
        rememberInfiniteTransition(label = "biometricsHighlight").animateColor(
            initialValue = AppTheme.colors.primary,
            targetValue = AppTheme.colors.icon,
            animationSpec = infiniteRepeatable(
                keyframes(ColorPulseKeyframes(AppTheme.colors.primary, AppTheme.colors.icon)),
                RepeatMode.Restart,
            ),
            label = "biometricsIconColor",
        ).value
    } else {
        AppTheme.colors.icon
    }
    // The card spans the width and is inset by the theme's content padding.
    Card(modifier = Modifier.fillMaxWidth().padding(AppTheme.shapes.contentPadding)) {
        // The computed colour is the only thing this card adds to the shared card content.
        SecuritySettingsCardContent(uiState, listener, iconColor)
    }
}
