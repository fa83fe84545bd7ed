/*
 * Converts the outage screen's one optional argument between a Bundle and a value object.
 * fromBundle and toBundle use the same "infoUrl" key, so a round trip keeps the value, and
 * equality and hashing depend on infoUrl alone.
 */
package outage;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the outage screen: the page about the outage, may be null. */
public final class OutageFragmentArgs implements NavArgs {

    public final String infoUrl;

    public OutageFragmentArgs(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public static OutageFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OutageFragmentArgs.class.getClassLoader());
        // A bundle without the key yields null, the same as a stored null, and toBundle then
        // writes that null back under the key.
        return new OutageFragmentArgs(bundle.containsKey("infoUrl") ? bundle.getString("infoUrl") : null);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("infoUrl", infoUrl);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutageFragmentArgs
                && java.util.Objects.equals(infoUrl, ((OutageFragmentArgs) other).infoUrl);
    }

    @Override
    public int hashCode() {
        return infoUrl == null ? 0 : infoUrl.hashCode();
    }

    @Override
    public String toString() {
        return "OutageFragmentArgs(infoUrl=" + infoUrl + ")";
    }
}
