// Stand-in for shrunk WorkManager / emoji helper functions: only the members this project calls.
package helpers;

import android.content.Context;

import contexts.ExecutionContext;
import emojiconfig.EmojiConfig;
import futures.LaunchedFuture;
import workimpl.RunWorkBlock;

public final class Helpers {

    // Running a worker needs WorkManager's coroutine machinery, which this stand-in does not hold.
    public static LaunchedFuture launchFuture(ExecutionContext context, RunWorkBlock block) {
        throw new UnsupportedOperationException("launchFuture is not part of this stand-in");
    }

    // This stand-in knows no emoji font provider, so there is no config to load.
    public static EmojiConfig fontConfig(Context context) {
        return null;
    }
}
