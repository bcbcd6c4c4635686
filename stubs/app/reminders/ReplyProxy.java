// Stand-in for webkit's JavaScript reply proxy under this name, on the served webkit implementation.
package app.reminders;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxy extends JavaScriptReplyProxyImpl {
    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        super(boundary);
    }
}
