/*
 * Checks that SelectorContext wraps a single Intent: equality, hash code and toString all come
 * from the wrapped intent, and building one without an intent fails with a NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorContextTest {
    @Test
    public void equalityHashAndTextComeFromTheIntent() {
        Intent intent = new Intent("x.ACTION");
        SelectorContext a = new SelectorContext(intent);
        SelectorContext b = new SelectorContext(intent);
        // Intent keeps Object's equality, so another intent with the same action differs.
        SelectorContext c = new SelectorContext(new Intent("x.ACTION"));
        // a and b wrap the same intent object, so they are equal and hash alike.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        // A bare string holding the same action is not equal to a SelectorContext.
        assertNotEquals(a, "x.ACTION");
        assertTrue(a.toString().startsWith("SelectorContext{intent=Intent"));
        assertTrue(a.toString().contains("x.ACTION"));
    }

    @Test
    public void nullIntentIsRefused() {
        // The message must be exactly Null intent, and the no-argument constructor is refused in
        // the same way.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new SelectorContext(null));
        assertEquals("Null intent", e.getMessage());
        assertThrows(NullPointerException.class, SelectorContext::new);
    }
}
