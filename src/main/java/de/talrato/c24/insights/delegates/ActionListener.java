/*
 * Callback with one no-argument onAction method that returns nothing.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface ActionListener {

    void onAction();
}
