/*
 * Exposes only getters for one savings rule entry: id, title, subtitle, pocket icon, rule type and
 * source type.
 */
package de.talrato.c24.base.data.savingsrule.overview;

import de.talrato.c24.base.pockets.data.PocketIconData;

import kotlin.Metadata;

@Metadata
public interface SavingsRuleItem {
    PocketIconData getIcon();

    String getId();

    SavingsSourceType getSourceType();

    String getSubtitle();

    SavingsRuleTypeV2 getType();

    String getTitle();
}
