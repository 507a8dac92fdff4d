/*
 * Declares playlist storage as Kotlin suspend functions seen from Java. Each Object-returning
 * method takes a Continuation and completes with the type given in that Continuation's parameter.
 * `observeAll` and `observeCount` return Flows instead. Lookups are by id, by uid or the first
 * playlist. Most updates set a few columns on the row picked by id.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

/** Playlist config CRUD. */
public interface PlaylistDao {
    Flow<List<PlaylistEntity>> observeAll();

    Object all(Continuation<? super List<PlaylistEntity>> $completion);

    Object byId(long id, Continuation<? super PlaylistEntity> $completion);

    Object byUid(String uid, Continuation<? super PlaylistEntity> $completion);

    /**
     * Completes with a boxed Long through the Continuation rather than returning it directly.
     */
    Object insert(PlaylistEntity playlist, Continuation<? super Long> $completion);

    Object delete(long id, Continuation<? super Unit> $completion);

    /**
     * All seven nullable values must be passed on each call, so a caller changing one field still
     * supplies the others.
     */
    Object updateDetails(
        long id, @Nullable String name, @Nullable String type, @Nullable String url,
        @Nullable String username, @Nullable String password, @Nullable String backupUrl,
        @Nullable String backupUsername, Continuation<? super Unit> $completion
    );

    Object updatePortalMac(long id, @Nullable String mac, Continuation<? super Unit> $completion);

    Object updateCredentials(
        long id,
        @Nullable String username,
        @Nullable String password,
        Continuation<? super Unit> $completion
    );

    Object updateBackupSource(
        long id,
        @Nullable String url,
        @Nullable String username,
        Continuation<? super Unit> $completion
    );

    Object markUserAgent(long id, @Nullable String userAgent, Continuation<? super Unit> $completion);

    Object markRemoteUpdated(long id, @Nullable String value, Continuation<? super Unit> $completion);

    Object markRefreshed(
        long id, long atMs, Continuation<? super Unit> $completion
    );

    Object markExpiry(
        long id, long expiresAtMs, Continuation<? super Unit> $completion
    );

    Object first(Continuation<? super PlaylistEntity> $completion);

    /** Observes how many playlists exist. */
    Flow<Integer> observeCount();

    Object markUid(long id, String uid, Continuation<? super Unit> $completion);
}
