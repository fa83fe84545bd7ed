/*
 * Describes the navigation to the outage destination, carrying infoUrl as a string argument under
 * the key infoUrl.
 */
package appstate;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.renralia.R;

/** Goes to the outage screen, with the page about the outage. */
public final class ErrorDialogMessage implements NavDirections {

    public final String infoUrl;

    public ErrorDialogMessage(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_outageFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null infoUrl is still put, so the argument is present with a null value.
        bundle.putString("infoUrl", infoUrl);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two directions with null URLs compare equal.
        return other instanceof ErrorDialogMessage
                && java.util.Objects.equals(infoUrl, ((ErrorDialogMessage) other).infoUrl);
    }

    @Override
    public int hashCode() {
        // A null URL hashes as 0, which leaves just the action id.
        return (infoUrl == null ? 0 : infoUrl.hashCode()) * 31 + getActionId();
    }
}
