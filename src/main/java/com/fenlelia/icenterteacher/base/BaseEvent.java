/*
 * Pairs an int type code with an optional payload of type T; both are fixed at construction and
 * have no setters, and the one-argument constructor leaves the payload null.
 */
package com.fenlelia.icenterteacher.base;

/**
 * EventBus event: a type code and an optional payload.
 */
public class BaseEvent<T> {
    private int type;
    private T t;

    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(int type, T t) {
        this.type = type;
        this.t = t;
    }

    public int getType() {
        return type;
    }

    public T getT() {
        return t;
    }
}
