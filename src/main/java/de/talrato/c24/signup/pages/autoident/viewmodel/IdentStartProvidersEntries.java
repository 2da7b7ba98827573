package de.talrato.c24.signup.pages.autoident.viewmodel;

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.enums.EnumEntries;

public abstract class IdentStartProvidersEntries {

    /**
     * Built once from values() when the class loads.
     */
    public static final EnumEntries entries = CoroutineUtils.enumEntries(IdentStartProvidersEnum.values());

}
