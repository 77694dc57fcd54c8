// Replacement for an alert dialog library that no registry here serves, built on AndroidX's AlertDialog.
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/** A built dialog, made by its builder. */
public class FancyAlertDialog {
    private final AlertDialog dialog;

    FancyAlertDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** What a button calls, with the dialog. */
    public interface Listener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int backgroundColor;
        private int positiveColor;
        private int negativeColor;
        private Animation animation;
        private boolean cancelable;
        private int icon;
        private int iconVisibility = View.GONE;
        private Listener positiveListener;
        private Listener negativeListener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder with(Activity activity) {
            return new Builder(activity);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = colorRes;
            return this;
        }

        public Builder setPositiveBtnText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveBtnBackgroundRes(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        public Builder setNegativeBtnBackgroundRes(int colorRes) {
            negativeColor = colorRes;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public Builder isCancellable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The icon, a drawable resource, and its visibility. */
        public Builder setIcon(int drawableRes, int visibility) {
            icon = drawableRes;
            iconVisibility = visibility;
            return this;
        }

        public Builder onPositiveClicked(Listener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder onNegativeClicked(Listener listener) {
            negativeListener = listener;
            return this;
        }

        public FancyAlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, (d, which) -> positiveListener.onClick((Dialog) d))
                    .setNegativeButton(negativeText, (d, which) -> negativeListener.onClick((Dialog) d));
            // Only View.VISIBLE shows the icon here, while the library takes its own Icon enum for
            // this.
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
            return new FancyAlertDialog(dialog);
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
