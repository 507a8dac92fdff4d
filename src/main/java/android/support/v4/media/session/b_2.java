/*
 * Holds static forwarders to Compose, Room and OkHttp functions, reached elsewhere through these
 * short names. Most methods pass their arguments straight on, casting raw Kotlin function types
 * and MutableState values to the typed forms the library expects. The a_3 field is the only state
 * kept. The recognizer intent runs the other way and delegates to AppUtils.buildRecognizerIntent,
 * while AppUtils forwards its key and grid calls back here.
 */
package android.support.v4.media.session;

import android.database.Cursor;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.TlsVersion;

public final class b_2 {
    private b_2() {}

    /** The cached Icons.Filled.Language vector, built on first use. */
    public static ImageVector a_3;

    /**
     * Throws when the cursor has no such column, instead of returning -1 as Cursor.getColumnIndex
     * does.
     */
    public static int C(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /**
     * Runs block inside a Room transaction. When called from Java, the returned Object is either
     * the block's result or the coroutine suspension marker, and the result then arrives through
     * continuation.
     */
    public static <R> Object M(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** Key(nativeKeyCode): the Compose key value of an Android key code. */
    public static long e(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    @SuppressWarnings("unchecked")
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        // The raw onBack is cast unchecked to Function0<Unit>. The changed and defaults masks pass
        // through as given, whereas PlatformHelpers.BackHandler rewrites them first.
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static int j(MutableState state) {
        // Accepts any Number in the state and narrows it with intValue, so 5L gives 5 and 5.7f
        // also gives 5; a non-numeric value throws ClassCastException.
        return ((Number) state.getValue()).intValue();
    }

    public static TlsVersion B(String javaName) {
        // Maps a JSSE protocol name such as "TLSv1.2" to the matching TlsVersion; an unrecognised
        // name throws rather than returning null.
        return TlsVersion.Companion.forJavaName(javaName);
    }

    @SuppressWarnings("unchecked")
    public static void f(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // content is cast unchecked to a LazyGridScope block, so a block with a different receiver
        // fails only when the grid invokes it.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, (Function1<? super LazyGridScope, Unit>) content, composer, changed, defaults);
    }

    /** A small spinner; ModifierBlock recomposes it through this name. */
    public static void g(Modifier modifier, Composer composer, int changed) {
        s2.LogoKt.LoadingSpinner(modifier, composer, changed);
    }

    /** Sets a flag state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The speech recognizer intent (see AppUtils.buildRecognizerIntent). */
    public static android.content.Intent L(android.content.Context context, boolean appLanguage) {
        return AppUtils.buildRecognizerIntent(context, appLanguage);
    }

    /** The search icon (Icons.Filled.Search). */
    public static androidx.compose.ui.graphics.vector.ImageVector D() {
        // Reaches the Kotlin extension property Icons.Filled.Search from Java as getSearch on the
        // Filled instance.
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
