/*
 * Gives static access to one shared EmptyHolder, created with a null argument.
 */
package de.talrato.c24.payment.moneytransfer.loading;

public final class LoadingHolder {
	public static final EmptyHolder companion = new EmptyHolder( null );
	private LoadingHolder() {
	}
}
