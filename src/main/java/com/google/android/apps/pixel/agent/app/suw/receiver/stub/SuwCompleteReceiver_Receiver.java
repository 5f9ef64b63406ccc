package com.google.android.apps.pixel.agent.app.suw.receiver.stub;

import unnamed.ReceiverDelegate;
import unnamed.StubReceiver;
import unnamed.SuwCompleteReceiverEntryPoint;

public final class SuwCompleteReceiver_Receiver extends StubReceiver {
    public SuwCompleteReceiver_Receiver() {
        // Must name the same class that getDelegate casts the component to.
        super(SuwCompleteReceiverEntryPoint.class);
    }

    // Pulls the actual receiver out of the component that provides it.
    @Override
    public final ReceiverDelegate getDelegate(Object component) {
        // A component of another type throws ClassCastException here.
        return ((SuwCompleteReceiverEntryPoint) component).getSuwCompleteReceiver();
    }
}
