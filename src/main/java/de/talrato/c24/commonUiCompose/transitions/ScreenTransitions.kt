package de.talrato.c24.commonUiCompose.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Alignment

/**
 * Fades the content in while it grows from its vertical centre.
 */
fun enterTransition(): EnterTransition =
    fadeIn() + expandVertically(expandFrom = Alignment.CenterVertically)

/**
 * Shrinks the content towards its top centre while it fades out.
 */
fun exitTransition(): ExitTransition =
    shrinkOut(shrinkTowards = Alignment.TopCenter) + fadeOut()
