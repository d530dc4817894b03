// Stand-in for the components runtime's Clock: from Initialize on, fires Timer every TimerInterval
// ms on the main thread, until its screen ends.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, interval);
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
        }
    };

    public Clock(ComponentContainer container) {
        container.$form().registerForOnDestroy(() -> handler.removeCallbacks(tick));
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
    }

    public void Initialize() {
        handler.postDelayed(tick, interval);
    }
}
