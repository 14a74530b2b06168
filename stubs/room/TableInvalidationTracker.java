// Stand-in for androidx.room.InvalidationTracker, adding d(db) = syncTriggers.
package room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public class TableInvalidationTracker extends InvalidationTracker {
    public TableInvalidationTracker(RoomDatabase db, Map<String, String> shadow, Map<String, Set<String>> views, String... tables) { super(db, shadow, views, tables); }

    public void d(g1.b_2 db) { syncTriggers$room_runtime_release(db.db); }
}
