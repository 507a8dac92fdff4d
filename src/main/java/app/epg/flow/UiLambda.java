/*
 * A set of small stateless one-argument lambdas for Compose screens, with kind choosing which one
 * runs. Some are no-op handlers that only unbox their argument. Others are string tests built on
 * h4.m_2.u0, or key selectors that return an entity's id or a row's logo. The rest set focus moves
 * to FocusNames.cancel: exit, left or up. Kinds 13, 16 and 19 install another UiLambda as the exit
 * handler, so those pairs must stay in step: 13 uses 14, 16 uses 17 and 19 uses 15.
 */
package app.epg.flow;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeEntity;

import app.flag.KeyboardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Z3.Intrinsics;

import app.channels3.ChannelRow;
import app.channels3.ChannelScreens;

import app.ui.settings.PinScreenKt;

import app.series.SeriesScreensKt;

public final class UiLambda implements Function1 {
    public final int kind;

    public UiLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            // A no-op apart from the unboxing, which throws if the argument is null or not a Long.
            case 1:
                ((Long) obj).longValue();
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.e("it", str);
                // Returns true unless h4.m_2.u0 holds for the string. Kinds 2 to 7 share this
                // test, and the first four check the argument for null beforehand.
                return Boolean.valueOf(!h4.m_2.u0(str));
            case 3:
                String str2 = (String) obj;
                Intrinsics.e("it", str2);
                return Boolean.valueOf(!h4.m_2.u0(str2));
            case 4:
                String str3 = (String) obj;
                Intrinsics.e("it", str3);
                return Boolean.valueOf(!h4.m_2.u0(str3));
            case 5:
                String str4 = (String) obj;
                Intrinsics.e("it", str4);
                return Boolean.valueOf(!h4.m_2.u0(str4));
            case 6:
                return Boolean.valueOf(!h4.m_2.u0((String) obj));
            case 7:
                return Boolean.valueOf(!h4.m_2.u0((String) obj));
            case 8:
                ((Long) obj).longValue();
                List rows = KeyboardKt.keyRows;
                return unit;
            case 9:
                ((Boolean) obj).getClass();
                return unit;
            case 10:
                ChannelEntity channelEntity = (ChannelEntity) obj;
                Intrinsics.e("it", channelEntity);
                // Key for a channel list: the channel's id.
                return channelEntity.getId();
            case 11:
                ((Long) obj).longValue();
                float baseDp = ChannelScreens.baseDp;
                return unit;
            case 12:
                ChannelRow channelRow = (ChannelRow) obj;
                Intrinsics.e("it", channelRow);
                // The logo of the row's channel.
                return channelRow.channel.getLogo();
            case 13:
                FocusProperties properties = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties);
                // Leaves the exit from this focus group to kind 14, which decides per direction.
                properties.setExit(new UiLambda(14));
                return unit;
            case 14:
                FocusDirection direction = (FocusDirection) obj;
                // Cancel when leaving to the left; every other direction, and a null one, gives Default.
                return FocusNames.isLeft(direction) ? FocusNames.cancel : FocusNames.none;
            case 15:
                // Returns cancel for every direction, so as an exit handler it keeps focus inside
                // the group.
                return FocusNames.cancel;
            case 16:
                FocusProperties properties2 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties2);
                properties2.setExit(new UiLambda(17));
                return unit;
            case 17:
                return FocusNames.cancel;
            case 18:
                ((Boolean) obj).getClass();
                float pinDotSize = PinScreenKt.pinDotSize;
                return unit;
            case 19:
                FocusProperties properties3 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties3);
                properties3.setExit(new UiLambda(15));
                return unit;
            case 20:
                FocusProperties properties4 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties4);
                // Moving left from this element is cancelled; other directions keep their default.
                properties4.setLeft(FocusNames.cancel);
                return unit;
            case 21:
                FocusProperties properties5 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties5);
                // Moving up is cancelled; kinds 22, 26 and the default branch do the same.
                properties5.setUp(FocusNames.cancel);
                return unit;
            case 22:
                FocusProperties properties6 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties6);
                properties6.setUp(FocusNames.cancel);
                return unit;
            case 23:
                String str5 = (String) obj;
                float cardWidth = SeriesScreensKt.cardWidth;
                return unit;
            case 24:
                ((Boolean) obj).getClass();
                float cardWidth2 = SeriesScreensKt.cardWidth;
                return unit;
            case 25:
                ((Integer) obj).intValue();
                // Returns the Integer unchanged after unboxing it, so a null argument throws.
                return obj;
            case 26:
                FocusProperties properties7 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties7);
                properties7.setUp(FocusNames.cancel);
                return unit;
            case 27:
                List list = (List) obj;
                Intrinsics.e("pair", list);
                // Key for a list of episodes: the id of the EpisodeEntity that M3.n_2.t0 takes
                // from it.
                return ((EpisodeEntity) M3.n_2.t0(list)).getId();
            case 28:
                EpisodeEntity episodeEntity = (EpisodeEntity) obj;
                Intrinsics.e("it", episodeEntity);
                // The episode's own id, used as a list key.
                return episodeEntity.getId();
            default:
                // Kinds 29 and above cancel upward focus moves, as kind 21 does.
                FocusProperties properties8 = (FocusProperties) obj;
                Intrinsics.e("$this$focusProperties", properties8);
                properties8.setUp(FocusNames.cancel);
                return unit;
        }
    }
}
