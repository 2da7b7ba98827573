/*
 * Adapts a single no-argument callback to the promotion tile listener interface. A link click runs
 * the callback without passing on the tile id or url, and dismissing a tile has no effect.
 */
package de.talrato.c24.platform.hints.current.adapter;

import de.talrato.c24.base.delegates.promotionTile.PromotionTileActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionTileCallbackAdapter implements PromotionTileActionListener {
    public final Function0 callback;

    public PromotionTileCallbackAdapter(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void onTileDismissed(long id) {
    }

    @Override
    public final void onTileLinkClicked(String id, String url) {
        this.callback.invoke();
    }
}
