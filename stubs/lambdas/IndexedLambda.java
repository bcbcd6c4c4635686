// Stand-in for a shrunk lambda class whose index picks its body: only the index this project uses (14).
package lambdas;

import androidx.work.impl.WorkDatabase;

public final class IndexedLambda {

    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    // Index 14 resets the scheduled state of unfinished work and answers the row count.
    public Object invoke(Object database) {
        return ((WorkDatabase) database).workSpecDao().resetScheduledState();
    }
}
