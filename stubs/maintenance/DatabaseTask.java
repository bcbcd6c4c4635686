// Stand-in for a WorkManager database maintenance task (shrunk name): only the members this project calls.
package maintenance;

import androidx.work.impl.WorkDatabase;

public interface DatabaseTask {

    Object execute(WorkDatabase database);
}
