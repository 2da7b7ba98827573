/*
 * Creates a new observable boolean state that starts as false.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

@Composable
private fun InitShellModalBottomSheetState() = mutableStateOf(false)
