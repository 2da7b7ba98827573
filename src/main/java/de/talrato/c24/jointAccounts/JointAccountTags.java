/*
 * Holds a single ReplyNavDirectionsFactory, built once with a null argument when the class loads.
 * It is exposed as companion.
 */
package de.talrato.c24.jointAccounts;

public final class JointAccountTags {

    public static final ReplyNavDirectionsFactory companion;


    static {
        ReplyNavDirectionsFactory replyNavDirectionsFactory = new ReplyNavDirectionsFactory(null);
        companion = replyNavDirectionsFactory;
    }

    private JointAccountTags() {}
}
