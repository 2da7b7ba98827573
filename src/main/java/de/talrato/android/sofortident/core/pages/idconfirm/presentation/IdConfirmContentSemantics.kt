/*
 * Semantics block that sets the test tag "pageIdConfirm" so UI tests can locate the tagged
 * element.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val IdConfirmContentSemantics : SemanticsPropertyReceiver.() -> Unit = { testTag = "pageIdConfirm" }
