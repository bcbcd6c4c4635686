// Stand-in for the emoji2 metadata repo loader callback (shrunk name): only the members this project calls.
package fonts;

public abstract class MetadataLoaderCallback {

    public abstract void onFailed(Throwable throwable);
}
