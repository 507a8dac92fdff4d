/*
 * A function reference whose g method, for kind 0, looks up the upcoming programmes of a channel
 * in the current playlist, using the ChannelListViewModel held in the inherited field h. It reads
 * the playlist id from the view model's flow. It returns M3.v_2.g early when there is no id or
 * when h4.m_2.u0 is true for the channel's tvgId. Otherwise it delegates to the programme DAO's
 * upcoming query and passes along the caller's Continuation.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class ProgrammeLookup extends Z3.i_2 implements Y3.e_2 {
    // Selects which bound function this reference stands for.
    public final int kind;

    /**
     * The constructor forwards i, flags, cls, obj, str and str2 to the superclass in that order,
     * which differs from the order it receives them. kind is kept here for g.
     */
    public ProgrammeLookup(int i, Object obj, Class cls, String str, String str2, int flags, int kind) {
        super(i, flags, cls, obj, str, str2);
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Only kind 0 is handled; any other value throws IllegalArgumentException with the kind in
        // its message.
        switch (this.kind) {
            case 0:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                Continuation continuation = (Continuation) obj2;
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.h;
                Long playlistId = (Long) channelListViewModel.playlistIdFlow.getValue();
                Object emptyResult = M3.v_2.g;
                if (playlistId == null) {
                    return emptyResult;
                }
                long playlistIdValue = playlistId.longValue();
                if (h4.m_2.u0(channelEntity.getTvgId())) {
                    return emptyResult;
                }
                String tvgId = channelEntity.getTvgId();
                // upcoming receives the playlist id, the tvgId, the current wall-clock time in
                // milliseconds and the literal 6, and its return value becomes g's result.
                long currentTimeMillis = System.currentTimeMillis();
                return channelListViewModel.channelDao.database.programmeDao().upcoming(playlistIdValue, tvgId, currentTimeMillis, 6, continuation);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
