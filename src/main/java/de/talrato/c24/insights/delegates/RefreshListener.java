/*
 * Callback with a single no-argument onRefresh method that returns nothing.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface RefreshListener {

    void onRefresh();
}
