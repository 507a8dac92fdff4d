package o4;

import kotlinx.coroutines.flow.Flow;

/** The flow transformLatest builds. */
public final class n_2 extends Upstream {
    public n_2(Flow flow) {
        super(flow);
    }
}
