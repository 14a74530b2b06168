/*
 * Concrete database that backs the abstract type's DAO accessor and builds its storage plumbing.
 * routeDao creates one DAO lazily and reuses it. The remaining overrides supply the invalidation
 * tracker for route_table, an open helper built from the given configuration, empty auto-migration
 * data, a converter map, and a wipe of all route rows.
 */
package com.talsatro.chernivtsitransport.data.db;

import android.content.Context;

import dao.RouteDao;

import androidx.room.DatabaseConfiguration;
import room.OpenHelperCallback;
import room.TableInvalidationTracker;

import shared.DatabaseOpenDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    public volatile RouteDao routeDao;

    @Override
    public final RouteDao routeDao() {
        RouteDao routeDao;
        // Fast path without taking the lock: the field is volatile, so a DAO published by another
        // thread is seen here.
        if (this.routeDao != null) {
            return this.routeDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first check;
            // without this, each could build its own DAO.
            if (this.routeDao == null) {
                this.routeDao = new RouteDao(this);
            }
            routeDao = this.routeDao;
        }
        return routeDao;
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Only route_table is tracked, and both maps handed to the tracker are empty.
        return new TableInvalidationTracker(this, new HashMap(0), new HashMap(0), "route_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperCallback callback = new OpenHelperCallback(config, new DatabaseOpenDelegate(this));
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return new FrameworkSQLiteOpenHelper(context, config.name, callback, false, false);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // RouteDao is registered with an empty list, meaning it needs no type converters.
        hashMap.put(RouteDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Deletes rows only; the table and its schema stay in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `route_table`");
    }
}
