/*
 * Main map screen that adds two behaviours on top of its parent. showInfoDialog adds the info
 * dialog fragment under the tag "InfoDialog" only when no fragment with that tag is attached yet.
 * updateConnectivity rewrites the connectivity banner after resetBanner. On CONNECTED it shows the
 * restored-connection text on the accent background and launches a blink coroutine on the main
 * dispatcher, stored in bannerJobs. On any other status it shows the disabled text and runs a
 * BannerAnimation step by step.
 */
package com.talsatro.chernivtsitransport.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.map.InternetStatusBlinkCoroutine;
import app.map.MapActivity;
import app.routes.ReverseRangeCoroutine;

import androidx.appcompat.app.AlertDialog;

import network.ConnectivityStatus;

import animation.BannerAnimation;

import java.util.Iterator;
import java.util.List;

import info.InfoButtonListener;
import info.InfoDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MainActivity extends MapActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void showInfoDialog() {
        // Built before the search, so it is created even when an existing dialog is found and
        // nothing is added.
        InfoDialog infoDialog = new InfoDialog();
        List list = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
        Iterator it = list.iterator();
        Object existing;
        // Look for an already attached fragment with the dialog's tag
        do {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            // The loop ends either on the first fragment tagged "InfoDialog" or with existing set
            // to null once the list runs out.
            existing = it.next();
        } while (!Intrinsics.areEqual(((Fragment) existing).getTag(), "InfoDialog"));
        if (existing == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(com.talsatro.chernivtsitransport.R.string.info_dialog_title);
            builder.setMessage(com.talsatro.chernivtsitransport.R.string.info_dialog_message);
            builder.setPositiveButton(com.talsatro.chernivtsitransport.R.string.info_dialog_ok, new InfoButtonListener());
            // The dialog is neither cancelable nor closed by touching outside, so it leaves only
            // through the positive button.
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            // The built AlertDialog is passed to the fragment through a static field before the
            // fragment is added.
            InfoDialog.dialog = alertDialog;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(infoDialog, "InfoDialog");
            // commitAllowingStateLoss does not throw if the activity state is already saved, but
            // the added fragment may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void updateConnectivity(ConnectivityStatus connectivity) {
        if (connectivity == ConnectivityStatus.CONNECTED) {
            // Both branches call resetBanner before setting new text and background.
            resetBanner();
            getBinding().internetDisabledTV.setText(com.talsatro.chernivtsitransport.R.string.connectivity_established);
            getBinding().internetDisabledTV.setBackgroundResource(com.talsatro.chernivtsitransport.R.color.bannerBackgroundAccent);
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InternetStatusBlinkCoroutine(this, null));
            // The blink job is kept in bannerJobs together with any other banner jobs.
            bannerJobs.add(job);
        } else {
            resetBanner();
            getBinding().internetDisabledTV.setText(com.talsatro.chernivtsitransport.R.string.connectivity_disabled);
            getBinding().internetDisabledTV.setBackgroundResource(com.talsatro.chernivtsitransport.R.color.bannerBackground);
            TextView textView = getBinding().internetDisabledTV;
            Intrinsics.checkNotNullExpressionValue(textView, "internetDisabledTV");
            // The number of blinks comes from the parent's blinkCount and is passed to
            // BannerAnimation.
            int count = blinkCount;
            BannerAnimation animation = new BannerAnimation(textView, count);
            int steps = animation.steps;
            // Skips launching when there are no steps, which also avoids dividing by zero. With 4
            // steps each delay is 300 / 4 = 75 ms. With 7 steps the integer division gives 42 ms,
            // for a total of 294 ms.
            if (steps != 0) {
                // Spread 300 ms evenly over the animation steps
                long stepDelay = 300L / steps;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReverseRangeCoroutine(false, animation, stepDelay, null, animation));
            }
        }
    }
}
