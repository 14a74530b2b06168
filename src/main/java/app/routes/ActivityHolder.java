package app.routes;

import a5.x_2;

import android.app.Activity;

import app.map.MapActivity;

/**
 * Keeps the map screen as a plain Activity reference for the holder's lifetime.
 */
public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(MapActivity mapActivity) {
        x_2.z("activity", mapActivity);
        this.activity = mapActivity;
    }
}
