/*
 * Single callback that receives the OverdraftHintType of a clicked hint item.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter.delegates;

import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType;
import kotlin.Metadata;

@Metadata
public interface OverdraftHintClickListener {
    void onHintClicked(OverdraftHintType overdraftHintType);
}
