// Replacement for an alert dialog library that no registry here serves: the dialog's animations.
package v9;

public enum a_2 {
    POP(android.R.style.Animation_Dialog);

    final int windowAnimations;

    a_2(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }
}
