/* Stand-in for the ad SDK's internal call table: pgla is one numbered call. */
package ms.bd.o.Pgl;

public class pblb {
    public abstract static class pgla {
        public abstract Object a(int code, long handle, String text, Object extra) throws Throwable;
    }
}
