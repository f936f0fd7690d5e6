/* Stand-in for the ad SDK's internal reader of app facts: c() is the app's target SDK level. */
package ms.bd.o.Pgl;

import android.content.Context;

public class w0 {
    private final Context context;

    private w0(Context context) {
        this.context = context;
    }

    public static w0 a(Context context) {
        return new w0(context);
    }

    public int c() {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
