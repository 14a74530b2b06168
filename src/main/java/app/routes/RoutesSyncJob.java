/*
 * A coroutine body that replaces the stored routes with the set from a RoutesHolder while keeping
 * each old route's selection. It reads every row of route_table into Route objects, runs the
 * delete-all statement and then the insert adapter on the route DAO's database, and finally passes
 * each old route's name, type and selection to TransportRepository.saveRoute. The read has to come
 * first, since the list it builds is what the last loop works from.
 */
package app.routes;

import android.database.Cursor;

import app.data.TransportRepository;
import app.db.RouteDao;
import app.db.RouteInsertStatement;

import com.talsatro.chernivtsitransport.data.db.entity.Route;
import com.talsatro.chernivtsitransport.data.firebase.model.RoutesHolder;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RoutesSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportRepository repository;
    public final RoutesHolder routesHolder;

    public RoutesSyncJob(TransportRepository repository, RoutesHolder routesHolder, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.routesHolder = routesHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Carries repository and holder over, so every instance works on the same route set.
        return new RoutesSyncJob(this.repository, this.routesHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoutesSyncJob routesSyncJob = (RoutesSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        routesSyncJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransportRepository repo = this.repository;
        RouteDao dao = repo.routeDao;
        // getClass() throws NullPointerException here if routeDao is null, before any query runs.
        dao.getClass();
        // Remember the stored routes so their selection survives the refresh
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM route_table", 0);
        ((d1.t_2) dao.database).b();
        // Room's DBUtil.query runs the select. The cursor and the query are both given back in the
        // finally block below, even if a column lookup throws.
        Cursor cursor = DBUtil.query((d1.t_2) dao.database, query, false, null);
        ArrayList list;
        try {
            // getColumnIndexOrThrow throws if the table lacks any of these five columns, so a
            // renamed column must be matched here.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized by the row count, so the list does not have to grow while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Route route = new Route();
                boolean nameIsNull = cursor.isNull(nameIndex);
                String code = null;
                // name and code may be null in the table and are copied as null; routeId and type
                // are read as plain ints.
                route.setName(nameIsNull ? null : cursor.getString(nameIndex));
                if (!cursor.isNull(codeIndex)) {
                    code = cursor.getString(codeIndex);
                }
                route.setCode(code);
                route.setRouteId(cursor.getInt(routeIdIndex));
                // Selection is stored as an integer: 0 means not selected, and any other value,
                // such as 1, means selected.
                route.setSelected(cursor.getInt(selectedIndex) != 0);
                route.setType(cursor.getInt(typeIndex));
                list.add(route);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Clear the table
        RouteDao writeDao = repo.routeDao;
        ((d1.t_2) writeDao.database).b();
        // The statement from the delete-all holder goes back through r() in the outer finally,
        // whether or not the delete succeeds.
        g1.h_2 deleteStatement = ((j.d_2) writeDao.deleteAllStatement).c();
        // The inner try pairs the body with i() in a finally, so i() runs even if o() or H()
        // throws. The insert step below repeats the same set-up and the same pairing.
        try {
            d1.t_2 database = (d1.t_2) writeDao.database;
            database.a();
            database.a();
            g1.b_2 writable = database.f().N();
            database.d.d(writable);
            if (writable.D()) {
                writable.K();
            } else {
                writable.e();
            }
            try {
                deleteStatement.o();
                ((d1.t_2) writeDao.database).f().N().H();
            } finally {
                ((d1.t_2) writeDao.database).i();
            }
        } finally {
            ((j.d_2) writeDao.deleteAllStatement).r(deleteStatement);
        }
        // Insert the routes received from Firebase
        Iterable iterable = this.routesHolder.getList();
        // Throws before any insert work if getList() returned null.
        Intrinsics.checkNotNullParameter(iterable, "routes");
        ((d1.t_2) writeDao.database).b();
        d1.t_2 insertDatabase = (d1.t_2) writeDao.database;
        insertDatabase.a();
        insertDatabase.a();
        g1.b_2 insertWritable = insertDatabase.f().N();
        insertDatabase.d.d(insertWritable);
        if (insertWritable.D()) {
            insertWritable.K();
        } else {
            insertWritable.e();
        }
        try {
            // One statement from the insert adapter is reused for every route: it is rebound by
            // RouteInsertStatement.bind and run with O() each time, and r() gets it back in the
            // finally.
            j.d_2 adapter = (RouteInsertStatement) writeDao.insertAdapter;
            adapter.getClass();
            g1.h_2 insertStatement = adapter.c();
            try {
                // An empty list runs no insert, but still goes through H() and i() below.
                for (Object newRoute : iterable) {
                    RouteInsertStatement.bind(insertStatement, newRoute);
                    insertStatement.O();
                }
            } finally {
                adapter.r(insertStatement);
            }
            ((d1.t_2) writeDao.database).f().N().H();
        } finally {
            ((d1.t_2) writeDao.database).i();
        }
        // Works from the rows read at the start. Only name, type and selection are passed on; code
        // and routeId are not.
        for (Route route : (ArrayList<Route>) list) {
            repo.saveRoute(route.getName(), route.getType(), route.isSelected());
        }
        return Unit.INSTANCE;
    }
}
