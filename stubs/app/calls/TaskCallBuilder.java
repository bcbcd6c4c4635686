// Stand-in for play-services' task API call builder (shrunk name): only the members this project calls.
package app.calls;

import app.common.ApiFeature;
import app.common.RemoteCall;

public final class TaskCallBuilder {
    public ApiFeature[] features;
    public RemoteCall executor;
    public int methodKey;

    public static TaskCallBuilder create() {
        return new TaskCallBuilder();
    }

    /**
     * Returns itself; play-services' build() demands an executor.
     */
    public TaskCallBuilder build() {
        return this;
    }
}
