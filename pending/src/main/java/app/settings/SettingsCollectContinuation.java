package app.settings;

import B.MultiActionHandler;

import P3.d_2;

import R3.c_2;

import n4.q0_2;

public final class SettingsCollectContinuation extends c_2 {
    public q0_2 stateFlow;
    public Object result;
    public int label;
    public final MultiActionHandler handler;

    public SettingsCollectContinuation(MultiActionHandler multiActionHandler, d_2 continuation) {
        super(continuation);
        this.handler = multiActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so countChannels carries on from its saved
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.handler.countChannels(null, this);
    }
}
