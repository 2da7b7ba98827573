/*
 * Reports a selected card by its numeric long id.
 */
package de.talrato.c24.base.delegates.cardSelection;

import kotlin.Metadata;

@Metadata
public interface CardSelectionListener {
    void onCardSelected(long cardId);
}
