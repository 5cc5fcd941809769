/*
 * Pins the behaviour of IntArrayView, IntMath.isLess and Strings.newBuilderFrom with plain JUnit
 * asserts. The view tests share one array and one view over its middle, so a write through a
 * sub-list shows up in both the array and the view.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.math.IntMath;
import app.util.Strings;

/** The rules of the helper classes that the build carries. */
public class HelpersTest {

    /**
     * The 9s at both ends lie outside the view, which lets the tests tell view-relative indexes
     * from array ones.
     */
    private final int[] values = {9, 1, 2, 1, 3, 9};
    /** The view [1, 2, 1, 3] over values[1, 5). */
    private final IntArrayView view = new IntArrayView(values, 1, 5);

    @Test
    public void intArrayViewSearchesRelativeToItsStart() {
        // Indexes count from the view's start: the 1 at values[1] is index 0 and the 1 at
        // values[3] is index 2.
        assertEquals(0, view.indexOf(1));
        assertEquals(2, view.lastIndexOf(1));
        assertEquals(3, view.indexOf(3));
        assertEquals("outside the view", -1, view.indexOf(9));
        assertEquals(-1, view.lastIndexOf(9));
        // A String equals no Integer element, so it is not found.
        assertEquals(-1, view.indexOf("1"));
        assertTrue(view.contains(2));
    }

    @Test
    public void intArrayViewEqualsAndHashesLikeAPlainList() {
        List<Integer> plain = Arrays.asList(1, 2, 1, 3);
        assertEquals(plain, view);
        assertEquals(view, plain);
        assertEquals(plain.hashCode(), view.hashCode());
        // Equality compares elements only, not the backing array or the offset.
        assertEquals("views at other offsets", new IntArrayView(new int[]{1, 2, 1, 3}, 0, 4), view);
        // values[1, 4) is [1, 2, 1], one element short of the view, so not equal.
        assertNotEquals(new IntArrayView(values, 1, 4), view);
        assertNotEquals(new IntArrayView(new int[]{1, 2, 1, 4}, 0, 4), view);
        assertEquals("[1, 2, 1, 3]", view.toString());
    }

    @Test
    public void intArrayViewSubListIsBoundedByTheViewAndSharesTheArray() {
        List<Integer> middle = view.subList(1, 3);
        assertEquals(Arrays.asList(2, 1), middle);
        assertTrue(view.subList(2, 2).isEmpty());
        // subList(3, 5) would end past the view's size of 4, even though values has room there, so
        // the view's own bound applies.
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(3, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 1));

        // Index 0 of middle is view index 1, which is values[2], so all three see the 7.
        middle.set(0, 7);
        assertEquals(7, values[2]);
        assertEquals(7, view.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> view.set(4, 0));
    }

    @Test
    public void isLessTellsWhetherTheDifferenceIsNegative() {
        // isLess gives 1 or 0 as an int; equal values give 0, as does a larger first value.
        assertEquals(1, IntMath.isLess(2, 5));
        assertEquals(0, IntMath.isLess(5, 2));
        assertEquals(0, IntMath.isLess(4, 4));
        assertEquals(1, IntMath.isLess(-3, -2));
    }

    @Test
    public void newBuilderFromStartsWithTheString() {
        assertEquals("\n BSSID : aa", Strings.newBuilderFrom("\n BSSID : ").append("aa").toString());
        // A null start yields the text null rather than an exception.
        assertEquals("null", Strings.newBuilderFrom(null).toString());
    }
}
