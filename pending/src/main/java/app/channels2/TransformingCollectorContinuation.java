package app.channels2;

import app.epg.flow.TransformingCollector;

    public final class TransformingCollectorContinuation extends R3.c_2 {
    public final /* synthetic */ TransformingCollector owner;

        public int labelBits;
        public Object result;
        public TransformingCollectorContinuation(TransformingCollector collectorState, P3.d_2 continuation) {
            super(continuation);
            this.owner = collectorState;
        }
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit lets owner.l tell a resumed call apart from a first call.
            this.labelBits |= Integer.MIN_VALUE;
            return owner.l(null, this);
        }
    }
