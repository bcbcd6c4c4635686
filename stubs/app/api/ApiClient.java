// Stand-in for play-services' GoogleApi (shrunk name): only the members this project calls.
package app.api;

import android.content.Context;
import app.async.QueueState;
import app.calls.TaskCallBuilder;
import app.parcel.PatternMatchResult;

public class ApiClient {
    public final Context context;
    public final PatternMatchResult api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, PatternMatchResult api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // No play-services process answers here: the returned task stays pending.
    public QueueState doRead(int kind, TaskCallBuilder call) {
        return new QueueState();
    }
}
