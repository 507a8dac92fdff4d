/*
 * One callback class serves as several small key handlers, mappers and string tests, each chosen
 * by kind. Seven shared instances, kinds 0 to 6, are built once in the static block. Kind 0
 * records the time of a matching key event in AppGlobals.lastUpdated. Kinds 1 and 3 pull the icon
 * or cover out of a VOD or series entity. Kinds 2 and 4 test a string. Kinds 5 and 6 test both the
 * event type and the key code.
 */
package app.channels2;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;

import app.epg.flow.KeyEventHelpers;
import app.AppGlobals;

public final class KeyFilters implements Y3.c_2 {
    public static final KeyFilters keyTimestampAction;
    public static final KeyFilters vodIconMapper;
    public static final KeyFilters nonBlankTextFilter;
    public static final KeyFilters seriesCoverMapper;
    public static final KeyFilters nonBlankCoverFilter;
    public static final KeyFilters mediaKeyFilter;
    public static final KeyFilters dpadKeyFilter;
    /**
     * Chooses the branch in invoke. The constructor is public, so kinds above 6 are possible, and
     * they behave like kind 6.
     */
    public final int kind;

    static {
        keyTimestampAction = new KeyFilters(0);
        vodIconMapper = new KeyFilters(1);
        nonBlankTextFilter = new KeyFilters(2);
        seriesCoverMapper = new KeyFilters(3);
        nonBlankCoverFilter = new KeyFilters(4);
        mediaKeyFilter = new KeyFilters(5);
        dpadKeyFilter = new KeyFilters(6);
    }

    public KeyFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Only events that pass KeyEventHelpers.isEventType with type 2 update the
                // timestamp. Other events are ignored.
                if (KeyEventHelpers.isEventType(keyEvent, "event", keyEvent, 2)) {
                    Context context = AppGlobals.appContext;
                    // Remembers when the last key was pressed
                    AppGlobals.lastUpdated = SystemClock.elapsedRealtime();
                }
                // Returns FALSE in every case, so in a Compose key handler the event is never
                // reported as consumed and it still reaches other handlers.
                return Boolean.FALSE;
            }
            case 1: {
                VodEntity entity = (VodEntity) obj;
                Z3.k_2.e("film", entity);
                return entity.getIcon();
            }
            case 2: {
                String text = (String) obj;
                Z3.k_2.e("it", text);
                // Kinds 2 and 4 run identical code: the result is the negation of h4.m_2.u0
                // applied to the string.
                return !h4.m_2.u0(text);
            }
            case 3: {
                SeriesEntity entity = (SeriesEntity) obj;
                Z3.k_2.e("show", entity);
                return entity.getCover();
            }
            case 4: {
                String text = (String) obj;
                Z3.k_2.e("it", text);
                return !h4.m_2.u0(text);
            }
            case 5: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Passes only when both checks hold. The event must be type 2, and its key code,
                // converted by b_2.e, must equal n0.a_2.e under n0.a_2.a.
                return KeyEventHelpers.isEventType(keyEvent, "event", keyEvent, 2)
                        && n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.e);
            }
            // Kind 6 and every kind above it run exactly the same test as kind 5, so
            // mediaKeyFilter and dpadKeyFilter accept the same events.
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                return KeyEventHelpers.isEventType(keyEvent, "event", keyEvent, 2)
                        && n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.e);
            }
        }
    }
}
