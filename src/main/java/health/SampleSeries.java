/*
 * Immutable value of timestamps, start and end values and an ascending flag; the array is stored
 * as passed, not copied.
 */
package health;

public final class SampleSeries {
    public final boolean ascending;
    public final double endValue;
    public final double startValue;
    public final long[] timestamps;

    public SampleSeries(long[] timestamps, double startValue, double endValue, boolean ascending) {
        this.timestamps = timestamps;
        this.startValue = startValue;
        this.endValue = endValue;
        this.ascending = ascending;
    }
}
