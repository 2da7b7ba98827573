/*
 * Navigation command pairing a graph node id with a start destination id, with value equality and
 * hashing over both ids. The safe log labels the node id as itemId, while toString labels it
 * nodeId.
 */
package de.talrato.c24.base.navigation;

public final class StartDestinationForNodeData extends NavigationCommand {

    public final int nodeId;

    public final int startDestination;

    /**
     * Both ids are resource ids, as the IdRes annotations declare.
     */
    public StartDestinationForNodeData(@androidx.annotation.IdRes final int nodeId,
            @androidx.annotation.IdRes final int startDestination) {
        super(null);
        this.nodeId           = nodeId;
        this.startDestination = startDestination;
    }

    @Override
    public String getSafeLog() {
        return "StartDestinationForNodeData(itemId=" +
                this.nodeId +
                "," +
                "startDestination=" +
                this.startDestination +
                ')';
    }

    @Override
    public String toString() {
        return "StartDestinationForNodeData(nodeId=" +
                this.nodeId +
                ", startDestination=" +
                this.startDestination +
                ')';
    }

    @Override
    public int hashCode() {
        // Computes nodeId * 31 + startDestination; for example, nodeId 2 and startDestination 5
        // give 67. Int overflow wraps silently, and equal objects still get equal hashes.
        int result = this.nodeId;
        result = result * 31 + this.startDestination;
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        // The same reference returns true at once; any other type, null included, is unequal
        // because instanceof is false for null.
        if (this == other) { return true; } else if (!(other instanceof StartDestinationForNodeData)) {
            return false;
        }
        final StartDestinationForNodeData it = (StartDestinationForNodeData) other;
        // Equal only when both the node id and the start destination match.
        if (this.nodeId != it.nodeId) { return false; }
        return this.startDestination == it.startDestination;
    }
}
