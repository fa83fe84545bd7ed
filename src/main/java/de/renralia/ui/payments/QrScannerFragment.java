package de.renralia.ui.payments;

import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import kotlin.LazyKt;

import app.navigation.ClickHandler;
import app.navigation.MultiCallbackAdapter;
import app.navigation.NavigationActionHandler;

import B.A0;
import B.E_2;
import B.J_2;
import B.P_2;
import B.p0_2;
import B.v_2;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import G3.L6_2;
import G3.Z0_2;
import G3.j7_2;
import G3.z4_2;

import app.logcat.SingleEventLiveData;

import H.g_2;

import H3.v3_2;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import P.e;

import app.carwash.flow.PostpayNavigationAction;
import app.carwash.flow.QrScanViewModel;
import app.carwash.flow.TimeoutTask;

import androidx.lifecycle.LifecycleOwner;

import app.factory.PlatformUtils;

import app.jobs.b_2;
import app.jobs.r_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.N_2;
import androidx.camera.core.impl.Q_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.g0_2;

import app.security.keys.a_2;

import androidx.lifecycle.LiveData;

import g0.k_2;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.session.CacheStore;

import app.biometric3.BaseToolbarFragment;

import app.sheet.BaseFragment;

import app.error.DialogErrorParams;
import app.error.ErrorAction;
import app.error.ErrorParams;
import app.error.PaymentErrorParams;

public final class QrScannerFragment extends app.biometric3.CompiledLifecycleFragment {
    public boolean scanStarted;
    public r_2 previewView;
    public TextView errorView;
    /**
     * Set just before X is called in P so that a repeated P call does not ask again. It is cleared
     * in createContentView, on an all-granted result in O and on requestCode 2 in h, and is kept
     * across recreation under "asking_for_permission".
     */
    public boolean askingForPermission;
    public boolean scannerReady;
    public boolean askingForLocationServices;
    /**
     * A new single-thread executor is created on each build and shut down in I.
     */
    public ExecutorService analysisExecutor;
    public a_2 barcodeScanner;
    public b_2 cameraController;
    public final int layoutId;
    public final boolean toolbarEnabled;

    /**
     * Resolved only through getViewModel; with LazyThreadSafetyMode.NONE there is no locking, so
     * the first getValue creates the view model and later calls reuse it.
     */
    public final Lazy viewModelLazy;

    /**
     * Posted on errorView 5000 ms after each message and removed before the next one, so only the
     * latest message's hide timer stays queued.
     */
    public final P_2 hideErrorRunnable;

    public final MultiCallbackAdapter zoomStateListener;

    public QrScannerFragment() {
        super();
        // getLayoutId reports this value, while createContentView inflates its own layout id.
        this.layoutId = 2131558589;
        this.toolbarEnabled = true;
        CallbackProvider ownerProducer = new CallbackProvider(12, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, ownerProducer, 8));
        this.hideErrorRunnable = new P_2(14, this);
        // Handed to the scanner's zoom options only when startScanning can read a current zoom
        // ratio.
        this.zoomStateListener = new MultiCallbackAdapter(18, this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitleFormatted(2132017712);

        // Cleared on every view creation, so a request flagged for an earlier view does not keep P
        // from asking again.
        askingForPermission = false;
        View view = inflater.inflate(2131558493, container, false);
        errorView = view.findViewById(2131362146);
        FrameLayout previewContainer = view.findViewById(2131362014);
        // The preview is created in code and fills previewContainer; keeping it in a field lets
        // startScanning attach the controller and lets showMessage post on it.
        r_2 previewView = new r_2(previewContainer.getContext());
        previewView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        this.previewView = previewView;
        previewContainer.addView(previewView);
        ImageView closeBtn = view.findViewById(2131361996);
        closeBtn.setOnClickListener(new ClickHandler(10, this));
        SingleEventLiveData events = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackLambda callbackLambda = new CallbackLambda(6, this);
        events.observe(viewLifecycleOwner, new FunctionAdapter(2, callbackLambda));
        LiveData resultState = getViewModel().resultState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        NavigationActionHandler navigationActionHandler = new NavigationActionHandler(this, 9, closeBtn);
        resultState.observe(viewLifecycleOwner2, new FunctionAdapter(2, navigationActionHandler));

        return view;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);

        // The bundle is null on first creation; each getBoolean falls back to the field's current
        // value when the key is absent.
        if (savedInstanceState != null) {
            this.askingForPermission = savedInstanceState.getBoolean("asking_for_permission", this.askingForPermission);
            this.askingForLocationServices = savedInstanceState.getBoolean("asking_for_location_services", this.askingForLocationServices);
        }
        f0();
    }

    @Override
    public final void F(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from being added twice when F runs again for the same menu.
        menu.clear();
        inflater.inflate(2131689472, menu);
        inflateMenu(menu);
    }

    @Override
    public final void I() {
        // Executor and scanner are released before references are cleared; scanStarted keeps its
        // value, and scannerReady is reset so that the next view builds camera and scanner anew.
        if (analysisExecutor != null) {
            // shutdown stops new analysis tasks from being accepted and does not interrupt one
            // already running.
            analysisExecutor.shutdown();
        }
        if (barcodeScanner != null) {
            ((h6.a_2) barcodeScanner).close();
        }
        analysisExecutor = null;
        cameraController = null;
        this.previewView = null;
        barcodeScanner = null;
        this.errorView = null;
        this.scannerReady = false;
        super.I();
    }

    @Override
    public final void handlePurchaseState(ErrorParams errorParams) {
        // Only a dialog error whose next action is NOTHING is shown from its own text; other
        // dialog actions fall through to the toString branch below.
        if (errorParams instanceof DialogErrorParams) {
            DialogErrorParams dialogParams = (DialogErrorParams) errorParams;
            if (dialogParams.nextAction == ErrorAction.NOTHING) {
                CharSequence name = dialogParams.messageText;
                // With no messageText, messageRes is formatted with an empty argument array.
                if (name == null) {
                    Object[] formatArgs = new Object[0];
                    name = getFormattedString(dialogParams.messageRes, formatArgs);
                }
                showMessage(name);
                return;
            }
        }
        if (errorParams instanceof PaymentErrorParams) {
            // String.valueOf turns a null message into the text "null", which is then passed to
            // the resolver.
            String message = String.valueOf(((PaymentErrorParams) errorParams).message);
            showMessage(getStringResolver().resolve(message));
        } else {
            String message2 = errorParams.toString();
            showMessage(getStringResolver().resolve(message2));
        }
    }

    @Override
    public final QrScanViewModel getViewModel() {
        return (QrScanViewModel) viewModelLazy.getValue();
    }

    /**
     * Logs the message, shows it on errorView and restarts the 5000 ms hide timer. Each call also
     * posts a G.d_2 on previewView after 5000 ms, and nothing removes those, so n calls queue n of
     * them.
     */
    public final void showMessage(CharSequence qr_error) {
        Wa.d_2.a.a("qr error mesage " + qr_error);
        TextView textView = errorView;
        // errorView and previewView are null after I, so a message arriving then is only logged.
        if (textView != null) {
            P_2 hideRunnable = hideErrorRunnable;
            textView.removeCallbacks(hideRunnable);
            textView.setText(qr_error);
            textView.setVisibility(View.VISIBLE);
            textView.postDelayed(
                    hideRunnable,
                    5000L
            );
        }
        View previewView = this.previewView;
        if (previewView != null) {
            previewView.postDelayed(
                    new G.d_2(17, this),
                    5000L
            );
        }
    }

    public final void startScanning() {
        QrScanViewModel viewModel = getViewModel();
        // The running task is cancelled before a fresh one is scheduled, so each call restarts the
        // 30000 ms (30 s) countdown.
        viewModel.timeoutTask.cancel();
        TimeoutTask timeoutTask = viewModel.timeoutTask = new TimeoutTask(viewModel);
        viewModel.timer.schedule(timeoutTask, 30000L);
        this.scanStarted = true;
        // When previewView is null, as after I, nothing is built; the timeout and scanStarted are
        // still set.
        if (!scannerReady) {
            r_2 previewView = this.previewView;
            if (previewView != null) {
                Context context = requireContext();
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                this.analysisExecutor = executorService;
                e instance = e.e;
                Object lock = instance.a;
                k_2 providerFuture;
                // the camera provider future is created once and shared
                synchronized (lock) {
                    // The null check and the assignment happen under the same lock, so two threads
                    // cannot both create the future.
                    providerFuture = instance.b;
                    if (providerFuture == null) {
                        v_2 cameraConfig = new v_2(context);
                        providerFuture = L6_2.a(new A.f_2(instance, 9, cameraConfig));
                        instance.b = providerFuture;
                    }
                }
                P.d_2 providerFunction = new P.d_2(0, context);
                G.a_2 directExecutor = z4_2.a();
                // Two stages are chained on providerFuture, each with its own function and the
                // executor from z4_2.a(); the controller receives only the last stage.
                H.b_2 providerReady = g_2.i(providerFuture, new i3.i_2(9, providerFunction), directExecutor);
                R.y_2 initFunction = new R.y_2(2);
                G.a_2 directExecutor2 = z4_2.a();
                H.b_2 initialized = g_2.i(providerReady, new i3.i_2(9, initFunction), directExecutor2);
                a0.e controller = new a0.e(context, initialized);
                this.cameraController = controller;

                Z0_2.a();
                P.b_2 camera = controller.i;
                androidx.camera.core.impl.i0_2 cameraInfo;
                if (camera == null) {
                    cameraInfo = null;
                } else {
                    cameraInfo = camera.M.q0;
                }
                Float zoomRatio;
                LiveData zoomLiveData;
                A0 zoomState;
                // A null at any step (no camera yet, no zoom live data, or no value posted) leaves
                // zoomRatio null, and the scanner options are then built without zoom options.
                if (cameraInfo != null && (zoomLiveData = cameraInfo.o()) != null && (zoomState = (A0) zoomLiveData.getValue()) != null) {
                    zoomRatio = zoomState.a();
                } else {
                    zoomRatio = null;
                }
                d6.c_2 zoomOptions;
                if (zoomRatio != null) {
                    MultiCallbackAdapter zoomListener = zoomStateListener;
                    float ratio = zoomRatio;
                    zoomOptions = new d6.c_2(zoomListener, ratio);
                } else {
                    zoomOptions = null;
                }

                // 256 = QR code format
                d6.b_2 options = new d6.b_2(256, zoomOptions);

                h6.d_2 component = (h6.d_2) b6.f_2.c().a(h6.d_2.class);
                // The library name passed to j7_2.b is "barcode-scanning" when h6.b_2.c() is true
                // and "play-services-mlkit-barcode-scanning" otherwise.
                h6.a_2 barcodeScanner = new h6.a_2(
                        options,
                        (h6.f_2) component.a.D(options),
                        (Executor) component.b.a.get(),
                        j7_2.b(true != h6.b_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"),
                        component.c
                );
                this.barcodeScanner = barcodeScanner;

                Executor executor = ContextCompat.getMainExecutor(context);
                // The analyzer wraps only this scanner and delivers results on the main thread's
                // executor to a callback holding this fragment and the scanner.
                Q.c_2 analyzer = new Q.c_2(Collections.singletonList(barcodeScanner), executor, new I.c_2(this, 2, barcodeScanner));

                Z0_2.a();
                E_2 previousAnalyzer = controller.f;

                // analyzer was just constructed, so it never equals controller.f and this block
                // always runs on a build.
                if (previousAnalyzer != analyzer || controller.e != executorService) {
                    controller.e = executorService;
                    controller.f = analyzer;
                    controller.g.F(executorService, analyzer);

                    // When there was no earlier analyzer, the new analyzer's j() is compared
                    // against null.
                    boolean resolutionChanged = !Objects.equals(previousAnalyzer != null ? previousAnalyzer.j() : null, analyzer.j());

                    if (resolutionChanged) {
                        // rebuild the analysis use case with the current backpressure settings
                        g0_2 analysisConfig = (N_2) controller.g.f;
                        Integer defaultStrategy = 0;
                        androidx.camera.core.impl.c_2 strategyOption = N_2.L;
                        // The current values are read with defaults 0 and 6 when unset, so the
                        // rebuilt instance keeps the same two settings.
                        Integer resolutionStrategy = (Integer) analysisConfig.o(
                                strategyOption,
                                defaultStrategy
                        );

                        g0_2 analysisConfig2 = (N_2) controller.g.f;
                        Integer defaultDepth = 6;
                        androidx.camera.core.impl.c_2 depthOption = N_2.M;
                        Integer queueDepth = (Integer) analysisConfig2.o(
                                depthOption,
                                defaultDepth
                        );

                        Z0_2.a();

                        a0.u_2 useCases = controller.j;
                        // The outgoing controller.g is passed to controller.j's b before being
                        // replaced, when controller.j exists.
                        if (useCases != null) {
                            useCases.b(controller.g);
                        }
                        B.G_2 builder = new B.G_2(0);
                        Y_2 mutableConfig = builder.L;

                        mutableConfig.j(
                                strategyOption,
                                resolutionStrategy
                        );

                        mutableConfig.j(
                                depthOption,
                                queueDepth
                        );

                        d0_2 configBundle = d0_2.b(builder.L);
                        N_2 imageAnalysisConfig = new N_2(configBundle);

                        Q_2.W(imageAnalysisConfig);

                        J_2 imageAnalysis = controller.g = new J_2(imageAnalysisConfig);
                        Executor executor2 = controller.e;
                        // Both executor and analyzer were assigned above, so the new instance gets
                        // the same analyzer.
                        if (executor2 != null) {
                            E_2 currentAnalyzer = controller.f;
                            if (currentAnalyzer != null) {
                                imageAnalysis.F((ExecutorService) executor2, (Q.c_2) currentAnalyzer);
                            }
                        }

                        controller.g();
                    }
                }
                Z0_2.a();
                // The view's lifecycle owner is stored on the controller before controller.g()
                // runs and before the preview receives it.
                controller.x = getViewLifecycleOwner();
                controller.g();
                previewView.setController(controller);
                // Set only after every step succeeds; an exception earlier leaves it false, so the
                // next call builds again.
                this.scannerReady = true;
            }
        }
    }

    @Override
    public final boolean M(MenuItem item) {
        // Cancels the scan timeout and posts PostpayNavigationAction.done to events, which the
        // observer registered in createContentView receives; returning true consumes the click.
        if (item.getItemId() == 2131361881) {
            QrScanViewModel viewModel = getViewModel();
            viewModel.timeoutTask.cancel();
            PostpayNavigationAction postpayNavigationAction = PostpayNavigationAction.done;
            viewModel.events.setValue(postpayNavigationAction);
            return true;
        }
        return false;
    }

    @Override
    public final void O(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array counts as not granted and falls through to the checks
            // below.
            if (!(grantResults.length == 0)) {
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    // permission granted
                    askingForPermission = false;
                    startScanning();
                    return;
                }
            }
            String reqPermission = "android.permission.CAMERA";
            int indexOf = ArraysKt.indexOf(permissions, reqPermission);
            // Not granted when CAMERA is absent from permissions or its result is -1; for
            // permissions ["android.permission.CAMERA"] and grantResults [-1], indexOf is 0 and
            // granted is false.
            boolean granted = !(indexOf < 0 || grantResults[indexOf] == -1);
            if (!granted) {
                // When i0 returns false, a dialog carrying an intent for this app's details page
                // in system settings is shown; otherwise v3_2.d(this) is called.
                if (!i0(reqPermission)) {
                    Context context = requireContext();
                    String fromParts = "package";

                    // The package URI built from getPackageName opens this app's own details page.
                    Intent intent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts(
                                    fromParts,
                                    context.getPackageName(),
                                    null
                            )
                    );
                    BaseFragment.showDialog(
                            PlatformUtils.createDialog(
                                    2,
                                    2132017672,
                                    null,
                                    2132017671,
                                    null,
                                    2132017388,
                                    0,
                                    2132017674,
                                    intent,
                                    596
                            ),
                            this,
                            this
                    );
                } else {
                    v3_2.d(this);
                }
            } else if (!i0(reqPermission)) {
                Context context2 = requireContext();
                String fromParts = "package";
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts(
                                fromParts,
                                context2.getPackageName(),
                                null
                        )
                );
                BaseFragment.showDialog(
                        PlatformUtils.createDialog(
                                2,
                                2132017673,
                                null,
                                2132017673,
                                null,
                                2132017388,
                                0,
                                2132017674,
                                intent,
                                596
                        ),
                        this,
                        this
                );
            } else {
                v3_2.d(this);
            }
        }
    }

    @Override
    public final void P() {
        G0 = true;
        Context context = requireContext();
        String permission = "android.permission.CAMERA";
        int check = ContextCompat.checkSelfPermission(context, permission);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (check == 0) {
            // Before scanning, any "payment_object" entry in the view model's cache is passed to
            // p0_2.B; a missing cache skips this step.
            CacheStore cacheStore = getViewModel().qrRepository.storage.getCache();
            if (cacheStore != null) {
                String key = "payment_object";
                Object paymentObject = cacheStore.entries.get(key);
                if (paymentObject == null) {
                    paymentObject = null;
                }
                p0_2.B(paymentObject);
            }
            startScanning();
        } else if (!askingForPermission) {
            askingForPermission = true;
            String[] permissions = new String[]{permission};
            X(permissions);
        }

    }

    @Override
    public final void Q(Bundle outState) {
        // Written under the same keys that E reads back.
        outState.putBoolean("asking_for_permission", this.askingForPermission);
        outState.putBoolean("asking_for_location_services", this.askingForLocationServices);
    }

    @Override
    public final void h(int requestCode, int resultCode, Intent data) {
        super.h(requestCode, resultCode, data);
        // requestCode 3 starts scanning without any permission check.
        if (requestCode == 3) {
            startScanning();
        }
        if (requestCode == 2) {
            askingForPermission = false;
            // The grant is read from the current permission state, not from resultCode.
            int check = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
            if (check == 0) {
                startScanning();
            } else {
                v3_2.d(this);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean isToolbarEnabled() {
        return this.toolbarEnabled;
    }

    @Override
    public final boolean isDataProtectionScreen() {
        // Calls v3_2.c with this fragment and the action, then returns true on every call.
        k1.a_2 action = new k1.a_2(2131361867);

        v3_2.c(this, action);

        return true;
    }
}
