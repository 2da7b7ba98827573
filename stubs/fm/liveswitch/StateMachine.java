// Stand-in for the LiveSwitch SDK (served by no registry here): a state machine that starts in its first state and allows only the transitions added to it.
package fm.liveswitch;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StateMachine<T> {
    private final HashMap<Integer, HashSet<Integer>> transitions = new HashMap<Integer, HashSet<Integer>>();
    private final T initialState;

    protected StateMachine(T initialState) {
        this.initialState = initialState;
    }

    public T getInitialState() {
        return initialState;
    }

    /**
     * Allows moving from one state to the other.
     */
    public void addTransition(T fromState, T toState) {
        int from = stateToValue(fromState);
        HashSet<Integer> targets = transitions.get(from);
        if (targets == null) {
            targets = new HashSet<Integer>();
            transitions.put(from, targets);
        }
        targets.add(stateToValue(toState));
    }

    public abstract int stateToValue(T state);

    public abstract T valueToState(int value);
}
