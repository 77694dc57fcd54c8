// Replacement for an alert dialog library that no registry here serves, built on AndroidX's AlertDialog.
package v9;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/** A built dialog; b_3 is its builder. */
public class b_2 {
    private final AlertDialog dialog;

    b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the dialog. */
    public void a() {
        dialog.show();
    }

    /** What a button calls, with the dialog. */
    public interface Listener {
        void onClick(Dialog dialog);
    }

    public static class b_3 {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int backgroundColor;
        private int positiveColor;
        private int negativeColor;
        private a_2 animation;
        private boolean cancelable;
        private int icon;
        private int iconVisibility = View.GONE;
        private Listener positiveListener;
        private Listener negativeListener;

        private b_3(Activity activity) {
            this.activity = activity;
        }

        public static b_3 K(Activity activity) {
            return new b_3(activity);
        }

        public b_3 J(String title) {
            this.title = title;
            return this;
        }

        public b_3 C(String message) {
            this.message = message;
            return this;
        }

        /** The background colour, a colour resource. */
        public b_3 A(int colorRes) {
            backgroundColor = colorRes;
            return this;
        }

        public b_3 I(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public b_3 F(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public b_3 H(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        public b_3 E(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        public b_3 y(a_2 animation) {
            this.animation = animation;
            return this;
        }

        public b_3 s(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The icon, a drawable resource, and its visibility. */
        public b_3 B(int drawableRes, int visibility) {
            icon = drawableRes;
            iconVisibility = visibility;
            return this;
        }

        public b_3 x(Listener listener) {
            positiveListener = listener;
            return this;
        }

        public b_3 w(Listener listener) {
            negativeListener = listener;
            return this;
        }

        public b_2 r() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, (d, which) -> positiveListener.onClick((Dialog) d))
                    .setNegativeButton(negativeText, (d, which) -> negativeListener.onClick((Dialog) d));
            if (iconVisibility == View.VISIBLE) {
                builder.setIcon(icon);
            }
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color(backgroundColor)));
            dialog.getWindow().setWindowAnimations(animation.windowAnimations);
            dialog.setOnShowListener(shown -> {
                paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
                paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
            });
            return new b_2(dialog);
        }

        private int color(int colorRes) {
            return ContextCompat.getColor(activity, colorRes);
        }

        private void paint(Button button, int colorRes) {
            button.setBackgroundColor(color(colorRes));
            button.setTextColor(Color.WHITE);
        }
    }
}
