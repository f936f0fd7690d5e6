/*
 * Checks that i_2.a returns the read value as text while pgla holds a context, and "-1" once that
 * context is null.
 */
package ms.bd.o.Pgl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class i_2Test {

    @Test
    public void givesTheReadValueOrMinusOne() throws Throwable {
        // The other arguments stay zeros and nulls in both calls, so only pgla's context differs
        // between the two results.
        pgla.a().context = RuntimeEnvironment.getApplication();
        assertEquals("34", new i_2().a(0, 0L, null, null));
        pgla.a().context = null;
        assertEquals("-1", new i_2().a(0, 0L, null, null));
    }
}
