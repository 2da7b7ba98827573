/*
 * Links a tile's data to a String callback. Invoking it calls onClick with data.id.
 */
package de.talrato.c24.commonUiCompose.components.notifications

internal class TileClickAction(
    private val onClick: (String) -> Unit,
    private val data: NotificationTileData,
) : Function0<Unit?> {
    override fun invoke() {
        onClick(data.id)
    }
}
