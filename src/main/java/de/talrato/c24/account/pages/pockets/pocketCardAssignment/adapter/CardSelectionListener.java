package de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter;

import kotlin.Metadata;

/**
 * Any implementation can be passed where the base CardSelectionListener is expected.
 */
@Metadata
public interface CardSelectionListener extends de.talrato.c24.base.delegates.cardSelection.CardSelectionListener {
    // It contains no new methods or properties and inherits from the parent interface.
}
