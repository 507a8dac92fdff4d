/*
 * Hosts the app's Compose UI and ties shared playback and background jobs to the activity
 * lifecycle. It applies the stored language before the base context attaches and records the time
 * of every key or touch event. It keeps the screen on and, when fullscreen is enabled, chooses an
 * orientation and hides the system bars. onStop pauses the shared player and sets resumeOnStart,
 * and onStart consumes that flag. restarterJob is launched in onStart and cancelled in onStop.
 * When the activity is finishing, onDestroy releases the player.
 */
package com.telrevo.iptvqueen;

import activation.LanguagePrefs;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.ActivityActionFactory;
import app.ActivityStartupCheck;
import app.AppGlobals;
import app.LoggingEmitter;
import app.ComposeContentFactory;
import app.PeriodicServiceRestarter;
import app.ReminderEmitter;
import app.ServiceLauncher;
import app.SettledPreDrawListener;
import app.license.PremiumManager;
import app.license.PurchaseQuery;
import app.core.UpdateManager;

import base.ComponentActivityBase;

import compat.DeviceUtils;
import compat.KeyboardController;

import composable.ComposableLambda;

import compose.ContentSetter;

import controller.InsetsControllerImpl;

import coroutines.CoroutineBuilders;
import coroutines.IoDispatcher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import idle.FlagUtils;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi35;
import insets.InsetsControllerBase;

import java.util.Locale;

import lang.KotlinHelpers;
import kotlin.Lazy;

import player.SeriesViewModel;

import kotlin.jvm.internal.Ref;

import runnables.DelegatingRunnable;

import scheduling.IoScheduler;

import app.channels2.PlayerActionTask;

public final class MainActivity extends ComponentActivityBase {
    public static final int INIT_FLAG;
    /**
     * Stays null unless fullscreen is enabled; it is 2 when landscape is requested and 1 for
     * portrait, and it decides whether the pre-draw gate is installed.
     */
    public Integer initialOrientation;
    public SettledPreDrawListener preDrawGate;
    /**
     * At most one restarter runs: any earlier job is cancelled before a new one is launched, and
     * the job is cleared in onStop.
     */
    public Job restarterJob;
    /**
     * Computed by ActivityActionFactory on first access, then cached for the activity's lifetime.
     */
    public final Lazy fullscreenEnabled = KotlinHelpers.lazy(new ActivityActionFactory(this, 0));

    static {
        INIT_FLAG = 0;
    }

    public static final int stable = INIT_FLAG;
    public static final int INITIAL_FLAG = INIT_FLAG;

    /**
     * The stored language tag becomes the JVM default locale and is applied to a copy of the
     * configuration, so resources resolve in that language; this must happen before
     * super.attachBaseContext.
     */
    @Override
    public final void attachBaseContext(final Context context) {
        final MutableStateFlow languageState = LanguagePrefs.languageState;
        final Locale locale = new Locale(LanguagePrefs.getLanguageTag(context));
        Locale.setDefault(locale);
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        final Context configurationContext = context.createConfigurationContext(configuration);
        super.attachBaseContext(configurationContext);
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // Every key event stamps uptime in milliseconds before normal dispatch, so idle time is
        // measured from the last input.
        FlagUtils.lastInteractionAt = SystemClock.uptimeMillis();
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Touch input updates the same timestamp as key input.
        FlagUtils.lastInteractionAt = SystemClock.uptimeMillis();
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Does nothing when fullscreen is disabled; otherwise it picks an insets controller by SDK
     * level (35+, 30–34, 26–29, older), then hides the system bars and applies immersive behavior.
     */
    public final void applyFullscreen() {
        if (!(Boolean)this.fullscreenEnabled.getValue()) {
            return;
        }
        final Window window = this.getWindow();
        final View decorView = this.getWindow().getDecorView();
        final KeyboardController keyboardController = new KeyboardController(decorView);
        final int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        if (sdkInt >= 35) {
            controller = new InsetsControllerApi35(window, keyboardController, 1);
        }
        else if (sdkInt >= 30) {
            controller = new InsetsControllerBase(window, keyboardController, 1);
        }
        else if (sdkInt >= 26) {
            controller = new InsetsControllerApi26(window, keyboardController, 0);
        }
        else {
            controller = new InsetsControllerBase(window, keyboardController, 0);
        }
        controller.hideSystemBars();
        controller.applyImmersiveBehavior();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Both emitters run in the lifecycle scope, so they are cancelled when the activity is
        // destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
            new LoggingEmitter(2, null),
            3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
            new ReminderEmitter(2, null),
            3);
        // 128 = FLAG_KEEP_SCREEN_ON
        this.getWindow().addFlags(128);
        if ((Boolean)this.fullscreenEnabled.getValue()) {
            final Window window = this.getWindow();
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // 2 is ROTATION_ANIMATION_JUMPCUT.
            attributes.rotationAnimation = 2;
            window.setAttributes(attributes);
            // Without a stored has_playlist flag the default is false, which selects portrait.
            if (this.getSharedPreferences("queen_boot", 0).getBoolean("has_playlist", false)) {
                // 6 = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                this.setRequestedOrientation(6);
                this.initialOrientation = 2;
            }
            else {
                // 1 = SCREEN_ORIENTATION_PORTRAIT
                this.setRequestedOrientation(1);
                this.initialOrientation = 1;
            }
        }
        applyFullscreen();
        // Restricted mode gets different content and returns before the pre-draw gate is set up.
        if (DeviceUtils.isRestrictedMode(this)) {
            final ComposeContentFactory content = new ComposeContentFactory(1, this);
            ContentSetter.setContent(this, new ComposableLambda(-1597046585, content, true));
            return;
        }
        final ComposeContentFactory content = new ComposeContentFactory(4, this);
        ContentSetter.setContent(this, new ComposableLambda(1383510105, content, true));
        final Integer orientation = this.initialOrientation;
        if (orientation != null) {
            final int intValue = orientation.intValue();
            final View viewById = this.findViewById(android.R.id.content);
            // The same BooleanRef is shared by the task and the pre-draw listener, so each sees
            // the other's updates to it.
            final Ref.BooleanRef loadingFlag = new Ref.BooleanRef();
            final PlayerActionTask playerActionTask = new PlayerActionTask(loadingFlag, viewById, this, 8);
            this.preDrawGate = new SettledPreDrawListener(loadingFlag, this, intValue, playerActionTask);
            final ViewTreeObserver viewTreeObserver = viewById.getViewTreeObserver();
            final SettledPreDrawListener gate = this.preDrawGate;
            viewTreeObserver.addOnPreDrawListener(gate);
            // The task is also posted to run 200 ms later, independently of the pre-draw listener.
            viewById.postDelayed(new DelegatingRunnable(18, playerActionTask), 200L);
        }
    }

    @Override
    public final void onDestroy() {
        // Only a finishing activity releases the static player and resets progress and the resume
        // flag; during a configuration change the player survives.
        if (this.isFinishing()) {
            final ExoPlayer player = SeriesViewModel.player;
            if (player != null) {
                player.release();
            }
            SeriesViewModel.player = null;
            final MutableStateFlow playbackProgress = SeriesViewModel.playbackProgress;
            final Float value = 0.0F;
            playbackProgress.setValue(value);
            SeriesViewModel.resumeOnStart = false;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Context appContext = AppGlobals.appContext;
        // The foreground flag is set on every start and cleared in onStop.
        AppGlobals.inForeground = true;
        // Installation proceeds only when an update is ready, a pending update exists and package
        // installs are allowed; below API 26 no per-app install permission check is needed.
        if (UpdateManager.isUpdateReady(this)
                && (Build.VERSION.SDK_INT < 26 || this.getPackageManager().canRequestPackageInstalls())
                && UpdateManager.pendingUpdate != null) {
            UpdateManager.showUpdatePrompt(this);
            UpdateManager.startInstall(this);
        }
        final MutableStateFlow promptVisible = UpdateManager.promptVisible;
        final Boolean value = Boolean.FALSE;
        promptVisible.setValue(value);
        final Player player = SeriesViewModel.player;
        // Playback resumes only if onStop paused it; a live item first jumps to its default
        // position.
        if (player != null && SeriesViewModel.resumeOnStart) {
            SeriesViewModel.resumeOnStart = false;
            if (player.isCurrentMediaItemLive()) {
                player.seekToDefaultPosition();
            }
            player.setPlayWhenReady(true);
        }
        final PremiumManager premium = AppGlobals.premium;
        final PurchaseQuery purchaseQuery = new PurchaseQuery(premium, null);
        // Purchases are queried again on every start.
        CoroutineBuilders.launch(premium.scope, null, null, purchaseQuery, 3);
        // Restricted mode skips the startup check and the periodic restarter.
        if (DeviceUtils.isRestrictedMode(this)) {
            return;
        }
        final IoScheduler io = IoDispatcher.IO;
        CoroutineBuilders.launch(CoroutineBuilders.newScope(io), null, null,
            new ActivityStartupCheck(this, null),
            3);
        final Job job = this.restarterJob;
        if (job != null) {
            job.cancel(null);
        }
        // Both jobs run in fresh IO scopes that are not tied to the activity lifecycle, so this
        // job must be cancelled explicitly.
        this.restarterJob = CoroutineBuilders.launch(CoroutineBuilders.newScope(io), null, null,
            new PeriodicServiceRestarter(this, null),
            3);
    }

    @Override
    public final void onStop() {
        final Context appContext = AppGlobals.appContext;
        AppGlobals.inForeground = false;
        final Job job = this.restarterJob;
        if (job != null) {
            job.cancel(null);
        }
        this.restarterJob = null;
        final Player player = SeriesViewModel.player;
        // Only a player that was set to play is paused and flagged for resumption, so a player the
        // user paused stays paused.
        if (player != null && player.getPlayWhenReady()) {
            SeriesViewModel.resumeOnStart = true;
            player.setPlayWhenReady(false);
        }
        // The launcher runs in a new IO scope, so it is not cancelled when the activity stops.
        CoroutineBuilders.launch(CoroutineBuilders.newScope(IoDispatcher.IO), null, null,
            new ServiceLauncher(this, null),
            3);
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is applied again each time the window regains focus.
        if (hasFocus) {
            applyFullscreen();
        }
    }
}
