// Stand-in for the components runtime's AndroidViewComponent: a component shown as an Android
// view, with its size in pixels scaled by the screen's density.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {

    protected final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    public abstract View getView();

    public void Width(int width) {
        getView().getLayoutParams().width = pixels(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = pixels(height);
        getView().requestLayout();
    }

    private int pixels(int size) {
        return Math.round(size * form.getResources().getDisplayMetrics().density);
    }
}
