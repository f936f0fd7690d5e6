/*
 * Overrides pblb.pgla's a so that it ignores all four arguments and reports one integer as text.
 */
package ms.bd.o.Pgl;

import java.util.Objects;

final class i_2 extends pblb.pgla {
    public i_2() {
    }

    // Returns w0.c() as a string, or "-1" if reading it fails.
    @Override
    public Object a(int code, long handle, String text, Object extra) throws Throwable {
        w0 instance = w0.a(pgla.a().b());
        Objects.requireNonNull(instance);
        int result;

        try {
            // Reads while holding the instance's monitor, so the read waits for other code
            // synchronized on the same object.
            synchronized (instance) {
                result = instance.c();
            }
        } catch (Exception e) {
            result = -1;
        }

        return "" + result;
    }
}
