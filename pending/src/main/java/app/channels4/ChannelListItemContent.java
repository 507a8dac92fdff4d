package app.channels4;

import K.X_2;
import K.d0_2;

import L3.z_2;

import W.n_2;
import W.q_2;

import app.channels3.ChannelClickAction;

import b0.p_2;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import app.flag.DeviceProfile;
import app.flag.FocusHandler;
import app.flag.KeyboardKt;
import app.flag.ReaderTask;

import java.util.List;

import app.ui.compose.ComposeHelpersKt;

/**
 * Draws one lazy list row. n receives the item scope, the row index, the composer and the changed
 * flags, in that order.
 */
public final class ChannelListItemContent extends Z3.l_2 implements Y3.g_2 {
   public final List channels;
   public final p_2 focusRequester;
   public final p_2 nextFocusRequester;
   public final DeviceProfile listState;
   public final SearchViewModel viewModel;
   public final Y3.c_2 onChannelSelected;
   public final d0_2 onChannelFocused;
   public final d0_2 channelsFlow;

   public ChannelListItemContent(List channels, p_2 focusRequester, p_2 nextFocusRequester, DeviceProfile listState, SearchViewModel viewModel, Y3.c_2 onChannelSelected, d0_2 onChannelFocused, d0_2 channelsFlow) {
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
      u.c_2 scope = (u.c_2)scopeArgument;
      int index = ((Number)indexArgument).intValue();
      K.p_2 composer = (K.p_2)composerArgument;
      int changed = ((Number)changedArgument).intValue();
      int dirty = changed;
      byte bits;
      // When the scope bits (mask 6) are unset, they come from composer.f(scope): 4 when true, 2
      // when false. The index bits (mask 48) are set to 32 or 16 the same way from
      // composer.d(index).
      if ((changed & 6) == 0) {
         if (composer.f(scope)) {
            bits = 4;
         } else {
            bits = 2;
         }

         dirty = changed | bits;
      }

      changed = dirty;
      if ((dirty & 48) == 0) {
         if (composer.d(index)) {
            bits = 32;
         } else {
            bits = 16;
         }

         changed = dirty | bits;
      }

      // The body is skipped via R() only when composer.D() is true and changed & 147 (bits 1, 2,
      // 16, 128) equals 146, that is, bit 1 clear and the rest set.
      if ((changed & 147) != 146 || !composer.D()) {
         // index must be below the list size, or get throws IndexOutOfBoundsException.
         ChannelEntity channel = (ChannelEntity)this.channels.get(index);
         composer.X(-2035737015);
         q_2 modifier = n_2.g;
         List keyRows = KeyboardKt.keyRows;
         p_2 target = this.focusRequester;
         Z3.k_2.e("target", target);
         q_2 keyModifier = androidx.compose.ui.input.key.a_2.b(modifier, new FocusHandler(target, 1));
         // Only row 0 carries nextFocusRequester; every row gets the key handler bound to
         // focusRequester.
         if (index == 0) {
            modifier = androidx.compose.ui.focus.a_2.b(modifier, this.nextFocusRequester);
         }

         modifier = keyModifier.d(modifier);
         composer.X(-2143858494);
         boolean inputsChanged = composer.f(this.listState) | composer.f(channel);
         SearchViewModel viewModel = this.viewModel;
         inputsChanged = inputsChanged | composer.h(viewModel) | composer.f(this.onChannelSelected);
         Object clickAction = composer.M();
         X_2 empty = K.l_2.a;
         d0_2 channelsFlow = this.channelsFlow;
         // The click action is rebuilt when listState, channel, viewModel or onChannelSelected
         // changes, or when nothing is stored yet. A new onChannelFocused or channelsFlow alone
         // keeps the stored action.
         if (inputsChanged || clickAction == empty) {
            ChannelClickAction action = new ChannelClickAction(this.listState, channel, viewModel, this.onChannelSelected, this.onChannelFocused, channelsFlow);
            clickAction = action;
            composer.h0(action);
         }

         Y3.a_2 onClick = (Y3.a_2)clickAction;
         composer.p(false);
         composer.X(-2143877754);
         boolean channelChanged = composer.f(channel);
         Object channelAction = composer.M();
         // The ReaderTask is rebuilt only for a new channel, not for a new channelsFlow.
         if (channelChanged || channelAction == empty) {
            channelAction = new ReaderTask(channel, 3, channelsFlow);
            composer.h0(channelAction);
         }

         Y3.a_2 onChannelAction = (Y3.a_2)channelAction;
         composer.p(false);
         ComposeHelpersKt.ShowChannelItem(channel, onClick, onChannelAction, modifier, composer, 0);
         composer.p(false);
      } else {
         composer.R();
      }

      return z_2.a;
   }
}
