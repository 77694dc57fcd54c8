// Replacement for an alert dialog library that no registry here serves: the dialog's animations.
package com.shashank.sony.fancydialoglib;

public enum Animation {
    /**
     * Only POP here, while the library also offers SIDE and SLIDE.
     */
    POP(android.R.style.Animation_Dialog);

    final int windowAnimations;

    Animation(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }
}
