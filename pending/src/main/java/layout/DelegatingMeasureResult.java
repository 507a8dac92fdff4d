/*
 * Wraps two measure results. Width, height, alignment lines and rulers are read from delegate,
 * while placement runs through fallback and then prunes the subcomposed slots held in layoutNode.
 * Both kind values forward the same getters; kind changes only placeChildren. With kind 0 it
 * records depth as layoutNode.postLookaheadIndex, places, then disposes and drops each precomposed
 * handle whose key is absent from slotIds or sits at or past that index. Otherwise it records
 * depth as currentIndex, places, then calls disposeFrom with that field's value. Each index is
 * written before fallback places and is read again afterwards.
 */
package layout;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.Map;

public final class DelegatingMeasureResult implements MeasureResult {
    /**
     * Selects the placeChildren branch: 0 prunes the precomposed slot handles, and any other value
     * disposes slots from an index.
     */
    public final int kind;
    public final MeasureResult delegate;
    /**
     * Shared slot state whose postLookaheadIndex or currentIndex this result writes and whose
     * slots it disposes after placement.
     */
    public final SubcompositionsState layoutNode;
    public final int depth;
    /**
     * Result whose placeChildren does the actual placing; its size, alignment lines and rulers are
     * never read here.
     */
    public final MeasureResult fallback;

    public DelegatingMeasureResult(MeasureResult delegate, SubcompositionsState layoutNode, int i, MeasureResult fallback, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.layoutNode = layoutNode;
        this.depth = i;
        this.fallback = fallback;
    }

    /**
     * Both branches forward to delegate, so kind makes no difference to the reported width; the
     * same holds for height, alignment lines and rulers.
     */
    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAlignmentLines();
            default:
                return this.delegate.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        Iterator it;
        switch (this.kind) {
            case 0:
                // The loop below reads state.postLookaheadIndex again after placement, so any
                // change made to it while fallback places sets the cutoff.
                this.layoutNode.postLookaheadIndex = this.depth;
                this.fallback.placeChildren();
                SubcompositionsState state = this.layoutNode;
                it = state.slotHandles.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    PrecomposedSlot handle = (PrecomposedSlot) entry.getValue();
                    // indexOf gives -1 for a key no longer in slotIds. For example, with slotIds
                    // [a, b, c] and a cutoff of 2, the handles for a and b stay, while c (index 2)
                    // and an unlisted key d (index -1) are disposed.
                    int index = state.slotIds.indexOf(key);

                    boolean z = false;
                    // dispose slots that were not placed in this pass
                    if (index < 0 || index >= state.postLookaheadIndex) {
                        handle.dispose();
                        z = true;
                    }
                    if (z) {
                        // Removes through the iterator so the map can be changed while its entry
                        // set is being walked.
                        it.remove();
                    }
                }
                return;
            default:
                this.layoutNode.currentIndex = this.depth;
                this.fallback.placeChildren();
                // Reads currentIndex after placement rather than depth, so if placement advanced
                // it from 2 to 5, disposal starts at 5.
                this.layoutNode.disposeFrom(this.layoutNode.currentIndex);
                return;
        }
    }

    @Override
    public final Function1 getRulers() {
        switch (this.kind) {
            case 0:
                return this.delegate.getRulers();
            default:
                return this.delegate.getRulers();
        }
    }
}
