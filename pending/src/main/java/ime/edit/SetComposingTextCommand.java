/*
 * Command that writes composing text into the buffer and then places a collapsed cursor. The text
 * replaces the current composition if there is one, or else the selection, and becomes the new
 * composition when it is non-empty. The cursor is then derived from the selection and
 * newCursorPosition and passed through r0_2.t with bounds 0 and the content length. Equality and
 * hashing use only the plain string and newCursorPosition.
 */
package ime.edit;

import com.google.android.gms.internal.play_billing.r0_2;

import intrinsics.Intrinsics;
import richtext.AnnotatedString;

/**
 * Set the composing text into the editing buffer.
 *
 * @param text                  output text
 * @param newCursorPosition     final cursor's position.
 */
public final class SetComposingTextCommand implements EditCommand {

    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        // apply, equals, hashCode and toString read only the plain text of this AnnotatedString.
        this.text = new AnnotatedString(text, null, 6);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        if (buffer.compositionStart != -1) {
            // The start is saved before replace so the new composition begins where the old one
            // did.
            int cs = buffer.compositionStart;
            buffer.replace(
                cs,
                buffer.compositionEnd,
                text.text
            );

            // Empty text sets no new composition.
            if (text.text.length() > 0) {
                buffer.setComposition(cs, cs + text.text.length());
            }
        } else {
            int start = buffer.selectionStart;
            buffer.replace(
                start,
                buffer.selectionEnd,
                text.text
            );

            if (text.text.length() > 0) {
                buffer.setComposition(start, start + text.text.length());
            }
        }

        // A positive position is counted from the end of the inserted text,
        // any other from its start; the result is clamped to the buffer.
        int cursor = buffer.selectionStart == buffer.selectionEnd
                ? buffer.selectionEnd
                : -1;

        // Example with cursor 7 and text "abc": position 1 gives 7, 2 gives 8, 0 gives 4 and -1
        // gives 3, and each result is then passed through r0_2.t.
        int t = r0_2.t(
            newCursorPosition > 0
                ? cursor + newCursorPosition - 1
                : cursor + newCursorPosition - text.text.length(),
            0,
            buffer.content.length()
        );
        // Start and end are the same value, so the selection becomes a caret with nothing
        // selected.
        buffer.setSelection(t, t);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }

        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) other;
        if (!Intrinsics.areEqual(text.text, setComposingTextCommand.text.text)
            || newCursorPosition != setComposingTextCommand.newCursorPosition
        ) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.text.hashCode();
        result *= 31;
        result += newCursorPosition;
        return result;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + text.text + "', newCursorPosition="
            + newCursorPosition + ')';
    }
}
