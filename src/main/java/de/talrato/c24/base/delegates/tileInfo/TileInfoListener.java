package de.talrato.c24.base.delegates.tileInfo;

import kotlin.Metadata;

/**
 * The listener of the info tile under the name the start page's listener set uses: its link
 * callbacks are those of InfoClickHandler.
 */
@Metadata
public interface TileInfoListener extends InfoClickHandler {
}
