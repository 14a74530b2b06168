/*
 * Prepares an INSERT OR REPLACE for route_table, plus a static binder that copies one Route's five
 * fields into the statement's positional parameters.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talsatro.chernivtsitransport.data.db.entity.Route;

public final class RouteInsertStatement extends j.d_2 {
    public RouteInsertStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `route_table` (`name`,`code`,`routeId`,`isSelected`,`type`) VALUES (?,?,?,?,?)";
    }

    /**
     * value must be a Route, or a ClassCastException is thrown. Parameters 1 to 5 follow the
     * column order in createQuery.
     */
    public static void bind(g1.h_2 statement, Object value) {
        Route route = (Route) value;
        SupportSQLiteStatement s = statement.s;
        s.bindString(1, route.getName());
        s.bindString(2, route.getCode());
        s.bindLong(3, route.getRouteId());
        // Written as 1 or 0, the same encoding RouteDao reads back.
        s.bindLong(4, route.isSelected() ? 1 : 0);
        s.bindLong(5, route.getType());
    }
}
