package b.p;

import androidx.navigation.NavGraph;

/**
 * Stand-in for androidx.navigation's NavGraph under its generated name.
 */
public class n extends l {
    public final NavGraph graph;
    /** The start destination's id. */
    public int k;

    public n(NavGraph graph) {
        super(graph);
        this.graph = graph;
        k = graph.getStartDestination();
    }
}
