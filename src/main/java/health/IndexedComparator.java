package health;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Compares integer indices, either by the fractional parts of values or through a wrapped
 * comparator.
 */
public final class IndexedComparator implements Comparator {
    public final int mode;
    public final Object values;

    public IndexedComparator(int mode, Object values) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Orders indices by the fractional part of their values, largest first.
                int intValue = ((Number) obj2).intValue();
                ArrayList arrayList = (ArrayList) this.values;
                // Negative values still give fractions in [0, 1): -1.25 yields 0.75. With values
                // 1.25 and 2.75, index 1 sorts before index 0.
                Double fraction = ((Number) arrayList.get(intValue)).doubleValue() - Math.floor(((Number) arrayList.get(intValue)).doubleValue());
                int intValue2 = ((Number) obj).intValue();
                return checks.Checks.compareValues(fraction, ((Number) arrayList.get(intValue2)).doubleValue() - Math.floor(((Number) arrayList.get(intValue2)).doubleValue()));
            default:
                // Uses the wrapped comparator and breaks ties by index.
                int compare = ((IndexedComparator) this.values).compare(obj, obj2);
                // Breaking ties by ascending index keeps the order total and repeatable.
                return compare == 0 ? checks.Checks.compareValues(Integer.valueOf(((Number) obj).intValue()), Integer.valueOf(((Number) obj2).intValue())) : compare;
        }
    }
}
