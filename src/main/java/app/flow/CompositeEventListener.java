/*
 * Fans each LogEvent out to listeners chosen once at construction; the only listener ever added is
 * a Firelog one, and only when the options enable it.
 */
package app.flow;

import android.content.Context;

import java.util.ArrayList;

import app.logging.LogEvent;

public final class CompositeEventListener implements LogEventListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeEventListener(Context context, LoggingOptions loggingOptions) {
        if (loggingOptions.enableFirelog) {
            listeners.add(new FirelogEventListener(context, loggingOptions));
        }
    }

    @Override
    public final void onEvent(LogEvent event) {
        ArrayList arrayList = listeners;
        // The size is read once before the loop; with Firelog disabled the list stays empty, so
        // every event is dropped.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((LogEventListener) arrayList.get(i)).onEvent(event);
        }
    }
}
