// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which the
// registry does not carry: the base of the generated binding classes, in the shape that the
// first commit's compiled bindings call it (no binding component on mapBindings and the mapper,
// onFieldChange(localFieldId, fieldId, object), a public root). The rest follows the real runtime.
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final WeakHashMap<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    /** The root view of the bound layout. */
    public final View root;
    /** The root view under the short name that the compiled bindings and adapters read. */
    public final View e;
    /** The including binding under the short name that the compiled bindings set (as containingBinding). */
    public ViewDataBinding j;
    private final Object[] registered;
    private final Object[] listeners;
    private boolean pendingRebind;
    private boolean rebindHalted;
    private LifecycleOwner lifecycleOwner;
    /** The binding whose layout includes this one (the mapper sets it on included bindings). */
    public ViewDataBinding containingBinding;
    private LifecycleObserver startListener;
    private final Choreographer.FrameCallback frameCallback = frame -> rebind();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.e = root;
        this.registered = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public View getRoot() {
        return root;
    }

    public void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) BINDINGS.put(view, this);
    }

    /** The key (the runtime's R.id.dataBinding, 0x7f0a0120) under which the compiled mapper tags some bound roots. */
    private static final int DATA_BINDING_TAG_KEY = 2131362080;

    /** The binding whose root is this view, or null. */
    public static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        ViewDataBinding binding = BINDINGS.get(view);
        if (binding == null && view.getTag(DATA_BINDING_TAG_KEY) instanceof ViewDataBinding) {
            binding = (ViewDataBinding) view.getTag(DATA_BINDING_TAG_KEY);
        }
        return binding;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && startListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startListener == null) startListener = new OnStartListener(this);
            owner.getLifecycle().addObserver(startListener);
        }
        for (int i = 0; i < listeners.length; i++) {
            if (listeners[i] instanceof OwnedListener) ((OwnedListener) listeners[i]).setOwner(owner);
        }
    }

    /** Runs the pending bindings now, on the UI thread. */
    public void executePendingBindings() {
        if (rebindHalted) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executeBindings();
    }

    public void requestRebind() {
        ViewDataBinding parent = containingBinding != null ? containingBinding : j;
        if (parent != null) {
            parent.requestRebind(); // the including binding rebinds this one
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs when the owner starts
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    /** executePendingBindings under the compiled bindings' short name. */
    public void f() {
        executePendingBindings();
    }

    /** Runs an included binding's pending bindings from its parent's executeBindings (executeBindingsOn). */
    public void e() {
        executePendingBindings();
    }

    /** hasPendingBindings under the compiled bindings' short name. */
    public boolean i() {
        return hasPendingBindings();
    }

    /** notifyPropertyChanged under the compiled short name that the fragments call after setting a variable. */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** requestRebind under the compiled short name that the fragments call after setting a variable. */
    public void p() {
        requestRebind();
    }

    /** setLifecycleOwner under the compiled short name. */
    public void r(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** invalidateAll under the compiled bindings' short name. */
    public void k() {
        invalidateAll();
    }

    private void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!root.isAttachedToWindow()) {
            // re-run when attached, as the runtime does
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    executePendingBindings();
                }
                @Override public void onViewDetachedFromWindow(View v) { }
            });
            return;
        }
        executePendingBindings();
    }

    public void unbind() {
        for (int i = 0; i < registered.length; i++) unregisterFrom(i);
    }

    protected boolean unregisterFrom(int localFieldId) {
        Object listener = listeners[localFieldId];
        Object target = registered[localFieldId];
        listeners[localFieldId] = null;
        registered[localFieldId] = null;
        if (listener instanceof PropertyListener && target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback((PropertyListener) listener);
        } else if (listener instanceof OwnedListener) {
            ((OwnedListener) listener).detach();
        }
        return listener != null;
    }

    /** A registration that observes while the binding's lifecycle owner allows it. */
    interface OwnedListener {
        void setOwner(LifecycleOwner owner);

        void detach();
    }

    /** Registers an owner-bound listener for a field (LiveData, or a Flow through ViewDataBindingKtx). */
    boolean updateOwnedRegistration(int localFieldId, Object target, OwnedListener listener) {
        if (target == null) return unregisterFrom(localFieldId);
        if (registered[localFieldId] == target) return false;
        unregisterFrom(localFieldId);
        registered[localFieldId] = target;
        listeners[localFieldId] = listener;
        listener.setOwner(lifecycleOwner);
        return true;
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, object)) requestRebind();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) return unregisterFrom(localFieldId);
        if (registered[localFieldId] == observable) return false;
        unregisterFrom(localFieldId);
        PropertyListener listener = new PropertyListener(this, localFieldId);
        registered[localFieldId] = observable;
        listeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /** A LiveData field registered through updateRegistration (as some compiled bindings do) observes it like updateLiveDataRegistration. */
    protected boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (registered[localFieldId] == liveData && liveData != null) return false;
        return updateOwnedRegistration(localFieldId, liveData, liveData == null ? null : new LiveDataListener(this, localFieldId, liveData));
    }

    /** Marks this binding as included in another binding's layout. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.containingBinding = this;
    }

    public static boolean safeUnbox(Boolean value) { return value != null && value; }
    public static int safeUnbox(Integer value) { return value == null ? 0 : value; }
    public static long safeUnbox(Long value) { return value == null ? 0L : value; }
    public static float safeUnbox(Float value) { return value == null ? 0f : value; }
    public static double safeUnbox(Double value) { return value == null ? 0d : value; }
    public static char safeUnbox(Character value) { return value == null ? '\u0000' : value; }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return ContextCompat.getColorStateList(view.getContext(), resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int drawableId) {
        return ContextCompat.getDrawable(view.getContext(), drawableId);
    }

    /** Inflates a bound layout (the generated bindings' inflate calls this). */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.<ViewDataBinding>inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the bound views of a layout: each view tagged "binding_N" goes to slot N, the root
     * tagged "layout/..." to slot 0, views whose ids are in viewsWithIds to their slot, and an
     * included layout to the binding of its root.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (bindings[index] == null) bindings[index] = view;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) bindings[index] = view;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (includes != null && bindIncluded(child, bindings, includes)) continue;
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindIncluded(View child, Object[] bindings, IncludedLayouts includes) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).endsWith("_0")) return false;
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        if (slash < 0) return false;
        String name = childTag.substring(slash + 1, childTag.length() - 2);
        for (int i = 0; i < includes.layouts.length; i++) {
            String[] layouts = includes.layouts[i];
            if (layouts == null) continue;
            for (int j = 0; j < layouts.length; j++) {
                if (name.equals(layouts[j]) && bindings[includes.indexes[i][j]] == null) {
                    bindings[includes.indexes[i][j]] = DataBindingUtil.bind(child, includes.layoutIds[i][j]);
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }

    private static int parseTagInt(String s, int start) {
        return Integer.parseInt(s.substring(start));
    }

    /** The layouts that a bound layout includes, by the slot of the view that includes them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The compiled bindings pass the slots and layout ids before the layout names. */
        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final ViewDataBinding binding;
        final int localFieldId;

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            binding.handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    private static final class LiveDataListener implements androidx.lifecycle.Observer<Object>, OwnedListener {
        final ViewDataBinding binding;
        final int localFieldId;
        final LiveData<?> liveData;
        LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void setOwner(LifecycleOwner newOwner) {
            if (owner != null) liveData.removeObserver(this);
            owner = newOwner;
            if (newOwner != null) ((LiveData<Object>) liveData).observe(newOwner, this);
        }

        @Override
        public void detach() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            binding.handleFieldChange(localFieldId, liveData, 0);
        }
    }

    static final class OnStartListener implements LifecycleObserver {
        final ViewDataBinding binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            binding.executePendingBindings();
        }
    }
}
