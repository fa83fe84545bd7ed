package tasks;

import android.view.View;

import java.util.List;

/** Runs a command on a view; is told when a list it watches changed. */
public interface TaskListener {
    boolean perform(View view);

    void onListChanged(List list);
}
