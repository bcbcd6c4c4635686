// Stand-in for webkit's internal feature table: only the member this project reads, pointed at the served webkit feature.
package app.reminders;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class WebFeatures {
    public static final ApiFeature payloadFeature = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER;
}
