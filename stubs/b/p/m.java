package b.p;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Iterator;

/**
 * Stand-in for androidx.navigation's NavGraph child iterator under its generated name.
 */
public class m implements Iterator<l> {
    /**
     * remove throws here, while NavGraph's own iterator removes the child.
     */
    private final Iterator<NavDestination> children;

    public m(n graph) {
        children = graph.graph.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public l next() {
        NavDestination child = children.next();
        return child instanceof NavGraph ? new n((NavGraph) child) : new l(child);
    }
}
