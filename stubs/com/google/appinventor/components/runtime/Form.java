// Stand-in for the components runtime's Form, written from Screen1's calls: the Activity of a
// screen. onCreate lays out a column for the screen's components and calls $define(); onDestroy
// lets the components release what they hold.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import gnu.kawa.reflect.Invoke;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {

    /** How long a long toast shows. */
    private static final long TOAST_MILLIS = 3500;

    private static Form activeForm;

    private LinearLayout layout;
    private long nextToastTime;
    private final List<Runnable> onDestroyReleases = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroller = new ScrollView(this);
        scroller.addView(layout);
        setContentView(scroller);
        $define();
    }

    /** Lets each component release what it holds when the screen ends. */
    @Override
    protected void onDestroy() {
        for (Runnable release : onDestroyReleases) {
            release.run();
        }
        super.onDestroy();
    }

    /** A component's release, run when the screen ends. */
    public void registerForOnDestroy(Runnable release) {
        onDestroyReleases.add(release);
    }

    /** Creates the screen's components and registers its events. */
    public abstract void $define();

    /** The screen that Android started last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        // A component takes the room it needs, so AlignHorizontal places rows as it does buttons.
        layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** True when no toast that this form allowed is still showing. */
    public boolean toastAllowed() {
        long now = SystemClock.uptimeMillis();
        if (now < nextToastTime) {
            return false;
        }
        nextToastTime = now + TOAST_MILLIS;
        return true;
    }

    /** Calls the component's Initialize method, where it has one; its errors reach the caller as they are. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        Invoke.invoke(component.getClass(), component, "Initialize", new Object[0]);
    }
}
