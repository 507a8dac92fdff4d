/*
 * Suspend body that turns an id, an optional title, an optional channel and another title into a
 * Pair of the id and a group title. Its method b fills a new instance's fields from the four
 * values and runs invokeSuspend directly, so each call works on its own copy.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.io.Serializable;

public final class GroupTitleSuspend extends SuspendLambda implements Y3.h_2 {
    public long id;
    public String title;
    public ChannelEntity channel;
    public String otherTitle;

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        long id = this.id;
        ChannelEntity channelEntity = this.channel;
        String otherTitle = this.otherTitle;
        String groupTitle = this.title;
        String result = null;
        // without an explicit title, fall back to the channel's non-blank group
        if (groupTitle == null && channelEntity != null) {
            groupTitle = channelEntity.getGroupTitle();
            // The channel's group is consulted only when no title was passed; a null group, or one
            // that h4.m_2.u0 accepts, leaves groupTitle null.
            if (groupTitle == null || h4.m_2.u0(groupTitle)) {
                groupTitle = null;
            }
        }
        Long boxedId = new Long(id);
        // The second element is null when the resolved title equals otherTitle: with no title,
        // group "News" and otherTitle "News" the result is (id, null); with otherTitle "Sports" it
        // is (id, "News").
        if (!Z3.Intrinsics.areEqual(groupTitle, otherTitle)) {
            result = groupTitle;
        }
        return new Pair(boxedId, result);
    }

    @Override
    public final Object b(Object idValue, Object titleValue, Object channelValue, Object otherTitleValue, Serializable continuation) {
        long id = ((Number) idValue).longValue();
        ChannelEntity channelEntity = (ChannelEntity) channelValue;
        GroupTitleSuspend groupTitleSuspend = new GroupTitleSuspend(5, (Continuation) continuation);
        groupTitleSuspend.id = id;
        groupTitleSuspend.title = (String) titleValue;
        groupTitleSuspend.channel = channelEntity;
        groupTitleSuspend.otherTitle = (String) otherTitleValue;
        return groupTitleSuspend.invokeSuspend(L3.Unit.INSTANCE);
    }

    public GroupTitleSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
