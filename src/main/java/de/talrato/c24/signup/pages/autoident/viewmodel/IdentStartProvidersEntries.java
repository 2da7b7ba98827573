/*
 * Exposes the constants of IdentStartProvidersEnum as a static Kotlin EnumEntries list, in
 * declaration order.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel;

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;

import kotlin.enums.EnumEntries;

public abstract class IdentStartProvidersEntries {

    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(IdentStartProvidersEnum.values());

}
