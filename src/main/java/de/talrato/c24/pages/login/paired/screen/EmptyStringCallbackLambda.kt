/*
 * Stateless single instance, so every user of this String-to-Unit callback shares the same object.
 */
package de.talrato.c24.pages.login.paired.screen

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public object EmptyStringCallbackLambda : Function1<String, Unit> {
    // Ignores the given text.
    public override operator fun invoke(text: String) {
    }
}
