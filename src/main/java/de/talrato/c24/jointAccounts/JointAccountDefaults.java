/*
 * Holds a single JointAccountsDirectionsFactory, built once with a null argument when the class
 * loads. It is exposed as companion, and the class itself cannot be instantiated.
 */
package de.talrato.c24.jointAccounts;

public final class JointAccountDefaults {

    public static final JointAccountsDirectionsFactory companion;


    static {
        JointAccountsDirectionsFactory jointAccountsDirectionsFactory = new JointAccountsDirectionsFactory(null);
        companion = jointAccountsDirectionsFactory;
    }

    private JointAccountDefaults() {}
}
