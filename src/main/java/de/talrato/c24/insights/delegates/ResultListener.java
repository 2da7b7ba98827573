/*
 * Callback that delivers an InsightsType through its one onResult method.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface ResultListener {

    void onResult(InsightsType insightsType);
}
