package transition;

import coil.transition.Transition;

/** Coil's Transition.Factory.NONE: images appear without a transition. */
public final class TransitionFactory {
    private TransitionFactory() {}

    public static final Transition.Factory INSTANCE = Transition.Factory.NONE;
}
