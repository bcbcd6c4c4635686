/*
 * Holds a single raw-typed AtomicReference that starts out null.
 */
package flow.suspend;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicJobHolder {
    public final AtomicReference reference = new AtomicReference<>(null);
}
