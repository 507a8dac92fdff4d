/*
 * Requests focus on the first FocusRequester of the first inner list. Any throwable is caught and
 * passed to L3.a_2.b instead of escaping a(), such as an IndexOutOfBoundsException from an empty
 * list or an IllegalStateException from a requester not yet attached.
 */
package app.channels4;

import L3.z_2;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

public final class InvokeSafelyAction implements Y3.a_2 {
   public final int kind;
   public final List list;

   public InvokeSafelyAction(List list, int kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object a() {
      // The three branches run identical code, so kind does not change the outcome.
      switch(this.kind) {
      case 0:
         {
            List requesters = this.list;

            try {
               ((FocusRequester)((List)requesters.get(0)).get(0)).requestFocus();
            } catch (Throwable error) {
               L3.a_2.b(error);
            }

            return z_2.a;
         }
      case 1:
         {
            List requesters = this.list;

            try {
               ((FocusRequester)((List)requesters.get(0)).get(0)).requestFocus();
            } catch (Throwable error) {
               L3.a_2.b(error);
            }

            return z_2.a;
         }
      default:
         {
            List requesters = this.list;

            try {
               ((FocusRequester)((List)requesters.get(0)).get(0)).requestFocus();
            } catch (Throwable error) {
               L3.a_2.b(error);
            }

            return z_2.a;
         }
      }
   }
}
