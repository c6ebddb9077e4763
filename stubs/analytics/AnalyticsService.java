/*
 * Stand-in for the analytics service (none can be had here): each value sent to it is written to
 * the log under the tag "Analytics" instead of leaving the device.
 */
package analytics;

import android.content.Context;
import android.util.Log;

public final class AnalyticsService {

    public AnalyticsService(Context context) {
    }

    /** Sends one named value, such as the new best score. */
    public void send(String name, String value) {
        Log.i("Analytics", name + "=" + value);
    }
}
