// Stand-in for the LiveSwitch SDK (served by no registry here): a boolean that may be unset (made from null).
package fm.liveswitch;

public class NullableBoolean {
    private final Boolean value;

    public NullableBoolean(Boolean value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public boolean getValue() {
        return value;
    }
}
