package app.rootcheck2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * NavDirections under the compiled member names that the rooted-screen actions implement:
 * b() is the action id and a() the arguments.
 */
public interface CompiledDirections extends NavDirections {
    int b();

    Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
