/*
 * Holds one static PersonalDataDefaults built with a null argument, and the holder itself cannot
 * be instantiated.
 */
package de.talrato.c24.pages.profile.personaldata;

public final class PersonalDataCompanion {
    public static final PersonalDataDefaults Companion = new PersonalDataDefaults(null);

    private PersonalDataCompanion() {
    }

}
