// Stand-in for kotlinx.coroutines' thread state record (shrunk name): only the members this project uses.
package threadstate;

import contexts.ExecutionContext;

public final class ThreadStateRecord {
    public final ExecutionContext context;
    public final Object[] values;
    public final ThreadStateElement[] elements;
    public int index;

    public ThreadStateRecord(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadStateElement[size];
    }
}
