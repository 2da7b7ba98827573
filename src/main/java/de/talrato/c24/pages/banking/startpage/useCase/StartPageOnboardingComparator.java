/*
 * Orders StartPageOnboardingEntity objects by the ordinal of their type, so entries follow the
 * declaration order of that type's enum.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartPageOnboardingComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Both arguments are cast without checks; entries of the same type compare as 0.
        return ComparisonsKt.compareValues(((StartPageOnboardingEntity) left).getType().ordinal(), ((StartPageOnboardingEntity) right).getType().ordinal());
    }
}
