/*
 * Pairs an int size with a night flag, both required at construction. Either can be replaced
 * later, and size has no range check.
 */
package com.zenreria.app.shgzzproject.mode;

public class EventNightOrSize {
    private int size;
    private boolean night;

    public EventNightOrSize(int size, boolean night) {
        this.size = size;
        this.night = night;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isNight() {
        return night;
    }

    public void setNight(boolean night) {
        this.night = night;
    }
}
