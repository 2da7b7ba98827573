/*
 * Maps a fixed set of icon constants to string names: each constant keeps the name it was declared
 * with, read back through getIconName, and getEntries exposes all constants as a list built once.
 */
package de.talrato.android.sofortident.core.shared.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum Icon {
    CHECKMARK("checkmark"),
    ID_DOCUMENT("id-document"),
    LOCK("lock-o"),
    EXCLAMATION("exclamation-circle-o"),
    CHECK("check-circle-o"),
    BANK_CONFIRMATION("bank-confirmation"),
    CONTRACT_SIGNING("contract-signing"),
    DELETE_X("delete-x-thin"),
    REFRESH("refresh"),
    PDF("pdf"),
    DELETE("delete"),
    BANK("bank"),
    NOTIFICATION("notification"),
    TAN_VERIFY("tan-verify"),
    SUCCESS("success"),
    ERROR("error"),
    TRANSFER_ARROWS("transfer-arrows"),
    LIGHT_BULB("light-bulb"),
    PLUS("plus"),
    MINUS("minus"),
    SI_LOGO("si-logo"),
    QUESTION("question-mark"),
    BANK_ERROR("bank-error"),
    /**
     * Constant names and icon names diverge here and for the next three constants, so the icon
     * name must be read through getIconName rather than derived from name().
     */
    SAND_TIME("remote-error-time"),
    SAND_TIMER("remote-error-timer"),
    SAND_TIMER_2("sand-timer"),
    SAND_TIMER_3("remote-sand-timer"),
    ERROR_QES("error-qes"),
    ERROR_SECURITY_CODE("error_security_code"),
    DOCUMENT_SCAN_ERROR("document-scan-error"),
    CASE_SUCCESS("case-success"),
    JOINT_ACCOUNT_ERROR("joint-account-error"),
    UNKNOWN("");

    /**
     * Built once when the class initializes, so getEntries hands out the same list on every call
     * instead of copying an array as values() does.
     */
    private static final EnumEntries<Icon> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String iconName;

    private Icon(String iconName) {
        this.iconName = iconName;
    }

    @NotNull
    public final String getIconName() {
        return iconName;
    }

    @NotNull
    public static EnumEntries<Icon> getEntries() {
        return $ENTRIES;
    }
}
