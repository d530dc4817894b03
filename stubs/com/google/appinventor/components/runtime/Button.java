// Stand-in for the components runtime's Button: an Android button whose tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {

    /** Corner radius of a rounded button, before density scaling. */
    private static final float ROUNDED_RADIUS = 10;

    private final android.widget.Button view;
    private int backgroundColor = 0xFFE0E0E0;
    private int shape;

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(form);
        view.setAllCaps(false);
        // Only taps are listened for, so this stub fires just Click, while the runtime's Button
        // also fires LongClick, TouchDown, TouchUp, GotFocus and LostFocus.
        view.setOnClickListener(v -> click());
        container.$add(this);
    }

    protected void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    @Override
    public View getView() {
        return view;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paint();
    }

    /** 0 default, 1 rounded, 2 rectangular, 3 oval. */
    public void Shape(int shape) {
        this.shape = shape;
        paint();
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    private void paint() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        if (shape == 3) {
            background.setShape(GradientDrawable.OVAL);
        } else if (shape == 1) {
            background.setCornerRadius(ROUNDED_RADIUS * form.getResources().getDisplayMetrics().density);
        }
        view.setBackground(background);
    }
}
