/*
 * Renders one row of a lazy channel list. Given the item scope and a row index, it picks that
 * channel from the list and builds the row's modifier and two remembered callbacks, then hands
 * them to ShowChannelItem. LazyChannelListContent builds each instance from the same channel list
 * it uses for the item count, so the indexes passed in fit the list. The click callback is a
 * ChannelClickAction sharing listState, viewModel, onChannelSelected, onChannelFocused and
 * channelsFlow with the screen. The secondary callback is a ReaderTask over the channel and
 * channelsFlow.
 */
package app.channels4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import K.X_2;
import androidx.compose.runtime.MutableState;

import L3.z_2;

import W.n_2;
import androidx.compose.ui.Modifier;

import app.channels3.ChannelClickAction;

import androidx.compose.ui.focus.FocusRequester;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import app.flag.DeviceProfile;
import app.flag.FocusHandler;
import app.flag.KeyboardKt;
import app.flag.ReaderTask;

import java.util.List;

import app.ui.compose.ComposeHelpersKt;

public final class ChannelListItemContent extends Lambda<Object> implements Y3.g_2 {
   public final List channels;
   public final FocusRequester focusRequester;
   public final FocusRequester nextFocusRequester;
   public final DeviceProfile listState;
   public final SearchViewModel viewModel;
   public final Function1 onChannelSelected;
   public final MutableState onChannelFocused;
   public final MutableState channelsFlow;

   public ChannelListItemContent(List channels, FocusRequester focusRequester, FocusRequester nextFocusRequester, DeviceProfile listState, SearchViewModel viewModel, Function1 onChannelSelected, MutableState onChannelFocused, MutableState channelsFlow) {
      // Arity 4 matches n: item scope, row index, composer and the changed bit mask.
      super(4);
      this.channels = channels;
      this.focusRequester = focusRequester;
      this.nextFocusRequester = nextFocusRequester;
      this.listState = listState;
      this.viewModel = viewModel;
      this.onChannelSelected = onChannelSelected;
      this.onChannelFocused = onChannelFocused;
      this.channelsFlow = channelsFlow;
   }

   @Override
   public final Object n(Object scopeArgument, Object indexArgument, Object composerArgument, Object changedArgument) {
      androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArgument;
      int index = ((Number)indexArgument).intValue();
      Composer composer = (Composer)composerArgument;
      int changed = ((Number)changedArgument).intValue();
      int dirty = changed;
      byte bits;
      // Bits under mask 6 describe the scope argument; when the caller left them unset, the
      // composer is asked and 4 (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         if (composer.changed(scope)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      }

      changed = dirty;
      // The index gets the same treatment under mask 48: 32 means changed, 16 means same.
      if ((dirty & 48) == 0) {
         if (composer.changed(index)) {
            bits = 32;
         } else {
            bits = 16;
         }

         changed = dirty | bits;
      }

      // The row is emitted unless the masked flags equal 146, which holds the 'same' values 2 and
      // 16 for scope and index, and the composer is skipping; then the previous output is kept.
      if ((changed & 147) != 146 || !composer.getSkipping()) {
         ChannelEntity channel = (ChannelEntity)this.channels.get(index);
         composer.startReplaceGroup(-2035737015);
         Modifier modifier = n_2.g;
         List keyRows = KeyboardKt.keyRows;
         FocusRequester target = this.focusRequester;
         Z3.k_2.e("target", target);
         Modifier keyModifier = androidx.compose.ui.input.key.a_2.b(modifier, new FocusHandler(target, 1));
         // Only row 0 combines the base modifier with nextFocusRequester; every other row keeps
         // the base modifier alone.
         if (index == 0) {
            modifier = androidx.compose.ui.focus.a_2.b(modifier, this.nextFocusRequester);
         }

         // The key handler built from focusRequester comes first in the chain, followed by the
         // base or first-row modifier.
         modifier = keyModifier.then(modifier);
         composer.startReplaceGroup(-2143858494);
         // The click callback is rebuilt when listState, the channel, viewModel or
         // onChannelSelected changes, or when nothing is remembered yet (the empty marker);
         // otherwise recompositions reuse the same instance.
         boolean inputsChanged = composer.changed(this.listState) | composer.changed(channel);
         SearchViewModel viewModel = this.viewModel;
         inputsChanged = inputsChanged | composer.changedInstance(viewModel) | composer.changed(this.onChannelSelected);
         Object clickAction = composer.rememberedValue();
         Object empty = K.l_2.a;
         MutableState channelsFlow = this.channelsFlow;
         if (inputsChanged || clickAction == empty) {
            ChannelClickAction action = new ChannelClickAction(this.listState, channel, viewModel, this.onChannelSelected, this.onChannelFocused, channelsFlow);
            clickAction = action;
            composer.updateRememberedValue(action);
         }

         Function0 onClick = (Function0)clickAction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-2143877754);
         boolean channelChanged = composer.changed(channel);
         Object channelAction = composer.rememberedValue();
         // This callback depends only on the channel, so it keeps the channelsFlow it was built
         // with until the channel changes.
         if (channelChanged || channelAction == empty) {
            channelAction = new ReaderTask(channel, 3, channelsFlow);
            composer.updateRememberedValue(channelAction);
         }

         Function0 onChannelAction = (Function0)channelAction;
         composer.endReplaceGroup();
         // Passing 0 as the changed flags gives ShowChannelItem no change information, so it
         // checks its inputs itself.
         ComposeHelpersKt.ShowChannelItem(channel, onClick, onChannelAction, modifier, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return z_2.a;
   }
}
