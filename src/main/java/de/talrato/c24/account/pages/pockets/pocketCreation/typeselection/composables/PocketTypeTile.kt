/*
 * Draws one pocket type tile from PocketTypeTileData and turns its button press into a call
 * carrying the tile's key. The tile is a card holding a column of picture, name, one check-marked
 * row per advantage and a right-aligned button. Sizes and gaps all come from the theme's standard
 * shape size. PocketTypeClick fixes the key when the tile is built, so the button gets a plain
 * action that takes no argument.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One pocket type tile: the type's picture and name, its advantages as a checked list and the
 * button, which hands the tile's key to [onClick]. A disabled tile keeps its button disabled.
 */
@Composable
fun PocketTypeSelectionItem(
    tile: PocketTypeTileData,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The incoming modifier is extended with fillMaxWidth, so callers can add padding but the card
    // always spans the full width.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.shapes.standard),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.shapes.standard),
            verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.standard),
        ) {
            // Only the height is fixed at 80 dp, so the width follows the image's own aspect
            // ratio; a null contentDescription makes accessibility services skip the picture.
            Image(
                painter = painterResource(tile.imageRes),
                contentDescription = null,
                modifier = Modifier.height(80.dp),
            )
            Text(text = tile.pocketName, style = AppTheme.typo.title)
            // An empty advantages list draws no rows, so the name sits directly above the button.
            tile.advantages.forEach { advantage ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.primary,
                    )
                    // The gap between the check icon and its text is the same standard size used
                    // between the column's entries.
                    Spacer(modifier = Modifier.width(AppTheme.shapes.standard))
                    Text(text = advantage, style = AppTheme.typo.body)
                }
            }
            // tile.enabled is passed through unchanged as the button's enabled state.
            PrimaryButton(
                onClick = PocketTypeClick(onClick, tile.key),
                modifier = Modifier.align(Alignment.End),
                text = tile.buttonText,
                enabled = tile.enabled,
            )
        }
    }
}

/**
 * Hands the tile's key to the click callback.
 */
class PocketTypeClick(
    private val onClick: (String) -> Unit,
    private val key: String,
) : () -> Unit {
    /**
     * Calls onClick with the key fixed at construction on every press; a tile whose key is "x"
     * therefore hands "x" to the callback each time.
     */
    override fun invoke() = onClick(key)
}
