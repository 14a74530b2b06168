/*
 * Holds direct references to the main screen's views so callers look each one up only once.
 * inflate builds the activity_main layout and passes its root to bind, which finds every child by
 * id and hands them all to the private constructor. getRoot returns the root for the caller to set
 * as the content view. All fields are final, so a binding always points at the views it was built
 * with.
 */
package com.talsatro.chernivtsitransport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.talsatro.chernivtsitransport.R;

public final class ActivityMainBinding {
    /**
     * Private, unlike the other views, and reachable only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final FloatingActionButton fab;
    public final TextView internetDisabledTV;
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final FloatingActionButton showInfoDialogBtn;
    public final FloatingActionButton showUserLocationBtn;

    private ActivityMainBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar, FloatingActionButton fab,
            TextView internetDisabledTV, MapView mapView, ProgressBar progressBar,
            FloatingActionButton showInfoDialogBtn, FloatingActionButton showUserLocationBtn) {
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.fab = fab;
        this.internetDisabledTV = internetDisabledTV;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.showInfoDialogBtn = showInfoDialogBtn;
        this.showUserLocationBtn = showUserLocationBtn;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the root unattached, so the caller must
        // attach it itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // The cast throws ClassCastException if the layout root is not a CoordinatorLayout;
        // findViewById returns null when no descendant has an id, and that null is stored as it
        // is.
        return new ActivityMainBinding((CoordinatorLayout) rootView, rootView.findViewById(R.id.bottomAppBar),
                rootView.findViewById(R.id.fab), rootView.findViewById(R.id.internetDisabledTV),
                rootView.findViewById(R.id.mapView), rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.showInfoDialogBtn), rootView.findViewById(R.id.showUserLocationBtn));
    }
}
