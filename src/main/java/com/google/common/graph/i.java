/*
 * Static forwards to a ValueGraph's predecessors and successors for the given node.
 */
package com.google.common.graph;

public abstract class i {

    public static Iterable a(ValueGraph valueGraph, Object obj) {
        return valueGraph.predecessors(obj);
    }

    public static Iterable b(ValueGraph valueGraph, Object obj) {
        return valueGraph.successors(obj);
    }
}
