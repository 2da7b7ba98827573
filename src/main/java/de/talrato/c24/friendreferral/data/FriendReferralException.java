/*
 * Checked exception with no fields or constructors beyond those inherited from Exception.
 */
package de.talrato.c24.friendreferral.data;

public final class FriendReferralException extends Exception {
}
