/*
 * Holds a single InvitationNavDirectionsFactory, built once with a null argument when the class
 * loads. It is exposed as companion, and the class itself cannot be instantiated.
 */
package de.talrato.c24.jointAccounts;

public final class JointAccountFactory {

    public static final InvitationNavDirectionsFactory companion;


    static {
        InvitationNavDirectionsFactory invitationNavDirectionsFactory = new InvitationNavDirectionsFactory(null);
        companion = invitationNavDirectionsFactory;
    }

    private JointAccountFactory() {}
}
