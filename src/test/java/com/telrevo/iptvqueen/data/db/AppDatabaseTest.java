/*
 * Robolectric tests of AppDatabase on a plain Application, calling its DAO suspend methods from
 * Java by blocking on each one. Before each test the static instance field is cleared, so every
 * test begins with AppDatabase.Companion.get. One test inserts a playlist and channels and reads
 * them back through the first value of each flow. The other writes a version-1 schema by hand and
 * checks what get turns it into.
 */
package com.telrevo.iptvqueen.data.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    // The app keeps one database per process; each test starts from a fresh file.
    @Before
    public void forgetOpenDatabase() throws Exception {
        // The field is static, so set takes null as the target object; after this the previous
        // test's database object is no longer held there.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function2<Object, Object, Object> call) throws InterruptedException {
        // runBlocking hands the lambda a scope and a continuation, and passing that continuation
        // to the DAO method makes the call the coroutine's body, so the thread blocks until its
        // value arrives. The raw cast lets a plain Java lambda stand as the suspend block, and T
        // is chosen by the caller.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    static ChannelEntity channel(long playlistId, String name, String url, String group, String tvgId, int index) {
        // The favorite key comes from the same helper the entities expose, built from url, tvgId
        // and name; the last int is the sort index.
        return new ChannelEntity(0, playlistId, name, url, "", group, tvgId, index,
                EntitiesKt.channelFavoriteKey(url, tvgId, name));
    }

    @Test
    public void savesPlaylistWithChannelsAndReadsThemBackThroughFlows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.get(context);
        PlaylistEntity playlist = new PlaylistEntity(0, "Home", "M3U", "http://x/list.m3u", "", "", "", "",
                0, 0, "", "", "", "", "", "");
        // The returned row id becomes the playlistId of both channels.
        long id = AppDatabaseTest.<Long>await((scope, c) -> db.playlistDao().insert(playlist, (kotlin.coroutines.Continuation) c));
        List<ChannelEntity> saved = Arrays.asList(
                channel(id, "News", "http://x/1.ts", "Info", "news.tv", 1),
                channel(id, "Sport", "http://x/2.ts", "Sport", "", 0));
        await((scope, c) -> db.channelDao().insertAll(saved, (kotlin.coroutines.Continuation) c));

        // first takes only the current contents and then stops collecting.
        List<PlaylistEntity> playlists = await((scope, c) -> FlowKt.first(db.playlistDao().observeAll(), (kotlin.coroutines.Continuation) c));
        assertEquals(1, playlists.size());
        assertEquals("Home", playlists.get(0).getName());
        List<ChannelEntity> channels = await((scope, c) -> FlowKt.first(db.channelDao().observeAll(id), (kotlin.coroutines.Continuation) c));
        // News was inserted first with index 1 and Sport second with 0, so this order shows the
        // flow sorts by index, not by insertion.
        assertEquals(Arrays.asList("Sport", "News"), Arrays.asList(channels.get(0).getName(), channels.get(1).getName()));
        List<String> groups = await((scope, c) -> FlowKt.first(db.channelDao().observeGroups(id), (kotlin.coroutines.Continuation) c));
        // Channels come Sport then News, yet groups come Info, Sport, so groups are not returned
        // in channel order; here they match alphabetical order.
        assertEquals(Arrays.asList("Info", "Sport"), groups);
    }

    @Test
    public void migratesAVersionOneDatabaseToThirteenKeepingItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file sits at the path AppDatabase opens and is closed before get, so get finds an
        // existing database instead of creating one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.NAME), null);
        // Version-1 playlists have no portalMac column.
        old.execSQL("CREATE TABLE `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `m3uUrl` TEXT NOT NULL, `epgUrl` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `lastRefresh` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `tvgId` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL)");
        old.execSQL("CREATE INDEX `index_channels_playlistId` ON `channels` (`playlistId`)");
        old.execSQL("CREATE INDEX `index_channels_playlistId_groupTitle` ON `channels` (`playlistId`, `groupTitle`)");
        old.execSQL("CREATE INDEX `index_channels_tvgId` ON `channels` (`tvgId`)");
        old.execSQL("CREATE TABLE `programmes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `channelTvgId` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
        old.execSQL("CREATE INDEX `index_programmes_playlistId_channelTvgId_startMs` ON `programmes` (`playlistId`, `channelTvgId`, `startMs`)");
        old.execSQL("CREATE TABLE `favorites` (`playlistId` INTEGER NOT NULL, `favoriteKey` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `favoriteKey`))");
        old.execSQL("INSERT INTO playlists VALUES (1, 'Old', 'M3U', 'http://x/list.m3u', '', '', '', '', 5)");
        old.execSQL("INSERT INTO channels VALUES (1, 1, 'News', '', '', 'Info', 'news.tv', 0)");
        old.execSQL("INSERT INTO favorites VALUES (1, 'tvg:news.tv')");
        // Stored as the file's user_version; opening it at version 13 then requires an upgrade
        // from 1.
        old.setVersion(1);
        old.close();

        AppDatabase db = AppDatabase.Companion.get(context);
        PlaylistEntity playlist = await((scope, c) -> db.playlistDao().byId(1, (kotlin.coroutines.Continuation) c));
        assertEquals("Old", playlist.getName());
        assertEquals(5, playlist.getLastRefresh());
        // portalMac did not exist in version 1, so this empty string comes from the migration.
        assertEquals("", playlist.getPortalMac());
        List<ChannelEntity> favourites = await((scope, c) -> FlowKt.first(db.channelDao().observeFavoriteChannels(1), (kotlin.coroutines.Continuation) c));
        // The old key 'tvg:news.tv' gains the channel name after a bar, and the favorite still
        // joins to the News channel.
        assertEquals("tvg:news.tv|News", favourites.get(0).getFavoriteKey());
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("PRAGMA user_version")) {
            cursor.moveToFirst();
            assertEquals(13, cursor.getInt(0));
        }
    }
}
