/*
 * Renders a chargeback screen in Jetpack Compose from a StateFlow of ChargebackScreenUiState and
 * forwards each user action to a ChargebackScreenListener instead of changing state itself.
 * ChargebackScreen collects the state and shows loading and error indicators. It then builds one
 * composable per item in chargebackData, chosen by the item's type, and places a confirmation
 * dialog and an attachment bottom sheet beside that content. The sheet holds a PDF row and a
 * gallery row that share one GetContent launcher, so a picked file comes back through
 * onAttachmentSelected. What is shown changes only when the listener updates the flow; for
 * example, the sheet stays open until isFileChooseBottomSheetShown turns false.
 */
package de.talrato.c24.payment.chargeback.screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import de.talrato.c24.payment.chargeback.data.ChargebackViewTypeEnum
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.BottomSheetContainer
import coil.compose.ConfirmationDialog
import de.talrato.c24.base.navigation.ScreenScaffold
import com.valentinilk.shimmer.rememberShimmer as rememberAppShimmer
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorView
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton as StickyActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow
import com.valentinilk.shimmer.ShimmerBounds

@Composable
@Suppress("FunctionNaming")
fun ChargebackScreen(
    uiState: StateFlow<ChargebackScreenUiState>,
    callback: ChargebackScreenListener,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes during composition, so each new emission of uiState recomposes the
    // whole screen with the latest snapshot.
    val state by uiState.collectAsState()
    // The first four positional arguments are the title, the back action, the modifier and the
    // close action, and the bottom bar holds the sticky button that triggers onNextClicked.
    ScreenScaffold(
        state.screenTitle,
        { callback.onBackClicked() },
        modifier,
        { callback.onCloseClicked() },
        true,
        true,
        bottomBar = {
            StickyButton(
                enabled = state.isButtonEnabled,
                loading = state.isButtonLoading,
                text = state.stickyButtonText,
                onClick = { callback.onNextClicked() },
            )
        },
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The loading and error checks are independent of each other, so both can show at
                // once, and the item list below them is rendered in any case.
                if (state.networkState.isLoading()) {
                    LoadingPlaceholder()
                }
                if (state.networkState.isError()) {
                    ErrorState(onRetry = { callback.onErrorCardPressed() })
                }
                // The screen's elements as the server describes them, each as its type shows it.
                state.chargebackData.forEach { item ->
                    when (item.type) {
                        ChargebackViewTypeEnum.TEXT_TITLE -> SectionText(item.title)
                        ChargebackViewTypeEnum.TEXT_LABEL -> ParagraphText(item.title)
                        ChargebackViewTypeEnum.TEXT_BODY -> BodyText(item.title)
                        // An option whose id is null produces no callback, so tapping it does
                        // nothing.
                        ChargebackViewTypeEnum.RADIO_OPTIONS -> RadioOptions(state, item) { option -> option.id?.let { callback.onOptionSelected(it) } }
                        ChargebackViewTypeEnum.CHECKBOX_SMALL -> BulletedTextSection(item.title, state)
                        // the receipts: the attachment row opens the file choice sheet, the attached files list below it
                        ChargebackViewTypeEnum.ATTACHMENT_FILES -> {
                            // Only the padded header is clickable; onAttachmentClicked does not
                            // open the sheet directly, since PickAttachment shows it only once the
                            // listener sets isFileChooseBottomSheetShown.
                            Box(modifier = Modifier.padding(horizontal = AppTheme.spacing.screenHorizontal).clickable { callback.onAttachmentClicked() }) { AttachmentHeader() }
                            // The content gets the whole state and reports a tapped bullet by its
                            // index.
                            ChargebackScreenContent(state) { index -> callback.onBulletSelected(index) }
                        }
                        // AttachmentCheckbox receives isButtonEnabled as its first argument, so
                        // its display follows the same flag that enables the sticky button.
                        ChargebackViewTypeEnum.ATTACHMENT_CHECKBOX -> AttachmentCheckbox(state.isButtonEnabled) { callback.onCheckboxChanged(it) }
                        // A null amount is reported as 0.0, and the confirm action here calls the
                        // same onNextClicked as the sticky button.
                        ChargebackViewTypeEnum.BUTTON -> AmountInput(state.amount, { callback.onNextClicked() }) { callback.onAmountChanged(it ?: 0.0) }
                        else -> {}
                    }
                }
            }
            AttachmentItem(state.alertDialogData)
            PickAttachment(
                enabled = state.isFileChooseBottomSheetShown,
                onAttachmentSelected = { uri -> callback.onAttachmentSelected(uri) },
                onClick = { callback.onBottomSheetDismiss() },
            )
        },
    )
}

@Composable
@Suppress("FunctionNaming")
fun AttachmentItem(item: DialogData?) {
    // The actions are copied into locals so that the null checks below smart-cast them to non-null
    // for the call.
    val onConfirm = item?.onConfirm
    val onDismiss = item?.onDismiss
    // The dialog is only shown when both actions are available
    if (item != null && onConfirm != null && onDismiss != null) {
        ConfirmationDialog(
            item.title.toString(),
            onConfirm,
            onDismiss,
            item.message,
            positiveButtonText = item.positiveButtonText ?: "",
            negativeButtonText = item.negativeButtonText ?: "",
        )
    }
}

@Composable
@Suppress("FunctionNaming")
fun ErrorState(onRetry: () -> Unit) {
    // ErrorView gets the compact style, and its retry action is passed through unchanged, which
    // ChargebackScreen wires to onErrorCardPressed.
    ErrorView(ErrorStateCompact, false, onRetry = onRetry)
}

@Composable
@Suppress("FunctionNaming")
fun LoadingPlaceholder() {
    // ShimmerBounds.Window measures the shimmer against the whole window rather than the card
    // alone.
    val shimmer = rememberAppShimmer(ShimmerBounds.Window)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .padding(horizontal = AppTheme.dimensions.spacingMedium),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        // The empty Box is the only shimmering surface, so the card shows just the animation.
        Box(modifier = Modifier.fillMaxSize().shimmer(shimmer))
    }
}

@Composable
@Suppress("FunctionNaming")
fun DocumentAttachmentRow(launcher: ManagedActivityResultLauncher<String, *>, modifier: Modifier = Modifier) {
    // With GetContent, the string passed to launch is the MIME filter, so this row asks only for
    // PDF documents.
    Column(
        modifier = modifier.clickable { launcher.launch("application/pdf") },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // paint draws the oval drawable as the background of the box, and the icon is centered on
        // top of it with the primary tint.
        Box(modifier = Modifier.padding(4.dp).paint(painterResource(R.drawable.ic_oval))) {
            Image(
                painter = painterResource(R.drawable.ic_insert_drive_file),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            )
        }
        Text(
            text = stringResource(R.string.chargeback_document_attachment),
            style = AppTheme.typography.body,
        )
    }
}

@Composable
@Suppress("FunctionNaming")
fun PickAttachment(enabled: Boolean, onAttachmentSelected: (Uri) -> Unit, onClick: () -> Unit) {
    // A single launcher serves both rows. Its result is a nullable Uri; null (nothing picked) is
    // not forwarded.
    val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onAttachmentSelected(uri)
    }
    // Visibility follows enabled. The onClick passed in here is wired to
    // onBottomSheetDismiss by ChargebackScreen.
    BottomSheetContainer(onClick, enabled) {
        // The row places the document option first and the gallery option second, and both share
        // the same launcher.
        Row {
            DocumentAttachmentRow(launcher)
            GalleryAttachmentRow(launcher)
        }
    }
}

@Composable
@Suppress("FunctionNaming")
fun GalleryAttachmentRow(launcher: ManagedActivityResultLauncher<String, *>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.clickable { launcher.launch("image/*") },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.padding(4.dp).paint(painterResource(R.drawable.ic_oval))) {
            Image(
                painter = painterResource(R.drawable.ic_gallery),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            )
        }
        Text(
            text = stringResource(R.string.chargeback_gallery_attachment),
            style = AppTheme.typography.body,
        )
    }
}

@Composable
@Suppress("FunctionNaming")
fun StickyButton(enabled: Boolean, loading: Boolean, text: String, onClick: () -> Unit) {
    // The wrapper maps the local parameter names onto StickyActionButton; enabled and loading are
    // passed straight through.
    StickyActionButton(
        text,
        isLoading = loading,
        isEnabled = enabled,
        onClick = onClick,
    )
}
