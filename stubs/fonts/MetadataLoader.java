// Stand-in for the emoji2 metadata repo loader (shrunk name): only the members this project calls.
package fonts;

public interface MetadataLoader {

    void load(LoadCallback callback);
}
