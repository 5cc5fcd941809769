/*
 * Presents the slice [start, end) of an int array as a fixed-size List of Integers without copying
 * the array. Reads and set go straight to the shared array, and subList returns another view over
 * the same array. contains, indexOf and lastIndexOf scan only the slice with the two private
 * helpers, then turn the found array index back into a list index by subtracting start. equals
 * compares views element by element and uses AbstractList's equality for other lists, and hashCode
 * uses the List hash formula so the two stay consistent.
 */
package app.collect;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public class IntArrayView extends AbstractList
    implements RandomAccess, Serializable {

    /**
     * Shared with the caller rather than copied, so writes made through set are seen by every view
     * and every holder of this array.
     */
    public final int[] values;
    /**
     * List index i maps to array index start + i; the constructor checks nothing, so callers must
     * keep 0 <= start <= end <= values.length.
     */
    public final int start, end;

    public IntArrayView(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override public boolean contains(Object value) {
        return (value instanceof Integer)
                && indexOf(((Integer) value).intValue()) != -1;
    }

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof IntArrayView)) {
            return super.equals(other);
        }

        IntArrayView that = (IntArrayView)other;

        int length = size();
        if (that.size() != length) {
            return false;
        }

        // Each side is offset by its own start, so views over different arrays or offsets are
        // equal when their slices match, e.g. [5, 6] at start 0 and at start 3.
        for (int i = 0; i < length; i++) {
            if (values[start + i] != that.values[that.start + i])
                return false;
        }
        return true;
    }

    @Override public Object get(int index) {
        // Rejects an index outside 0..size()-1 before start is added, so a read can never reach
        // array cells past end.
        Preconditions.checkElementIndex(index, size());
        return values[start + index];
    }

    @Override public int hashCode() {
        int result = 1;

        for (int i = start; i < end; i++) {
            // Integer.hashCode(v) is v, so this equals List.hashCode; for slice [1, 2] it gives
            // 31*(31*1+1)+2 = 994.
            result = 31 * result + Integer.hashCode(values[i]);
        }

        return result;
    }

    @Override public int indexOf(Object item) {
        if (item instanceof Integer) {
            int index = findIndex(
                values, ((Integer) item).intValue(), start, end);
            if (index >= 0) {
                // For example, with start 3 and a match at array index 5, the list index is 2.
                return index - start;
            }
        }
        return -1;
    }

    @Override public boolean isEmpty() {
        return false; 
    }

    @Override public int lastIndexOf(Object item) {
        if (item instanceof Integer) {
            int index = findLastIndex(
                values, ((Integer) item).intValue(), start, end);
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override public Object set(int index, Object value) {
        // The cast runs first, so a non-Integer value throws ClassCastException even for a bad
        // index; null passes the cast and the bounds check, then requireNonNull throws before the
        // array is written.
        Integer n = (Integer) value;
        Preconditions.checkElementIndex(index, size());

        int offset = start + index;
        int previous = values[offset];
        values[offset] = Objects.requireNonNull(n).intValue();
        return Integer.valueOf(previous);
    }

    @Override public int size() {
        return end - start;
    }

    @Override public Spliterator spliterator() {
        return Spliterators.spliterator(values, start, end, 0);
    }

    @Override public List<Integer> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared empty list; any other range is translated to array
        // indices and writes through to the same array.
        return (fromIndex == toIndex)
            ? Collections.emptyList()
            : new IntArrayView(
                values, start + fromIndex, start + toIndex);
    }

    @Override public String toString() {
        // The starting capacity allows about five characters per element.
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(values[start]);
        // The pre-increment skips start, whose value was appended without a separator above.
        for (int i = start; ++i < end; ) {
            builder.append(", ").append(values[i]);
        }
        return builder.append(']').toString();
    }

    // Array index of the first occurrence of target in [start, end), or -1.
    private static int findIndex(int[] array, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    // Array index of the last occurrence of target in [start, end), or -1.
    private static int findLastIndex(int[] array, int target, int start, int end) {
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }
}
