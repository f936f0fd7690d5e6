/* Stand-in for the ad SDK's internal holder of the context that its start hands in. */
package ms.bd.o.Pgl;

import android.content.Context;

public class pgla {
    private static final pgla instance = new pgla();
    public Context context;

    public static pgla a() {
        return instance;
    }

    public Context b() {
        return context;
    }
}
