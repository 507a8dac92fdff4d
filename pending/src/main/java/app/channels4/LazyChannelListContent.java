package app.channels4;

import K.d0_2;

import L3.z_2;

import b0.p_2;

import app.flag.DeviceProfile;
import app.flag.KeySelectorLambda;
import app.flag.ListItemSelector;

import java.util.List;

import overlay.ItemKeyFunction;

/**
 * Fills the lazy column with one row per channel. Each row is drawn by ChannelListItemContent with
 * the same focus, selection and flow objects.
 */
public final class LazyChannelListContent implements Y3.c_2 {
   public final d0_2 channelsState;
   public final p_2 focusRequester;
   public final p_2 focusRequesterNext;
   public final DeviceProfile listState;
   public final SearchViewModel viewModel;
   public final Y3.c_2 onChannelSelected;
   public final d0_2 onChannelFocused;
   public final d0_2 channelsFlow;

   public LazyChannelListContent(d0_2 channelsState, p_2 focusRequester, p_2 focusRequesterNext, DeviceProfile listState, SearchViewModel viewModel, Y3.c_2 onChannelSelected, d0_2 onChannelFocused, d0_2 channelsFlow) {
      this.channelsState = channelsState;
      this.focusRequester = focusRequester;
      this.focusRequesterNext = focusRequesterNext;
      this.listState = listState;
      this.viewModel = viewModel;
      this.onChannelSelected = onChannelSelected;
      this.onChannelFocused = onChannelFocused;
      this.channelsFlow = channelsFlow;
   }

   @Override
   public final Object invoke(Object argument) {
      u.g_2 scope = (u.g_2)argument;
      Z3.k_2.e("$this$LazyColumn", scope);
      // The state is read once. Count, keys, content types and row content all use this same list,
      // so an index means the same channel in each of them.
      List channels = (List)this.channelsState.getValue();
      KeySelectorLambda keySelector = new KeySelectorLambda(4);
      int count = channels.size();
      ItemKeyFunction itemKey = new ItemKeyFunction(keySelector, 12, channels);
      ListItemSelector contentType = new ListItemSelector(channels, 4);
      SearchViewModel viewModel = this.viewModel;
      d0_2 channelsFlow = this.channelsFlow;
      p_2 focusRequester = this.focusRequester;
      p_2 focusRequesterNext = this.focusRequesterNext;
      DeviceProfile listState = this.listState;
      Y3.c_2 onChannelSelected = this.onChannelSelected;
      d0_2 onChannelFocused = this.onChannelFocused;
      ChannelListItemContent itemContent = new ChannelListItemContent(channels, focusRequester, focusRequesterNext, listState, viewModel, onChannelSelected, onChannelFocused, channelsFlow);
      scope.X(count, itemKey, contentType, new S.b_2(-1091073711, itemContent, true));
      return z_2.a;
   }
}
