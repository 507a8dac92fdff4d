package androidx.media3.common.util;

import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class a_2 {
    private a_2() {}

    public static CancellationSignal e(RoomSQLiteQuery statement, int index, long value) {
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }
}
