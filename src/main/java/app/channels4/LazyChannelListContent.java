/*
 * Supplies the LazyColumn content for the channel list. It reads the current list from
 * channelsState and registers one item per channel, each with a key function, a content-type
 * function and a ChannelListItemContent row builder. The same list instance feeds the count, both
 * lookups and the row builder, so all of them agree on size for this pass.
 */
package app.channels4;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import L3.z_2;

import androidx.compose.ui.focus.FocusRequester;

import app.flag.DeviceProfile;
import app.flag.KeySelectorLambda;
import app.flag.ListItemSelector;

import java.util.List;

import overlay.ItemKeyFunction;

public final class LazyChannelListContent implements Y3.c_2 {
   public final MutableState channelsState;
   public final FocusRequester focusRequester;
   public final FocusRequester focusRequesterNext;
   public final DeviceProfile listState;
   public final SearchViewModel viewModel;
   public final Function1 onChannelSelected;
   public final MutableState onChannelFocused;
   public final MutableState channelsFlow;

   public LazyChannelListContent(MutableState channelsState, FocusRequester focusRequester, FocusRequester focusRequesterNext, DeviceProfile listState, SearchViewModel viewModel, Function1 onChannelSelected, MutableState onChannelFocused, MutableState channelsFlow) {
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
      androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)argument;
      Z3.k_2.e("$this$LazyColumn", scope);
      // The list is read once per invocation, so a newer value in channelsState appears only when
      // this block runs again.
      List channels = (List)this.channelsState.getValue();
      KeySelectorLambda keySelector = new KeySelectorLambda(4);
      int count = channels.size();
      // ItemKeyFunction pairs the key selector with the list to give each index its key;
      // ListItemSelector does the same for the content type.
      ItemKeyFunction itemKey = new ItemKeyFunction(keySelector, 12, channels);
      ListItemSelector contentType = new ListItemSelector(channels, 4);
      SearchViewModel viewModel = this.viewModel;
      MutableState channelsFlow = this.channelsFlow;
      FocusRequester focusRequester = this.focusRequester;
      FocusRequester focusRequesterNext = this.focusRequesterNext;
      DeviceProfile listState = this.listState;
      Function1 onChannelSelected = this.onChannelSelected;
      MutableState onChannelFocused = this.onChannelFocused;
      ChannelListItemContent itemContent = new ChannelListItemContent(channels, focusRequester, focusRequesterNext, listState, viewModel, onChannelSelected, onChannelFocused, channelsFlow);
      // The row builder is wrapped as a composable lambda with tracking enabled, so each item
      // calls ChannelListItemContent.n with its scope, index, composer and changed flags.
      scope.items(count, itemKey, contentType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
      return z_2.a;
   }
}
