/*
 * Static forwards to a BaseGraph's predecessors and successors for the given node.
 */
package com.google.common.graph;

public abstract class d {

    public static Iterable a(BaseGraph baseGraph, Object obj) {
        return baseGraph.predecessors(obj);
    }

    public static Iterable b(BaseGraph baseGraph, Object obj) {
        return baseGraph.successors(obj);
    }
}
