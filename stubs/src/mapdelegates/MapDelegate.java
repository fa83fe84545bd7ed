/* Part of the maps stand-in (see com.google.android.gms.maps.GoogleMap): a map reached by numbered calls. */
package mapdelegates;

import binder.BinderProxy;

/** A map reached by numbered calls (app.map.delegates.MapDelegateProxy is the one there is). */
public abstract class MapDelegate extends BinderProxy {
}
