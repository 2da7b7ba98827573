/*
 * Builds, during class initialisation, a table that turns the ordinal of an AutoIdentDocumentType
 * into a case number from 1 to 11, so a switch over that enum can branch on plain ints. The table
 * is filled one entry at a time and is published through the single public static field only at
 * the end.
 */
package de.talrato.c24.security.data.videoident.adapter;

import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType;

/**
 * Maps each {@link AutoIdentDocumentType} constant to its case index in a switch.
 * Constants missing at runtime are skipped.
 */
public abstract class VideoIdentTypeSwitchMap {
    /**
     * Read as table[type.ordinal()]. For example, AUTO_IDENT_WIFI gives 8, and any constant not
     * listed below gives 0, which matches no case.
     */
    public static final int[] $SwitchMap$de$check24$c24$security$data$videoident$enums$VideoIdentType;

    static {
        // Sized by values().length so every ordinal has a slot; slots that get no assignment keep
        // Java's default of 0.
        int[] switchMap = new int[AutoIdentDocumentType.values().length];
        // One try per constant means a failed lookup here does not stop the later assignments.
        try {
            switchMap[AutoIdentDocumentType.VIDEO_IDENT_CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.VIDEO_IDENT_RESIDENCE_PERMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.VIDEO_IDENT_WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.VIDEO_IDENT_ID_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.VIDEO_IDENT_ID_CARD_NEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.EDIT_NAME_AUTO_IDENT_ID_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.AUTO_IDENT_ID_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.AUTO_IDENT_WIFI.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.AUTO_IDENT_SELFIE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_WIFI.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been written.
        $SwitchMap$de$check24$c24$security$data$videoident$enums$VideoIdentType = switchMap;
    }
}
