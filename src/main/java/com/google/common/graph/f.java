/*
 * Static forwards to a Graph's predecessors and successors for the given node.
 */
package com.google.common.graph;

public abstract class f {

    public static Iterable a(Graph graph, Object obj) {
        return graph.predecessors(obj);
    }

    public static Iterable b(Graph graph, Object obj) {
        return graph.successors(obj);
    }
}
