/*
 * One mapper class with three shared instances, chosen by variant. 0 reads a ChannelEntity's logo,
 * 1 reads the logo of a ChannelRow's channel, and any other value maps a String to the negation of
 * h4.m_2.u0.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

public final class ChannelSelectorMapper implements Y3.c_2 {
    public static final ChannelSelectorMapper channelLogo = new ChannelSelectorMapper(0);
    public static final ChannelSelectorMapper rowLogo = new ChannelSelectorMapper(1);
    public static final ChannelSelectorMapper notBlank = new ChannelSelectorMapper(2);
    // Selects which mapping invoke applies.
    public final int variant;

    public ChannelSelectorMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            ChannelEntity channelEntity = (ChannelEntity) obj;
            Z3.k_2.e("ch", channelEntity);
            return channelEntity.getLogo();
        }
        // Every variant other than 0 and 1, such as 2 or 7, lands in this String branch, so such
        // instances must only receive Strings.
        if (i != 1) {
            String str = (String) obj;
            Z3.k_2.e("it", str);
            return Boolean.valueOf(!h4.m_2.u0(str));
        }
        ChannelRow channelRow = (ChannelRow) obj;
        Z3.k_2.e("row", channelRow);
        return channelRow.channel.getLogo();
    }
}
