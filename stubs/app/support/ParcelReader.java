// Stand-in for shrunk tracing helpers: the real androidx.tracing check and the platform's section-name limit.
package app.support;

import androidx.tracing.Trace;

public final class ParcelReader {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    // Platform trace section names are limited to 127 characters.
    public static String traceLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
