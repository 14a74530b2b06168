// Stand-in for androidx.room.RoomOpenHelper with the two-argument constructor the database uses.
package room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfiguration config, Delegate delegate) { super(config, delegate, "1", "1"); }
}
