/*
 * Stores an owner, camera id, settings, config and case number, and a() runs one of five sequences
 * on the owner, the case fixing the classes of the owner and the settings. Cases 0 to 3 go on to C
 * and o only when the owner's k accepts the id, while any other case calls J directly.
 */
package B;

import G3.Z0_2;

import java.util.Set;

public final class D_2 implements androidx.camera.core.impl.l0_2 {
    /**
     * Case selector for a(): 0 to 3 each name one owner class, and any other value falls to the
     * default branch.
     */
    public final int a;
    /**
     * Held as x0_2 and downcast in a(), so an owner whose class does not match a fails there with
     * ClassCastException.
     */
    public final x0_2 d;
    public final String b;
    public final androidx.camera.core.impl.y0_2 e;
    public final androidx.camera.core.impl.j_2 c;

    public D_2(x0_2 owner, String cameraId, androidx.camera.core.impl.y0_2 settings, androidx.camera.core.impl.j_2 config, int opType) {
        a = opType;
        d = owner;
        b = cameraId;
        e = settings;
        c = config;
    }

    // The type in a tells which kind of owner d holds.
    @Override
    public final void a() {
        switch (a) {
            case 0:
                {
                    J_2 owner = (J_2) d;
                    Z0_2.a();
                    // A non-null q gets a() once and is then set to null, so running this case
                    // again does not repeat that call.
                    androidx.camera.core.impl.J_2 pending = owner.q;
                    if (pending != null) {
                        pending.a();
                        owner.q = null;
                    }
                    owner.m.c();
                    String cameraId = this.b;
                    if (owner.k(cameraId)) {
                        owner.C(owner.D(cameraId, (androidx.camera.core.impl.N_2) this.e, c).d());
                        owner.o();
                    }
                    return;
                }
            case 1:
                {
                    U_2 owner = (U_2) d;
                    String cameraId = this.b;
                    if (owner.k(cameraId)) {
                        C.d_2 manager = owner.s;
                        Z0_2.a();
                        manager.Q = true;
                        owner.D(true);
                        // E's result is stored in owner.q before d() is taken from it for C.
                        owner.C((owner.q = owner.E(cameraId, (androidx.camera.core.impl.O_2) this.e, c)).d());
                        owner.o();
                        // s is read again rather than reusing manager, so if the calls above
                        // replaced s, the flag is cleared and c() called on the current one.
                        C.d_2 currentManager = owner.s;
                        Z0_2.a();
                        currentManager.Q = false;
                        currentManager.c();
                    } else {
                        // Unlike the other cases, a rejected id still leads to a call, D(false).
                        owner.D(false);
                    }
                    return;
                }
            case 2:
                {
                    i0_2 owner = (i0_2) d;
                    String cameraId = this.b;
                    if (owner.k(cameraId)) {
                        owner.C(owner.E(cameraId, (androidx.camera.core.impl.e0_2) this.e, c).d());
                        owner.o();
                    }
                    return;
                }
            case 3:
                {
                    O.a_2 owner = (O.a_2) d;
                    // D() runs before k is checked, so it happens even when the id is rejected.
                    owner.D();
                    String cameraId = this.b;
                    if (owner.k(cameraId)) {
                        owner.C(owner.E(cameraId, this.e, c));
                        owner.o();
                        O.c_2 adapter = owner.n;
                        Z0_2.a();
                        for (x0_2 child : (Set<x0_2>) adapter.H) {
                            adapter.o(child);
                        }
                    }
                    return;
                }
            default:
                {
                    S.a_2 settings = (S.a_2) this.e;
                    androidx.camera.core.impl.j_2 config = c;
                    ((R.A_2) d).J(this.b, settings, config);
                    return;
                }
        }
    }
}
