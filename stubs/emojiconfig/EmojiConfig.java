// Stand-in for the emoji2 font request config (shrunk name): only the members this project calls.
package emojiconfig;

import fonts.MetadataLoader;

public final class EmojiConfig {

    public final MetadataLoader loader;

    public EmojiConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
