/*
 * Holds a singleton plus one static composable lambda whose body is EmptyScreenContent.INSTANCE,
 * ready to be passed wherever screen content is expected.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EmploymentInformationScreenLambdas {

    public static final EmploymentInformationScreenLambdas instance = new EmploymentInformationScreenLambdas();

    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-1055796130, false, EmptyScreenContent.INSTANCE);
}
