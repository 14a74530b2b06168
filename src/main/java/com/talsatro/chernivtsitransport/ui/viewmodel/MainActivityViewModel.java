/*
 * ViewModel tied to the activity lifecycle that drives background fetching of transport locations.
 * ON_RESUME clears the paused flag and starts a fetch job on the IO dispatcher unless one is still
 * active. ON_PAUSE only sets the flag back to true. The job receives this ViewModel, and paused is
 * volatile so a write from a lifecycle callback is visible to other threads. The nested Factory
 * builds instances from a repository and a settings listener.
 */
package com.talsatro.chernivtsitransport.ui.viewmodel;

import app.data.TransportRepository;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.routes.ThemeChangeListener;
import app.sync.PositionFetcher;
import app.ui.viewmodel.FetchTransportLocationsJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MainActivityViewModel extends ViewModel implements LifecycleObserver {
    public final TransportRepository repository;
    public final ThemeChangeListener settingsManager;
    public final MutableLiveData<Object> state;
    /**
     * Volatile so that changes made in the lifecycle callbacks are seen by code running on other
     * threads.
     */
    public volatile boolean paused;
    public final PositionFetcher positionFetcher;

    public MainActivityViewModel(TransportRepository transportRepository, ThemeChangeListener themeChangeListener) {
        Intrinsics.checkNotNullParameter(transportRepository, "repository");
        Intrinsics.checkNotNullParameter(themeChangeListener, "settingsManager");
        this.repository = transportRepository;
        this.settingsManager = themeChangeListener;
        this.state = new MutableLiveData<>();
        // Starts paused until the first ON_RESUME.
        this.paused = true;
        this.positionFetcher = new PositionFetcher();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.paused = false;
        // Each resume launches a fresh job unless the last one still runs.
        startIOThread();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // Pausing does not cancel the running job; it only changes the flag.
        this.paused = true;
    }

    /**
     * Last launched fetch job; null until the first startIOThread call.
     */
    private Job loop;

    public final void startIOThread() {
        // A job is launched when none exists yet or when the previous one is no longer active.
        if (loop == null || !loop.isActive()) {
            loop = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTransportLocationsJob(this, null));
        }
    }

    /**
     * Supplies the repository and settings listener that the ViewModel constructor requires.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        private final TransportRepository repository;
        private final ThemeChangeListener settingsManager;

        public Factory(TransportRepository repository, ThemeChangeListener settingsManager) {
            this.repository = repository;
            this.settingsManager = settingsManager;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Each call returns a new MainActivityViewModel built from the stored dependencies.
            return (T) new MainActivityViewModel(repository, settingsManager);
        }
    }
}
