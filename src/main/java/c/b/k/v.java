package c.b.k;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.List;

/**
 * Small helpers that the activities call under this short name.
 */
public final class v {

    /** Starts the ads SDK with the app's id. */
    public static void b(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    /** The array as a fixed-size List backed by it. */
    public static <T> List<T> a(T[] array) {
        return Arrays.asList(array);
    }

    /** Room's builder for the named database file. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
