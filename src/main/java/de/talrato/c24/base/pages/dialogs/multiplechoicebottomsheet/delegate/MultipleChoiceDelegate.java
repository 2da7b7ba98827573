/*
 * Holds one shared instance with no state or behavior; the private constructor blocks any other
 * instance.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate;

public final class MultipleChoiceDelegate {
	public static final MultipleChoiceDelegate INSTANCE = new MultipleChoiceDelegate();

	private MultipleChoiceDelegate() {
	}
}
