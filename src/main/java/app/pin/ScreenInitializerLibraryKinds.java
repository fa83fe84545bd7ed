/*
 * Carries out one of six framework tasks for a kind number and a target object, and returns what
 * that task produces. Kind 4 builds a view-model factory for a back-stack entry. Kind 5 builds a
 * navigation inflater. Kind 6 builds a navigation host controller and restores its saved state.
 * Kind 9 reads a load state, and kind 10 signals a channel. Any other kind queries work statuses
 * by a string id. Each case casts the target to the type it needs, so the kind and the target's
 * type must match or a ClassCastException ends the call.
 */
package app.pin;

import app.camera.wrapper.StringBuilderUtils;
import androidx.fragment.app.FragmentManager;
import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.work.impl.WorkDatabase;
import ca.d0_2;
import f1.c0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import o1.Q_2;
import o1.T_2;
import o1.Z_2;
import o1.b0_2;
import android.content.Context;
import kotlin.Unit;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * kinds of {@link ScreenInitializer} that no app code creates (no {@code new ScreenInitializer(4|5|6|9|10, ...)}
 * and no kind above 17 exists). They are the libraries' own work, done by the real libraries on the
 * build: 4 is navigation's default view-model factory of a back-stack entry, 5 the navigation
 * controller's graph inflater, 6 NavHostFragment's creation and state restore of its controller,
 * 9 and 10 paging's refresh load state and its signal channel, and the default branch WorkManager's
 * status query of a work name. Moved here unchanged from ScreenInitializer's switch.
 */
final class ScreenInitializerLibraryKinds {
    /**
     * Only kinds 4, 5, 6, 9 and 10 have their own cases. Every other kind, 7 and 8 included,
     * reaches the default branch and casts its target there.
     */
    static Object invoke(int kind, Object target) throws Throwable {
        switch (kind) {
          case 4:
            var backStackEntry = (k1.k_2) target;
            var nullableContext = backStackEntry.H;

            // A missing context gives a null application context, so no Application reaches the
            // factory.
            Context applicationContext =
                nullableContext != null ? nullableContext.getApplicationContext() : null;

            // Only an application context that is an Application is passed on; in any other case
            // the factory gets null for it.
            var app =
                applicationContext instanceof Application ? (Application) applicationContext : null;

            var savedStateFactoryArgs = backStackEntry.a();

            return new c0_2(app, backStackEntry, savedStateFactoryArgs);

          case 5:
            var controller0 = ((androidx.navigation.NavController) target);

            // The inflater uses the same navigator provider that kind 6 registers its navigators
            // on.
            return new NavInflater(controller0.a, controller0.u);

          // Creates the navigation controller of the host fragment and restores its saved state
          case 6:
            var hostFragment = (androidx.navigation.fragment.NavHostFragment) target;

            var context = hostFragment.q();

            // The check runs before the controller exists, so an unattached fragment leaves
            // nothing half built.
            if (context == null) {
              throw new IllegalStateException(
                  "NavController cannot be created before the fragment is attached".toString());
            }

            androidx.navigation.NavController newController = new NavHostController(context);

            // The fragment becomes the owner only if it is not the owner already. The observer in
            // r goes first to the previous owner's lifecycle, when there is one, and is then added
            // to this fragment's lifecycle.
            if (!hostFragment.equals(newController.n)) {
              androidx.lifecycle.LifecycleOwner previousOwner = newController.n;
              A1.c_2 observer = newController.r;
              if (previousOwner != null) {
                Lifecycle lifecycle = previousOwner.getLifecycle();
                if (lifecycle != null) {
                  lifecycle.f(observer);
                }
              }
              newController.n = hostFragment;
              hostFragment.Q0.a(observer);
            }

            ViewModelStore store = hostFragment.i();
            // Replacing the store throws once g holds entries. The graph is set only at the end of
            // this case, so this step must stay before that.
            if (!Intrinsics.areEqual(newController.o, H3.n_2.a(store))) {
              if (!newController.g.isEmpty()) {
                throw new IllegalStateException(
                    "ViewModelStore should be set before setGraph call".toString());
              }
              newController.o = H3.n_2.a(store);
            }

            Context dialogContext = hostFragment.requireContext();
            FragmentManager dialogFragmentManager = hostFragment.p();
            var dialogNavigator = new m1.d_2(dialogContext, dialogFragmentManager);
            NavigatorProvider navigatorProvider = newController.u;
            // The dialog navigator is registered first, then the fragment navigator, and both use
            // the fragment's manager.
            navigatorProvider.a(dialogNavigator);

            Context fragmentContext = hostFragment.requireContext();
            FragmentManager fragmentManager = hostFragment.p();
            int containerId = hostFragment.y0;
            // A container id of 0 or -1 falls back to the fixed id; any other value is used as it
            // is.
            int navigatorContainerId = containerId == 0 || containerId == -1 ? 2131362393 : containerId;
            navigatorProvider.a(new m1.k_2(fragmentContext, fragmentManager, navigatorContainerId));

            // A null bundle means there is no saved controller state, so the controller starts
            // empty and only the graph steps below apply.
            Bundle controllerState =
                ((A1.f_2) hostFragment.U0.Q).c("android-support-nav:fragment:navControllerState");
            int graphId = 0;
            if (controllerState != null) {
              controllerState.setClassLoader(context.getClassLoader());
              newController.d =
                  controllerState.getBundle("android-support-nav:controller:navigatorState");
              newController.e =
                  controllerState.getParcelableArray("android-support-nav:controller:backStack");
              LinkedHashMap backStackStates = newController.m;
              backStackStates.clear();
              int[] destinationIds =
                  controllerState.getIntArray("android-support-nav:controller:backStackDestIds");
              ArrayList backStackIds =
                  controllerState.getStringArrayList("android-support-nav:controller:backStackIds");
              // Destination ids and back-stack ids are paired by index; for example, ids [10, 20]
              // with ["a", "b"] map 10 to "a" and 20 to "b". If either array is missing, nothing
              // is paired. If the string list is shorter than the id array, get throws.
              if (destinationIds != null && backStackIds != null) {
                int index = 0;
                for (int destinationId : destinationIds) {
                  Integer key = destinationId;
                  newController.l.put(key, backStackIds.get(index));
                  index++;
                }
              }
              Iterable stateIds =
                  controllerState.getStringArrayList("android-support-nav:controller:backStackStates");
              // Each state id has its own array under the prefix joined with that id. Ids without
              // an array are skipped, and each array found becomes a deque that keeps its elements
              // in saved order.
              if (stateIds != null) {
                for (String stateId : (Iterable<String>) stateIds) {
                  Parcelable[] parcelables = controllerState.getParcelableArray(
                      "android-support-nav:controller:backStackStates:" + stateId);
                  if (parcelables != null) {
                    int length = parcelables.length;
                    D9.j_2 deque = new D9.j_2(0);
                    Object[] elements;
                    if (length == 0) {
                      elements = D9.j_2.Q;
                    } else {
                      if (length <= 0) {
                        String message = StringBuilderUtils.append("Illegal Capacity: ", length);
                        throw new IllegalArgumentException(message);
                      }
                      elements = new Object[length];
                    }
                    deque.L = elements;
                    int next;
                    for (int position = 0; position < parcelables.length; position = next) {
                      next = position + 1;
                      Parcelable parcelable;
                      try {
                        parcelable = parcelables[position];
                      } catch (ArrayIndexOutOfBoundsException indexError) {
                        String message = indexError.getMessage();
                        throw new NoSuchElementException(message);
                      }
                      // Any element of another type throws ClassCastException and stops the
                      // restore.
                      deque.addLast((k1.l_2) parcelable);
                    }
                    backStackStates.put(stateId, deque);
                  }
                }
              }
              newController.f =
                  controllerState.getBoolean("android-support-nav:controller:deepLinkHandled");
            }

            ((A1.f_2) hostFragment.U0.Q).f(
                "android-support-nav:fragment:navControllerState", new Y0.z(4, newController));

            // A graph id saved in state overwrites b1 before b1 is read below.
            BaseBundle graphState =
                ((A1.f_2) hostFragment.U0.Q).c("android-support-nav:fragment:graphId");
            if (graphState != null) {
              hostFragment.b1 = graphState.getInt("android-support-nav:fragment:graphId");
            }
            ((A1.f_2) hostFragment.U0.Q).f(
                "android-support-nav:fragment:graphId", new Y0.z(5, hostFragment));

            int savedGraphId = hostFragment.b1;
            Lazy navInflater = newController.B_3;
            Bundle startDestinationArgs = null;
            // A non-zero graph id from b1 wins, and in that case no start-destination arguments
            // are passed. Otherwise the id and the arguments come from the fragment's arguments.
            // If that id is 0 too, no graph is set and the controller is returned without one.
            if (savedGraphId != 0) {
              newController.x(((NavInflater) navInflater.getValue()).b(savedGraphId), null);
            } else {
              Bundle arguments = hostFragment.Z;
              if (arguments != null) {
                graphId = arguments.getInt("android-support-nav:fragment:graphId");
              }
              if (arguments != null) {
                startDestinationArgs =
                    arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
              }
              if (graphId != 0) {
                newController.x(((NavInflater) navInflater.getValue()).b(graphId), startDestinationArgs);
              }
            }

            return newController;

          // Returns the last load state when it is a refresh state
          case 9:
            // The value read is cast to b0_2, which throws on another type.
            var state =
                (b0_2) D9.m_2.q(((I.i_2) ((F3.f_2) ((T_2) target).b.b).c).b());
            Z_2 refreshState = null;
            // The result is null for a null state, for a state that is not a Z_2, or for a Z_2
            // whose a is not REFRESH.
            if (state != null && state instanceof Z_2) {
              Z_2 candidate = (Z_2) state;
              Q_2 refresh = Q_2.REFRESH;
              if (candidate.a == refresh) {
                refreshState = candidate;
              }
            }
            return refreshState;

          case 10:
            d0_2 signalChannel = ((o1.e) target).j;
            Unit unit = Unit.INSTANCE;
            // The channel in j receives Unit, and that call is the only effect of this case.
            signalChannel.f(unit);
            return unit;

          default:
            // The target must be of this type. Because every unmatched kind lands here, an
            // unexpected kind with a different target fails at this cast.
            var configuration = (com.google.crypto.tink.internal.g_2) target;
            var stringId = configuration.k();

            var workDbObject = (WorkDatabase) configuration.a;
            workDbObject.a();
            workDbObject.b();

            var workStatuses = workDbObject.h().X().h(stringId);

            return workStatuses;
        }
    }
}
