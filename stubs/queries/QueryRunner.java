// Stand-in for Room's blocking query runner (shrunk name): runs the block on the database, in a transaction when asked.
package queries;

import androidx.room.RoomDatabase;

import lambdas.IndexedLambda;

public final class QueryRunner {

    public static Object runBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, IndexedLambda block) {
        // Ignores readOnly, which Room uses to pick a read-only connection.
        return inTransaction ? database.runInTransaction(() -> block.invoke(database)) : block.invoke(database);
    }
}
