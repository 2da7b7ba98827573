/*
 * Single-method callback for a promotion click, given its id and link; DashboardItemRemover
 * implements it.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface RemovalListener {

    void onPromotionClicked(long id, String link);
}
