// Stand-in for webkit's web message under this name, on the served WebMessageCompat.
package webmessage;

import androidx.webkit.WebMessageCompat;

public final class WebMessageData extends WebMessageCompat {
    public WebMessageData(String data) {
        super(data);
    }

    public WebMessageData(byte[] data) {
        super(data);
    }
}
