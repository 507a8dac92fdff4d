/*
 * Sets up process-wide state when the application starts and supplies the configured image loader.
 * onCreate installs a crash handler that writes into the crashes directory. While
 * AppGlobals.playlists is still null, it fills AppGlobals, records the trial start time and
 * launches background setup jobs on the IO scheduler. It then gives UpdateManager the context.
 * onLowMemory and onTrimMemory empty the image loader's memory cache.
 */
package com.telrevo.iptvqueen;

import activation.ChannelPreferenceKeys;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.AppGlobals;
import app.DatabaseWarmUp;
import app.ImageCacheFactory;
import app.ImageLoaderHolder;
import app.PlaylistRefreshScheduler;
import app.PlaylistUserAgentSync;
import app.ServiceStarter;
import app.activation.ActivationManager;
import app.license.PremiumManager;
import app.license.PurchaseQuery;
import app.sync.PlaylistRepository;
import app.core.CrashReportHandler;
import app.core.UpdateManager;
import app.core.UpdateReceiver;

import com.telrevo.iptvqueen.data.db.AppDatabase;
import com.telrevo.iptvqueen.data.work.PlaylistRefreshWorker;

import compat.DeviceUtils;

import coroutines.CoroutineBuilders;
import coroutines.IoDispatcher;

import app.epg.flow.LazyDependencyProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import imagebuilder.ImageLoaderBuilder;

import imageoptions.LoaderOptions;

import imagerequest.ImageDefaults;

import images.ImageLoaderApi;
import images.ImageLoaderSource;
import images.ImageLoaders;

import java.io.File;

import lang.KotlinHelpers;

import memorycache.MemoryCacheImpl;

import scheduling.IoScheduler;

import transition.TransitionFactory;

import util.PackageInfoUtil;

import workimpl.WorkManagerHandle;

import worktasks.WorkScheduleTask;

public final class IptvQueenApp extends Application implements ImageLoaderSource {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
    }

    public static final int stable = INIT_FLAG;
    public static final int initFlag = INIT_FLAG;

    /**
     * The memory and disk caches are wrapped in lazy holders, so neither is built until the loader
     * first needs it.
     */
    public final ImageLoaderApi newImageLoader() {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);
        builder.callFactory = KotlinHelpers.lazy(new LazyDependencyProvider(21));
        builder.memoryCache = KotlinHelpers.lazy(new ImageCacheFactory(this, 0));
        builder.diskCache = KotlinHelpers.lazy(new ImageCacheFactory(this, 1));
        final IoScheduler io = IoDispatcher.IO;
        // Each copy starts from the previous result and changes one more setting, so the changes
        // accumulate: the IO scheduler fills the first two slots, then the decode dispatcher, a
        // boolean flag and the transition factory are set in turn.
        ImageDefaults defaults = ImageDefaults.copy((ImageDefaults)builder.defaults, io, null, null, null, false, 32766);
        builder.defaults = defaults;
        defaults = ImageDefaults.copy(defaults, null, io, null, null, false, 32765);
        builder.defaults = defaults;
        defaults = ImageDefaults.copy(defaults, null, null, ImageLoaderHolder.decodeDispatcher, null, false, 32763);
        builder.defaults = defaults;
        defaults = ImageDefaults.copy(defaults, null, null, null, null, true, 32639);
        builder.defaults = defaults;
        builder.defaults = ImageDefaults.copy(defaults, null, null, null, TransitionFactory.INSTANCE, false, 32751);
        final LoaderOptions options = (LoaderOptions)builder.options;
        // Every option is carried over unchanged except the third argument, which is forced to
        // false.
        builder.options = new LoaderOptions(options.addLastModified, options.networkObserverEnabled, false,
            options.bitmapParallelism, options.exifPolicy);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The directory is created before the handler is installed, and the result of mkdirs is
        // ignored.
        final File file = new File(this.getFilesDir(), "crashes");
        file.mkdirs();
        this.getApplicationContext();
        // The previous default handler is captured and passed into CrashReportHandler rather than
        // being discarded.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
            new CrashReportHandler(defaultUncaughtExceptionHandler, file, this));
        // playlists is assigned inside this block, so the setup runs only while it is still unset.
        if (AppGlobals.playlists == null) {
            final Context applicationContext = this.getApplicationContext();
            AppGlobals.appContext = applicationContext;
            AppGlobals.prefs = new ChannelPreferenceKeys(applicationContext);
            AppGlobals.premium = new PremiumManager(applicationContext);
            final MutableStateFlow activationState = AppGlobals.activationState;
            final ActivationManager activationManager = ActivationManager.INSTANCE;
            // Activation is loaded synchronously into the state flow before any background job
            // starts.
            activationState.setValue(ActivationManager.loadActivation(applicationContext));
            final PremiumManager premium = AppGlobals.premium;
            final PurchaseQuery purchaseQuery = new PurchaseQuery(premium, null);
            // The purchase query runs in the premium manager's own scope, and MainActivity
            // launches it again on every onStart.
            CoroutineBuilders.launch(premium.scope, null, null, purchaseQuery, 3);
            final SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("queen_trial", 0);
            // The key is written only when absent, so the recorded value is the package's first
            // install time, saved asynchronously through apply().
            if (!sharedPreferences.contains("started_at")) {
                sharedPreferences.edit().putLong("started_at",
                    PackageInfoUtil.getFirstInstallTime(applicationContext)).apply();
            }
            final AppDatabase database = AppDatabase.Companion.get(this);
            // getPrefs reads the preference keys assigned a few lines above, so the repository has
            // to be created after that assignment.
            final ChannelPreferenceKeys prefs = AppGlobals.getPrefs();
            AppGlobals.playlists = new PlaylistRepository(applicationContext, database, prefs);
            final IoScheduler io = IoDispatcher.IO;
            CoroutineBuilders.launch(CoroutineBuilders.newScope(io), null, null,
                new PlaylistUserAgentSync(applicationContext, null), 3);
            CoroutineBuilders.launch(CoroutineBuilders.newScope(io), null, null,
                new DatabaseWarmUp(2, null), 3);
            // In restricted mode the service starter is skipped, while the other setup jobs still
            // run.
            if (!DeviceUtils.isRestrictedMode(applicationContext)) {
                CoroutineBuilders.launch(CoroutineBuilders.newScope(io), null, null,
                    new ServiceStarter(applicationContext, null), 3);
            }
            // Reading the static Companion field forces PlaylistRefreshWorker to be loaded and
            // initialized.
            PlaylistRefreshWorker.Companion.getClass();
            try {
                final WorkManagerHandle workManager = WorkManagerHandle.getInstance(applicationContext);
                final WorkScheduleTask scheduleTask = new WorkScheduleTask(workManager);
                workManager.taskExecutor.execute(scheduleTask);
            }
            catch (Throwable e) {
                // Any Throwable while scheduling work is caught and only wrapped, so a failure
                // does not stop the rest of startup.
                KotlinHelpers.createFailure(e);
            }
            try {
                // 2 = COMPONENT_ENABLED_STATE_DISABLED, 1 = DONT_KILL_APP
                applicationContext.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(applicationContext, RescheduleReceiver.class), 2, 1);
            }
            catch (Throwable e) {
                // A failure to change the component state is swallowed the same way.
                KotlinHelpers.createFailure(e);
            }
            CoroutineBuilders.launch(CoroutineBuilders.newScope(IoDispatcher.IO), null, null,
                new PlaylistRefreshScheduler(2, null), 3);
        }
        final MutableStateFlow updateState = UpdateManager.state;
        // This runs outside the guard, so UpdateManager receives the context on every onCreate.
        UpdateManager.appContext = this.getApplicationContext();
        new UpdateReceiver();
    }

    /**
     * Empties both the strong and the weak layer of the loader's memory cache; nothing happens
     * when the loader has no memory cache.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        final MemoryCacheImpl memoryCache = ImageLoaders.get(this).getMemoryCache();
        if (memoryCache != null) {
            memoryCache.strongCache.clearMemory();
            memoryCache.weakCache.clearMemory();
        }
    }

    @Override
    public final void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        // 10 is TRIM_MEMORY_RUNNING_LOW.
        if (level >= 10) {
            final MemoryCacheImpl memoryCache = ImageLoaders.get(this).getMemoryCache();
            if (memoryCache != null) {
                memoryCache.strongCache.clearMemory();
                memoryCache.weakCache.clearMemory();
            }
        }
    }
}
