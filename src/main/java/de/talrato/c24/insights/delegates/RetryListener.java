/*
 * Callback with a single no-argument onRetry method that returns nothing.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface RetryListener {

    void onRetry();
}
