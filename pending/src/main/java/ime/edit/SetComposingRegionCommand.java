/*
 * Command that sets the buffer's composing region from two stored offsets. apply drops any current
 * composition and passes each offset to r0_2.t with bounds 0 and the content length. It stops if
 * the two results match, and otherwise calls setComposition with the smaller one first. equals and
 * hashCode use only the two offsets.
 */
package ime.edit;

import com.google.android.gms.internal.play_billing.r0_2;

/**
 * Sets the composing region to the given character offsets, clamped to the
 * text. Any existing composition is dropped first; an empty region leaves
 * no composition.
 */
public final class SetComposingRegionCommand implements EditCommand {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        // This runs before the new offsets are checked, so a command whose offsets come out equal
        // leaves the buffer with no composition at all.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        // The offsets may be given in either order.
        int start = r0_2.t(this.start, 0, buffer.content.length());
        int end = r0_2.t(this.end, 0, buffer.content.length());

        if (start == end) {
            return;
        }

        // This orders the pair, so offsets 5 and 2 give setComposition(2, 5).
        if (start < end) {
            buffer.setComposition(start, end);
        } else {
            buffer.setComposition(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }

        SetComposingRegionCommand otherCommand = (SetComposingRegionCommand) other;
        if (start != otherCommand.start || end != otherCommand.end) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * start + end, the same two fields equals compares; (2, 5) hashes to 67.
        int result = start;
        result *= 31;
        result += end;
        return result;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
