/*
 * A stateless navigation command kept as one shared instance. It passes null to the
 * NavigationCommand constructor and logs a fixed string.
 */
package de.talrato.c24.base.navigation;

public final class BackStackAlternativeNavigation extends NavigationCommand {

	public static final BackStackAlternativeNavigation instance = new BackStackAlternativeNavigation();

	private BackStackAlternativeNavigation() {
		super(null);
	}

	@Override
	public String getSafeLog() {
		return "BackStackAlternativeNavigation()";
	}
}
