/*
 * Abstract statement entry exposing account number, display name, statement id and download flags;
 * only the downloaded flag has a setter.
 */
package de.talrato.c24.base.pages.generic.accountStatements.data;

public abstract class AccountStatementItem {

	public abstract String getAccountNumber();

	public abstract String getDisplayName();

	public abstract boolean isDownloadable();

	public abstract boolean isDownloaded();

	public abstract void setDownloaded(boolean downloaded);

	public abstract String getStatementId();
}
