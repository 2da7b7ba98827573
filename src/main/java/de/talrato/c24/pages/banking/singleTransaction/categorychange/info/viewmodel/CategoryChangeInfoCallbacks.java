/*
 * Declares one callback that an implementer supplies to react when a confirm action fires.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CategoryChangeInfoCallbacks {
    
    void onConfirmClicked();
}
