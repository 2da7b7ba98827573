/*
 * Singleton navigation command with no data, built with a null superclass argument and a fixed
 * safe log.
 */
package de.talrato.c24.base.navigation;

public final class PopUpToAppStart extends NavigationCommand {

	public static final PopUpToAppStart instance = new PopUpToAppStart();

	private PopUpToAppStart() {
		super(null);
	}

	@Override
	public String getSafeLog() {
		return "PopUpToAppStart()";
	}
}
