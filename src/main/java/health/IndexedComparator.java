/*
 * Compares list indices, passed as Numbers, rather than elements; mode 0 ranks them by values in
 * an ArrayList, and any other mode wraps another IndexedComparator.
 */
package health;

import java.util.ArrayList;
import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int mode;
    public final Object values;

    /**
     * Nothing is checked here; compare casts values to ArrayList in mode 0 and to
     * IndexedComparator otherwise, so a wrong pairing throws ClassCastException.
     */
    public IndexedComparator(int mode, Object values) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Orders indices by the fractional part of their values, largest first.
                int secondIndex = ((Number) second).intValue();
                ArrayList list = (ArrayList) this.values;
                // Math.floor keeps fractions in [0, 1) for negatives too: -1.3 gives 0.7, not 0.3.
                Double fraction = ((Number) list.get(secondIndex)).doubleValue() - Math.floor(((Number) list.get(secondIndex)).doubleValue());
                int firstIndex = ((Number) first).intValue();
                // Putting the second index's fraction first gives the descending order: for values
                // 2.7 and 1.2, compare(0, 1) weighs about 0.2 against 0.7 and is negative, so
                // index 0 comes first.
                return checks.Checks.compareValues(fraction, ((Number) list.get(firstIndex)).doubleValue() - Math.floor(((Number) list.get(firstIndex)).doubleValue()));
            default:
                // Uses the wrapped comparator and breaks ties by index.
                int compare = ((IndexedComparator) this.values).compare(first, second);
                return compare == 0 ? checks.Checks.compareValues(Integer.valueOf(((Number) first).intValue()), Integer.valueOf(((Number) second).intValue())) : compare;
        }
    }
}
