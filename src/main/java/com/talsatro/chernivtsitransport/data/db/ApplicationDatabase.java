/*
 * Abstract database type that exposes a route DAO and hands out its shared instance through a
 * companion object.
 */
package com.talsatro.chernivtsitransport.data.db;

import dao.RouteDao;

import room.BaseDatabase;

import database.DatabaseCompanion;

public abstract class ApplicationDatabase extends BaseDatabase {
    public static volatile ApplicationDatabase instance;
    public static final DatabaseCompanion Companion = new DatabaseCompanion(null);

    public abstract RouteDao routeDao();

    public static ApplicationDatabase getInstance(android.content.Context context) {
        // Forwards straight to the companion, so any instance caching happens there.
        return Companion.getInstance(context);
    }
}
