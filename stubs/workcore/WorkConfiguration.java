// Stand-in for WorkManager's configuration (shrunk name): holds the real androidx.work.Configuration.
package workcore;

import androidx.work.Configuration;

public final class WorkConfiguration {

    public final Configuration configuration;

    public WorkConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
