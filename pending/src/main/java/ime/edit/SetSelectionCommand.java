/*
 * Command that sets the buffer's selection from two stored offsets. Each offset is passed to
 * r0_2.t with bounds 0 and the content length, and setSelection receives them smaller first. Equal
 * results make a collapsed cursor, whereas the composing-region command stops at that point.
 */
package ime.edit;

import com.google.android.gms.internal.play_billing.r0_2;

/**
 * Sets the selection according to the given character offsets, clamped to the text.
 */
public final class SetSelectionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        int start = r0_2.t(this.start, 0, buffer.content.length());
        int end = r0_2.t(this.end, 0, buffer.content.length());

        // Offsets 9 and 3 give setSelection(3, 9); offsets 4 and 4 give setSelection(4, 4).
        if (start < end) {
            buffer.setSelection(start, end);
        } else {
            buffer.setSelection(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }

        SetSelectionCommand otherCommand = (SetSelectionCommand) other;
        if (start != otherCommand.start || end != otherCommand.end) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * start + end, so (3, 9) hashes to 102.
        int i = start;
        return end + (i * 31);
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
