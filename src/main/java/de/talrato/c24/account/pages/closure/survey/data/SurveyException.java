/*
 * Checked exception built only through its default constructor, so it carries no message.
 */
package de.talrato.c24.account.pages.closure.survey.data;

public final class SurveyException extends Exception {}
