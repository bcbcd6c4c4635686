// Stand-in for the sqlite framework's inner open helper (shrunk name): hands the framework calls to the support callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import holders.RefHolder;

public final class ManagedOpenHelper extends SQLiteOpenHelper {

    public final RefHolder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLoss;

    public ManagedOpenHelper(Context context, String name, RefHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLoss) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    /**
     * Only create and upgrade reach the callback; a downgrade throws from SQLiteOpenHelper instead
     * of reaching callback.onDowngrade as in androidx.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Wraps anew on each call and leaves dbRef unset; androidx caches its wrapper there.
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }
}
