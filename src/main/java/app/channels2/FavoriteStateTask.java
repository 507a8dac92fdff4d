/*
 * Implements the no-argument callback a_2 by updating four shared MutableState holders according
 * to `kind`, each kind being a different toggle or reset. Kinds 0 and 1 read or change a flag
 * through StateAccess, and kind 2 resets the holders to the LIVE mode. Kind 3 and every other
 * value copy the id of the series or VOD entry held in `source` into `targetId`. The types stored
 * in each holder depend on the kind.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import L3.z_2;
import Y3.a_2;
import app.state.StateAccess;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;

public final class FavoriteStateTask implements a_2 {
    public final MutableState source;
    public final MutableState targetId;
    public final MutableState selection;
    public final MutableState visible;
    public final int kind;

    public FavoriteStateTask(MutableState source, MutableState targetId, MutableState selection,
                             MutableState visible, int kind) {
        this.kind = kind;
        this.source = source;
        this.targetId = targetId;
        this.selection = selection;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        MutableState visible = this.visible;
        MutableState selection = this.selection;
        MutableState targetId = this.targetId;
        MutableState source = this.source;
        switch (this.kind) {
            case 0:
                // LIVE and FAVORITES set the flag on targetId and raise `selection`. Every other
                // mode, including a null value, clears the flag and raises `visible` instead.
                if (((InsertVodBatch) source.getValue()) == InsertVodBatch.LIVE || ((InsertVodBatch) source.getValue()) == InsertVodBatch.FAVORITES) {
                    StateAccess.setFlag(targetId, true);
                    selection.setValue(Boolean.TRUE);
                } else {
                    StateAccess.setFlag(targetId, false);
                    visible.setValue(Boolean.TRUE);
                }
                return z_2.a;
            case 1:
                // When the flag in source is set, this branch clears source and the targetId flag.
                // Otherwise it puts LIVE into selection and visible, clears the targetId flag and
                // sets source to TRUE.
                if (StateAccess.isFlagSet(source)) {
                    source.setValue(Boolean.FALSE);
                    StateAccess.setFlag(targetId, false);
                } else {
                    InsertVodBatch live = InsertVodBatch.LIVE;
                    selection.setValue(live);
                    StateAccess.setFlag(targetId, false);
                    source.setValue(Boolean.TRUE);
                    visible.setValue(live);
                }
                return z_2.a;
            case 2:
                source.setValue(Boolean.FALSE);
                InsertVodBatch liveMode = InsertVodBatch.LIVE;
                targetId.setValue(liveMode);
                selection.setValue(liveMode);
                visible.setValue(Boolean.FALSE);
                return z_2.a;
            case 3:
                SeriesEntity seriesEntity = (SeriesEntity) source.getValue();
                // A null series stores null in targetId rather than throwing; for example, a
                // series with id 42 stores Long 42.
                targetId.setValue(seriesEntity != null ? Long.valueOf(seriesEntity.getId()) : null);
                selection.setValue(null);
                visible.setValue(Boolean.TRUE);
                return z_2.a;
            default:
                // Any kind other than 0 to 3 expects a VodEntity or null in source; any other type
                // throws ClassCastException.
                VodEntity vodEntity = (VodEntity) source.getValue();
                targetId.setValue(vodEntity != null ? Long.valueOf(vodEntity.getId()) : null);
                selection.setValue(null);
                visible.setValue(Boolean.TRUE);
                return z_2.a;
        }
    }
}
