// Stand-in for the LiveSwitch SDK (served by no registry here): a long that may be unset (made from null).
package fm.liveswitch;

public class NullableLong {
    private final Long value;

    public NullableLong(Long value) {
        this.value = value;
    }

    public boolean getHasValue() {
        return value != null;
    }

    /**
     * Throws NullPointerException when unset.
     */
    public long getValue() {
        return value;
    }
}
