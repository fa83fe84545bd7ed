package app.store;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * The store owner of the view models that ServiceFactory builds, from what a screen's owner
 * producer gives: the fragment itself (ArgumentsProvider), or Koin's ViewModelOwner around it.
 */
public final class StoreHolder {
    private StoreHolder() {
    }

    public static ViewModelStoreOwner storeOwner(Object owner) {
        if (owner instanceof ViewModelOwner) {
            return ((ViewModelOwner) owner).getStoreOwner();
        }
        return (ViewModelStoreOwner) owner;
    }
}
