/*
 * Carries a single goerrorfeedback boolean that must be given at construction and can be replaced
 * later through its setter.
 */
package com.zenreria.app.shgzzproject.mode;

public class ErrorFeedback {
   private boolean goerrorfeedback;

    public ErrorFeedback(boolean goerrorfeedback) {
        this.goerrorfeedback = goerrorfeedback;
    }

    public boolean isGoerrorfeedback() {
        return goerrorfeedback;
    }

    public void setGoerrorfeedback(boolean goerrorfeedback) {
        this.goerrorfeedback = goerrorfeedback;
    }
}
