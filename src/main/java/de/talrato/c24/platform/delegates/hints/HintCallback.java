/*
 * Declares callbacks for a hint being shown or dismissed, keyed by id and type, and for a hint's
 * action click.
 */
package de.talrato.c24.platform.delegates.hints;

import kotlin.Metadata;

/**
 * Callbacks for events of hints.
 */
@Metadata
public interface HintCallback {
    void onHintShown(long id, String type);

    void onHintDismissed(long id, String type);

    void onHintActionClicked(String type, String actionText, String actionValue);
}
