// Stand-in for Play services' parcel writer (zzc): writes the presence marker and keeps what each Parcel was given, in order.
package app.location;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class ParcelHelper {
    private static final Map<Parcel, List<Object>> written = new IdentityHashMap<>();

    public static synchronized void writeParcelable(Parcel parcel, Object value) {
        parcel.writeInt(value == null ? 0 : 1);
        written.computeIfAbsent(parcel, p -> new ArrayList<>()).add(value);
    }

    public static synchronized void writeBinder(Parcel parcel, Object binder) {
        written.computeIfAbsent(parcel, p -> new ArrayList<>()).add(binder);
    }

    static synchronized List<Object> take(Parcel parcel) {
        List<Object> values = written.remove(parcel);
        return values == null ? new ArrayList<>() : values;
    }
}
