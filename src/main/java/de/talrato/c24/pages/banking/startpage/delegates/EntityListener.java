/*
 * Callback pair that each receive a StartPageOnboardingEntityType, one reporting an addition and
 * one a removal.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType;

public interface EntityListener {

    void onEntityAdded(StartPageOnboardingEntityType startPageOnboardingEntityType);

    void onEntityRemoved(StartPageOnboardingEntityType topic);
}
