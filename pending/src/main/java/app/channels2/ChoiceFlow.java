package app.channels2;

import app.epg.flow.TransformingCollector;

/**
 * Wraps source and applies a TransformingCollector mode one above caseIndex. For example, 0 gives
 * 1 and 4 gives 5. Any other caseIndex, including negative values, gives 6.
 */
public final class ChoiceFlow implements n4.i_2 {
    public final int caseIndex;
    public final n4.X_2 source;

    public ChoiceFlow(n4.X_2 stateFlow, int i) {
        this.caseIndex = i;
        this.source = stateFlow;
    }

    @Override
    public final Object b(n4.j_2 collector, P3.d_2 continuation) {
        TransformingCollector transformingCollector;
        switch (this.caseIndex) {
            case 0:
                transformingCollector = new TransformingCollector(collector, 1);
                // The result of source.b is discarded and suspension is always reported. This
                // relies on the source not returning normally from collection.
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 1:
                transformingCollector = new TransformingCollector(collector, 2);
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 2:
                transformingCollector = new TransformingCollector(collector, 3);
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 3:
                transformingCollector = new TransformingCollector(collector, 4);
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            case 4:
                transformingCollector = new TransformingCollector(collector, 5);
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
            default:
                transformingCollector = new TransformingCollector(collector, 6);
                this.source.b(transformingCollector, continuation);
                return Q3.a_2.COROUTINE_SUSPENDED;
        }
    }
}
