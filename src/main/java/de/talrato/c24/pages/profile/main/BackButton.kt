/*
 * Draws a white, auto-mirrored rounded left arrow as the profile screen's back icon; it handles no
 * clicks, which the enclosing IconButton supplies.
 */
package de.talrato.c24.pages.profile.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BackButton{
    @Composable
    fun Content(){
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
            contentDescription = "Back Button",
            tint = Color.White
        )
    }
}
