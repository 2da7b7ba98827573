/*
 * Receives promotion clicks by id and link, tile dismissals by id, and tile link clicks with a
 * label.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface ItemChangeListener {

    void onPromotionClicked(long id, String link);

    void onTileDismissed(long id);

    void onTileLinkClicked(String link, String label);
}
