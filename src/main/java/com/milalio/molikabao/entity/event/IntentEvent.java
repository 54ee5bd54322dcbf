/*
 * Immutable event carrying only an integer type; the flow test expects type 1 after a successful
 * payment.
 */
package com.milalio.molikabao.entity.event;

public class IntentEvent {
    private final int type;

    public IntentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
