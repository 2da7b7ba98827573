/*
 * Extends the notification data source with promotion tile operations: suspend-style calls that
 * clear or delete all tiles, or dismiss or mark one seen by its long id, and two streams, a
 * read-only Flow and a MutableStateFlow whose current value holders can read and replace.
 */
package de.talrato.c24.base.data.promotionTiles;

import de.talrato.c24.base.notifications.data.NotificationDataSource;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

@Metadata
public interface PromotionTileRepository extends NotificationDataSource {
    Object clearPromotionTiles(Continuation $completion);

    Object deletePromotionTiles(Continuation $completion);

    Object dismissPromotionTile(long promotionId, Continuation $completion);

    Object markPromotionTileSeen(long promotionId, Continuation $completion);

    Flow promotionTilesFlow();

    MutableStateFlow promotionTilesState();
}
