/*
 * Uninstantiable class holding one shared Companion instance built with a null argument.
 */
package de.talrato.c24.account.pages.closure.survey;

public final class SurveyHolder {

    private SurveyHolder() {}

    public static final SurveyEmptyHolder Companion = new SurveyEmptyHolder(null);
}
