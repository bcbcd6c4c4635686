// Stand-in for the emoji2 font request metadata loader (shrunk name): only the members this project calls.
package fonts;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements MetadataLoader {

    public final Object lock = new Object();
    public Executor executor;

    // Font loading is not part of this stand-in; the failure goes to the callback like a real load failure.
    @Override
    public void load(LoadCallback callback) {
        callback.onFailed(new UnsupportedOperationException("emoji font loading is not part of this stand-in"));
    }
}
