// Replacement for the FabOptions library, which no registry here serves: a row of option buttons.
package com.joaquimley.faboptions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/** The option buttons are the child views that the layout gives it. */
public class FabOptions extends LinearLayout {
    public FabOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int buttonId, int colorRes) {
        findViewById(buttonId).setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** A click on any option button reaches the listener, with that button as the view. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }
}
