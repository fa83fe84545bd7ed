/*
 * Lets one abstract class play several unrelated roles: a constructor fixes an int type and a
 * target object, and each method casts target to the class its role needs. Type 0 wraps a
 * RecyclerBaseBinding and serves the AppComponents getters. Type 1 holds a codec's capabilities
 * for a MIME type. Type 7 holds a bounded ArrayDeque used by recycle, and any other one-argument
 * type gets a HashMap used by getOrCompute. The list methods, the single-letter forwarders and
 * isVisibilityUnchanged need targets passed to the two-argument constructor. A method whose cast
 * does not match target throws ClassCastException.
 */
package app.core2;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.view.View;

import anim.AnimatedValue;
import app.camera.wrapper.ImageHost;
import async.ResultFuture;
import app.util.Preconditions;
import effects.Operation;
import effects.ViewState;
import effects.ViewStates;
import frames.ValueFrame;
import media.CodecQueryException;
import pool.PooledKey;
import runtime.Scope;
import storage.Repository;
import support.CharTable;
import app.camera.wrapper.StringBuilderUtils;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared base for several roles; {@link #type} tells which one an instance plays and
 * {@link #target} holds the object that role works on.
 */
public abstract class ComponentWrapper implements AppComponents, androidx.camera.core.impl.u_2, AnimatedValue {
    public final int type;
    public final Object target;

    /**
     * Stores the role and target unchanged; nothing ties the target's class to the type, so a
     * mismatch shows only when a later method casts target.
     */
    public ComponentWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ComponentWrapper(int type) {
        this.type = type;
        switch (type) {
            // Type 7 starts with an empty deque sized for 20 entries, the same limit recycle
            // enforces.
            case 7:
                {
                    char[] chars = CharTable.CHARS;
                    // bounded pool of reusable keys, see recycle()
                    this.target = new ArrayDeque<>(20);
                    return;
                }
            // Every other type gets a HashMap, the cache that getOrCompute reads and fills.
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    public ComponentWrapper(RecyclerBaseBinding recyclerBaseBinding) {
        this.type = 0;
        // Fails fast on a null binding, so the getters below never cast and dereference a null
        // target.
        Preconditions.checkNotNull(recyclerBaseBinding);
        this.target = recyclerBaseBinding;
    }

    public ComponentWrapper(MediaCodecInfo mediaCodecInfo, String mimeType) throws CodecQueryException {
        this.type = 1;
        // Any RuntimeException from the lookup is rethrown as CodecQueryException with the MIME
        // type in its message. This includes IllegalArgumentException for an unsupported type and
        // the null check below.
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
            Objects.requireNonNull(capabilitiesForType);
            this.target = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new CodecQueryException(StringBuilderUtils.concat("Unable to get CodecCapabilities for mime: ", mimeType), e);
        }
    }

    /**
     * This and the other single-letter overrides pass the call unchanged to target, cast to u_2,
     * and return its result.
     */
    @Override
    public androidx.camera.core.impl.F_2 c() {
        return ((androidx.camera.core.impl.u_2) this.target).c();
    }

    public Handle getHandle() {
        Handle handle = ((RecyclerBaseBinding) this.target).handle;
        RecyclerBaseBinding.checkCreated(handle);
        return handle;
    }

    @Override
    public Callbacks getCallbacks() {
        Callbacks callbacks = ((RecyclerBaseBinding) this.target).callbacks;
        RecyclerBaseBinding.checkInitialized(callbacks);
        return callbacks;
    }

    public Layout getLayout() {
        Layout layout = ((RecyclerBaseBinding) this.target).layout;
        RecyclerBaseBinding.checkCreated(layout);
        return layout;
    }

    /**
     * Reads the same callbacks as getCallbacks, under the same initialization check, before
     * closing them.
     */
    public void close() {
        Callbacks callbacks = ((RecyclerBaseBinding) this.target).callbacks;
        RecyclerBaseBinding.checkInitialized(callbacks);
        callbacks.close();
    }

    @Override
    public Context getContext() {
        // Context, scope and repository are returned as stored, with no created or initialized
        // check, unlike the other binding getters.
        return ((RecyclerBaseBinding) this.target).context;
    }

    @Override
    public Scope getScope() {
        return ((RecyclerBaseBinding) this.target).scope;
    }

    @Override
    public Settings2 getSettings() {
        Settings2 settings = ((RecyclerBaseBinding) this.target).settings;
        RecyclerBaseBinding.checkInitialized(settings);
        return settings;
    }

    @Override
    public Repository getRepository() {
        return ((RecyclerBaseBinding) this.target).repository;
    }

    @Override
    public ResultFuture g(float f) {
        return ((androidx.camera.core.impl.u_2) this.target).g(f);
    }

    @Override
    public Rect s() {
        return ((androidx.camera.core.impl.u_2) this.target).s();
    }

    @Override
    public void u(int i) {
        ((androidx.camera.core.impl.u_2) this.target).u(i);
    }

    @Override
    public String toString() {
        switch (this.type) {
            // For type 6, target is a List: values a and b print as values=[a, b], and an empty
            // list prints an empty string.
            case 6:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                // Other types fall back to Object.toString.
                return super.toString();
        }
    }

    @Override
    public ResultFuture o(float f) {
        return ((androidx.camera.core.impl.u_2) this.target).o(f);
    }

    @Override
    public ResultFuture z(boolean z) {
        return ((androidx.camera.core.impl.u_2) this.target).z(z);
    }

    @Override
    public ResultFuture m(ImageHost imageHost) {
        return ((androidx.camera.core.impl.u_2) this.target).m(imageHost);
    }

    @Override
    public void n(androidx.camera.core.impl.F_2 config) {
        ((androidx.camera.core.impl.u_2) this.target).n(config);
    }

    @Override
    public void w(androidx.camera.core.impl.k0_2 value) {
        ((androidx.camera.core.impl.u_2) this.target).w(value);
    }

    @Override
    public void l() {
        ((androidx.camera.core.impl.u_2) this.target).l();
    }

    @Override
    public boolean isConstant() {
        List list = (List) this.target;
        // Constant when there are no frames, or exactly one frame that is itself constant; two
        // frames count as non-constant even if each is constant.
        return list.isEmpty() || (list.size() == 1 && ((ValueFrame) list.get(0)).isConstant());
    }

    @Override
    public List getValues() {
        return (List) this.target;
    }

    /**
     * Supplies the value that getOrCompute caches for a missing key; it runs while the map's lock
     * is held.
     */
    public abstract Object compute(Object key);

    public abstract com.google.crypto.tink.shaded.protobuf.a_2 createFromFormat(com.google.crypto.tink.shaded.protobuf.a_2 format);

    /** Returns the cached value for the key, computing and storing it on first use. */
    public Object getOrCompute(Object key) {
        Object value;
        // The lock covers the check, compute and put, so two threads cannot both compute a missing
        // key; the second waits and then reads the stored value.
        synchronized ((HashMap) this.target) {
            // Testing containsKey rather than null means a computed null is cached and returned
            // later without recomputing.
            if (!((HashMap) this.target).containsKey(key)) {
                Object computed = compute(key);
                ((HashMap) this.target).put(key, computed);
                return computed;
            }
            value = ((HashMap) this.target).get(key);
        }
        return value;
    }

    /** False when the view's current state differs from the final state and either of them is visible. */
    public boolean isVisibilityUnchanged() {
        Operation operation = (Operation) this.target;
        View view = operation.owner.view;
        ViewState currentState;
        // An owner with no view yields a null current state, which differs from any non-null final
        // state.
        if (view != null) {
            currentState = ViewStates.fromView(view);
        } else {
            currentState = null;
        }
        ViewState finalState = operation.finalState;
        // Example: a null current state with a VISIBLE final state returns false. Equal states, or
        // two different states where neither is VISIBLE, return true.
        if (currentState != finalState) {
            ViewState visible = ViewState.VISIBLE;
            if (currentState == visible || finalState == visible) {
                return false;
            }
        }
        return true;
    }

    public Map getFormats() {
        // Returns an immutable empty map; subclasses may override it.
        return Collections.emptyMap();
    }

    /** Returns the key to the pool unless it already holds 20 entries. */
    public void recycle(PooledKey key) {
        ArrayDeque deque = (ArrayDeque) this.target;
        // Once 20 keys are pooled, further keys are dropped; ArrayDeque.offer throws
        // NullPointerException for a null key.
        if (deque.size() < 20) {
            deque.offer(key);
        }
    }

    public abstract com.google.crypto.tink.shaded.protobuf.a_2 parseFormat(com.google.crypto.tink.shaded.protobuf.h bytes)
            throws com.google.crypto.tink.shaded.protobuf.F_2;

    public abstract void validateFormat(com.google.crypto.tink.shaded.protobuf.a_2 format) throws GeneralSecurityException;
}
