/*
 * Renders one DocumentButton with a fixed label and the QES document drawable. Its click handler,
 * DocumentUiButtonClickLambda, does nothing.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.sdk.R

internal val DocumentUiLambda3: @Composable () -> Unit = {
    DocumentButton(text = "Credit Aggrement",
        icon = R.drawable.sofortident_ic_qes_document,
        onClick = DocumentUiButtonClickLambda)
}
