/*
 * Adapts many unrelated callback and helper roles into one class: the int kind chosen at
 * construction picks which branch of each interface method runs, and value holds the object that
 * branch works on, cast to the type that kind expects. Retrofit responses and failures complete a
 * CompletableFuture or resume a coroutine continuation, and remote calls write Parcels to
 * location, wallet and settings service proxies. Other branches drive a ViewPager2, fragment
 * activity results, a codec input buffer, data-binding listeners and log channels. Consent states
 * live in an EnumMap that toString and parseConsent turn into a character string and back. A group
 * of methods names, writes and looks up files in a directory under the context's cache dir.
 * Calling a method whose branch does not match value's runtime type fails with a
 * ClassCastException.
 */
package network.cache;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.B4_2;

import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.ui.intro.DataProtectionFragment;
import de.renralia.ui.messages.MessageDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.activity.result.ActivityResultCallback;
import activity.ActivityResultData;
import analytics.ComponentHost;
import analytics.ConsentPurpose;
import analytics.ConsentState;
import app.core2.Environment;
import analytics.EventLogger;
import analytics.LogChannel;
import app.core2.SessionHost;
import app.core2.Settings2;
import async.CallbackHandler;
import async.CompletionCallback;
import async.FutureFactory;
import async.ListFuture;
import androidx.databinding.InverseBindingListener;
import camera.ActionRunnable;
import app.camera.wrapper.ImageProxy;
import app.camera.wrapper.StringBuilderUtils;
import app.util.Preconditions;
import codec.CodecWrapper;
import codec.InputBufferEntry;
import concurrent.FutureAdapter;
import content.ClickCallback;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.load.Option;
import java.util.concurrent.TimeUnit;
import flow.ArgumentChecks;
import app.flow.BindingAdapters;
import flow.LogEventTask;
import app.ui.binding.ActionFormBinding;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.SettingsFormBinding;
import androidx.fragment.app.Fragment;
import fragment.PendingResult;
import fragment.PendingResultHost;
import future.FutureCompleter;
import future.FutureSource;
import holder.LockHolder;
import retrofit2.Response;
import retrofit2.Invocation;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Callback;
import androidx.lifecycle.MutableLiveData;
import location.DashboardSectionCompanion;
import location.LocationParcels;
import location.LocationResultStub;
import location.LocationSettingsClient;
import lock.ConcurrentLock;
import app.biometric.LoginViewModel;
import maps.RemoteCallException;
import mapsettings.ServiceProxy;
import math.field.PrimeFieldTables;
import pager.PagerHolder;
import parcel.ProxyConstants;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import app.pin.PinSetupViewModel;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.location.LocationSettingsRequest;
import result.InvalidResponseException;
import kotlin.ResultKt;
import sheet.ContextHolder;
import kotlinx.coroutines.CancellableContinuation;
import androidx.webkit.WebViewCompat;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.TaskListener;
import text.ActionListener;
import text.TextViewWrapper;
import kotlin.jvm.internal.Intrinsics;
import wallet.WalletCallbackStub;
import wallet.WalletClient;
import wallet.WalletParcels;
import wallet.WalletServiceProxy;
import work.CancelEvent;
import work.CancelableCallback;
import work.TaskHost;

public final class NetworkCache implements CallbackHandler, RemoteCall, LockHolder, WebViewCompat.VisualStateCallback, FutureSource, Option.CacheKeyUpdater, ClickCallback, CancelableCallback, EventLogger, TaskListener, Callback, ActivityResultCallback, InverseBindingListener, TextWatcher {
    /**
     * Selects the branch in each switch, for example 20 for a CompletableFuture-backed Retrofit
     * callback, 14 for the consent map and 4 for a wrapped ContentInfo; it is set only in the
     * constructors.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branches for the current kind cast it to; the
     * single-int constructor fills it for every kind except 6, which stays null.
     */
    public Object value;

    @Override
    public final void onResponse(Call requestContext, Response languageSetter) {
        // Kind 20 completes a CompletableFuture; every other kind treats value as a coroutine
        // continuation.
        switch (this.kind) {
            case 20:
                CompletableFuture future = (CompletableFuture) this.value;
                // isSuccessful is true only for HTTP codes 200 to 299, so a 404, for example,
                // takes the HttpException path.
                if (languageSetter.raw().isSuccessful()) {
                    // A successful response with no body completes the future with null here,
                    // unlike the continuation branch, which turns that case into a failure.
                    future.complete(languageSetter.body());
                } else {
                    future.completeExceptionally(new HttpException(languageSetter));
                }
                return;
            default:
                Continuation continuation = (CancellableContinuation) this.value;
                if (languageSetter.raw().isSuccessful()) {
                    Object body = languageSetter.body();
                    if (body == null) {
                        // Retrofit tags each request with the Invocation of the interface method
                        // that made it; here it is used only to build the error text.
                        Object cast = requestContext.request().tag(Invocation.class);
                        // Without that tag the exception is thrown out of onResponse instead of
                        // being passed to the continuation.
                        if (cast == null) {
                            InvalidResponseException missingInvocationException = new InvalidResponseException();
                            throw missingInvocationException;
                        }
                        Invocation receiptDialog = (Invocation) cast;
                        Method method = receiptDialog.method();
                        InvalidResponseException invalidResponseException = new InvalidResponseException("Response from " + method.getDeclaringClass().getName() + "." + method.getName() + " was null but response body type was declared as non-null");
                        continuation.resumeWith(ResultKt.createFailure(invalidResponseException));
                        return;
                    }
                    // The body is passed as the success value directly, because Kotlin's Result
                    // treats any object that is not a failure wrapper as success.
                    continuation.resumeWith(body);
                    return;
                }
                // The exception carries the whole response, so callers can still read the status
                // code and error body.
                HttpException responseFailure = new HttpException(languageSetter);
                continuation.resumeWith(ResultKt.createFailure(responseFailure));
                return;
        }
    }

    @Override
    public final void accept(Object client, Object completion) {
        switch (this.kind) {
            // Kind 3 sends a location settings request; the answer comes back through the binder
            // stub, which is built around the task's completion source.
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
                LocationSettingsClient locationSettingsClient = (LocationSettingsClient) client;
                LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.value;
                // A null request is rejected before any Parcel is obtained, so nothing is sent.
                Preconditions.checkArgument("locationSettingsRequest can't be null", locationSettingsRequest != null);
                DashboardSectionCompanion dashboardSectionCompanion = (DashboardSectionCompanion) locationSettingsClient.getService();
                LocationResultStub locationResultStub = new LocationResultStub(0, taskCompletionSource);
                Parcel locationParcel = dashboardSectionCompanion.obtainParcel();
                // The write order must match the order the remote side reads: request, callback
                // binder, then a null string; transaction code 63 selects the remote method.
                LocationParcels.writeParcelable(locationParcel, locationSettingsRequest);
                locationParcel.writeStrongBinder(locationResultStub);
                locationParcel.writeString(null);
                dashboardSectionCompanion.transact(locationParcel, 63);
                return;
            // Every kind other than 3 sends an IsReadyToPayRequest to the wallet service.
            default:
                WalletClient walletClient = (WalletClient) client;
                TaskCompletionSource walletCompletionSource = (TaskCompletionSource) completion;
                IsReadyToPayRequest walletOptions = (IsReadyToPayRequest) this.value;
                walletClient.getClass();
                WalletCallbackStub walletCallbackStub = new WalletCallbackStub(0, walletCompletionSource);
                try {
                    WalletServiceProxy walletServiceProxy = (WalletServiceProxy) walletClient.getService();
                    Bundle serviceBundle = walletClient.getServiceBundle();
                    Parcel data = Parcel.obtain();
                    // The interface token lets the remote Binder check that the Parcel was written
                    // for that interface before it reads the arguments.
                    data.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
                    WalletParcels.writeParcelable(data, walletOptions);
                    WalletParcels.writeParcelable(data, serviceBundle);
                    data.writeStrongBinder(walletCallbackStub);
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so no
                        // reply Parcel is passed and the answer arrives only through the callback
                        // stub.
                        walletServiceProxy.remote.transact(14, data, null, 1);
                    } finally {
                        // Recycling in finally returns the Parcel to the pool even when transact
                        // throws.
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    Status status = Status.RESULT_SUCCESS;
                    Bundle bundle = Bundle.EMPTY;
                    // If the service cannot be reached, the task is completed with FALSE under a
                    // success status, so the caller sees "not ready" rather than an error.
                    TaskUtil.setResultOrApiException(status, Boolean.FALSE, walletCallbackStub.completionSource);
                }
                return;
        }
    }

    @Override
    public final void onAction() {
        // Kind 8 notifies the data-protection page and any other kind a MessageDetailFragment;
        // onComplete forwards here as well.
        switch (this.kind) {
            case 8:
                ((DataProtectionFragment) this.value).onPageLoaded();
                return;
            default:
                ((MessageDetailFragment) this.value).onPageLoaded();
                return;
        }
    }

    /** The visual-state callback of a WebView (kinds 8 and 13): the posted page is drawn. */
    @Override
    public final void onComplete(long requestId) {
        onAction();
    }

    /** Retrofit's failure callback (kinds 20 and 21): the call failed before a response came. */
    @Override
    public final void onFailure(Call call, Throwable error) {
        onFailure(error);
    }

    @Override
    public final ClipData getClip() {
        // Kind 4 only; getFlags, getSource and getWrapped delegate to the same ContentInfo.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final boolean perform(View view) {
        // The target index is read from the pager passed in as the clicked view but applied to the
        // holder's pager; for example, on page 2 the target is 3.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerHolder) this.value).viewPager;
        // With user input disabled the page stays where it is, yet the click is still reported as
        // handled.
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResultData activityResultData = (ActivityResultData) result;
        PendingResultHost pendingResultHost = (PendingResultHost) this.value;
        // The oldest pending request is taken from the front of the queue; with an empty queue the
        // result is dropped.
        PendingResult pendingResult = (PendingResult) pendingResultHost.pendingResults.pollFirst();
        if (pendingResult != null) {
            String who = pendingResult.who;
            // Fragments are looked up by their who key; if none matches, the entry has already
            // been removed and the result is not delivered.
            Fragment fragment = pendingResultHost.fragmentStore.findByWho(who);
            if (fragment != null) {
                int resultCode = activityResultData.resultCode;
                fragment.onActivityResult(pendingResult.requestCode, resultCode, activityResultData.data);
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            // Kind 1 ignores the error and only closes the image proxy; a failure while closing is
            // rethrown unchecked.
            case 1:
                try {
                    ((ImageProxy) this.value).close();
                    return;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            // Kinds 20 and 21 are also reached from Retrofit's two-argument onFailure.
            case 20:
                ((CompletableFuture) this.value).completeExceptionally(error);
                return;
            case 21:
                ((CancellableContinuation) this.value).resumeWith(ResultKt.createFailure(error));
                return;
            // Any other kind reports the failure to the codec with error code 0 and a fixed
            // message.
            default:
                ((CodecWrapper) this.value).reportError(0, "Unable to acquire InputBuffer.", error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 1:
                return;
            case 18:
                ((TaskCompletionSource) ((NetworkCache) this.value).value).trySetResult(null);
                return;
            // Other kinds receive an acquired codec input buffer and submit it with the
            // end-of-stream flag.
            default:
                InputBufferEntry inputBufferEntry = (InputBufferEntry) result;
                CodecWrapper codecWrapper = (CodecWrapper) this.value;
                codecWrapper.clock.getClass();
                // The timestamp is the current monotonic time in microseconds; for example,
                // 5,000,000,000 ns becomes 5,000,000 µs.
                long timestamp = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
                // A buffer that was already submitted or canceled cannot be reused, so this check
                // runs before any field is written.
                if (inputBufferEntry.submitted.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                ArgumentChecks.checkArgument(timestamp >= 0);
                inputBufferEntry.presentationTimeUs = timestamp;
                AtomicBoolean submitted = inputBufferEntry.submitted;
                if (submitted.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBufferEntry.endOfStream = true;
                FutureCompleter futureCompleter = inputBufferEntry.completer;
                Buffer buffer = inputBufferEntry.buffer;
                // getAndSet makes submission happen at most once even if two threads race; the one
                // that loses skips queueing and leaves the completer alone.
                if (!submitted.getAndSet(true)) {
                    try {
                        // Flag 4 is MediaCodec's end-of-stream flag, chosen because endOfStream
                        // was set just above; offset and size come from the buffer's position and
                        // limit.
                        inputBufferEntry.codec.queueInputBuffer(inputBufferEntry.index, buffer.position(), buffer.limit(), inputBufferEntry.presentationTimeUs, inputBufferEntry.endOfStream ? 4 : 0);
                        futureCompleter.set(null);
                    } catch (IllegalStateException e) {
                        futureCompleter.setException(e);
                    }
                }
                // The termination future is wrapped so that listeners cannot cancel it, and the
                // follow-up runs on the codec's executor once it finishes.
                FutureAdapter terminationFuture = FutureFactory.nonCancellable(inputBufferEntry.terminationFuture);
                terminationFuture.addListener(new CompletionCallback(terminationFuture, 0, new ActionListener(1, this)), codecWrapper.executor);
                return;
        }
    }

    @Override
    public final void update(byte[] bytes, Object key, MessageDigest messageDigest) {
        Long longKey = (Long) key;
        // The option's own key bytes are hashed first, then the 8 bytes of the value, so equal
        // keys with different values give different digests.
        messageDigest.update(bytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // The 8-byte buffer is shared across calls, so the lock keeps one thread's position reset
        // and write from interleaving with another's.
        synchronized (byteBuffer) {
            ((Buffer) byteBuffer).position(0);
            // putLong moves the position to 8, so without the reset above the next call would
            // throw BufferOverflowException; the order is big-endian, so key 1 adds bytes 00 00 00
            // 00 00 00 00 01.
            messageDigest.update(((ByteBuffer) this.value).putLong(longKey.longValue()).array());
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public final void onListChanged(List list) {
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 26:
                // Kind 26 copies the email field's text into the PIN view model's codeState; a
                // missing view model or LiveData skips the update.
                ActionFormBinding actionFormBinding = (ActionFormBinding) this.value;
                String code = BindingAdapters.textOf(actionFormBinding.emailField);
                PinSetupViewModel pinSetupViewModel = actionFormBinding.viewModel;
                if (pinSetupViewModel != null) {
                    MutableLiveData observableValue = pinSetupViewModel.codeState;
                    if (observableValue != null) {
                        observableValue.setValue(code);
                    }
                }
                return;
            case 27:
                // Kind 27 copies the second field's text into the login view model's confirmCode
                // in the same way.
                SettingsFormBinding settingsFormBinding = (SettingsFormBinding) this.value;
                String pin = BindingAdapters.textOf(settingsFormBinding.secondField);
                LoginViewModel loginViewModel = settingsFormBinding.viewModel;
                if (loginViewModel != null) {
                    MutableLiveData observableValue2 = loginViewModel.confirmCode;
                    if (observableValue2 != null) {
                        observableValue2.setValue(pin);
                    }
                }
                return;
            default:
                InputFieldBinding inputFieldBinding = (InputFieldBinding) this.value;
                BindingAdapters.textOf((LocalizedEditText) inputFieldBinding.text);
                inputFieldBinding.getClass();
                return;
        }
    }

    /** The text watcher of InputFieldBinding's field (kind 28): each change of the text runs onChange. */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        onChange();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    public final void logEvent(B4_2 level, String message, List list, boolean monitored, boolean internal) {
        LogChannel channel;
        // The level's ordinal picks the channel: 0 debug, 1 error, 3 verbose, 4 warning, and
        // anything else, including 2, info.
        switch (level.ordinal()) {
            case 0:
                channel = ((ComponentHost) this.value).getSettings().debug;
                break;
            case 1:
                // For errors and warnings, monitored takes priority over internal; when both are
                // false the plain channel is used.
                if (monitored) {
                    channel = ((ComponentHost) this.value).getSettings().monitoredError;
                    break;
                } else if (internal) {
                    channel = ((ComponentHost) this.value).getSettings().internalError;
                    break;
                } else {
                    channel = ((ComponentHost) this.value).getSettings().error;
                    break;
                }
            case 3:
                channel = ((ComponentHost) this.value).getSettings().verbose;
                break;
            case 4:
                if (monitored) {
                    channel = ((ComponentHost) this.value).getSettings().monitoredWarning;
                    break;
                } else if (internal) {
                    channel = ((ComponentHost) this.value).getSettings().internalWarning;
                    break;
                } else {
                    channel = ((ComponentHost) this.value).getSettings().warning;
                    break;
                }
            default:
                channel = ((ComponentHost) this.value).getSettings().info;
                break;
        }
        // At most three arguments are passed on: an empty list, or one with more than three items,
        // logs the message alone, so four arguments print none of them.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.log(message, list.get(0), list.get(1), list.get(2));
                    return;
                }
            }
            channel.log(message, list.get(0), list.get(1));
            return;
        }
        channel.log(message, list.get(0));
    }

    @Override
    public final Object attachCompleter(FutureCompleter futureCompleter) {
        ListFuture listFuture = (ListFuture) this.value;
        // A ListFuture accepts one completer only; a second call fails here before the first is
        // overwritten.
        ArgumentChecks.checkState("The result can only set once!", listFuture.completer == null);
        listFuture.completer = futureCompleter;
        // The returned string only describes the future and embeds this object's toString.
        return "ListFuture[" + this + "]";
    }

    @Override
    public final void onCancel(CancelEvent cancelEvent) {
        ((TaskHost) this.value).source.tracker.reset();
        // The tracker is reset before the lock is released, and the lock is released before the
        // cancel event is posted, so the posted action runs with the lock free.
        ConcurrentLock concurrentLock = ((TaskHost) this.value).lock;
        synchronized (concurrentLock) {
            // Releasing only when active means a cancel that arrives after the lock was already
            // freed does not release it a second time.
            if (concurrentLock.active) {
                concurrentLock.release();
            }
        }
        ((TaskHost) this.value).handler.post(new ActionRunnable(this, 7, cancelEvent));
    }

    // Parses the form written by toString(): a leading '1' followed by one state code per purpose.
    public static NetworkCache parseConsent(String encoded) {
        EnumMap enumMap = new EnumMap(ConsentPurpose.class);
        // There must be at least one character per purpose after the leading marker; with 3
        // purposes, a 4-character string passes and a 3-character one falls through.
        if (encoded.length() > ConsentPurpose.values().length) {
            int index = 0;
            // Any other first character also falls through, giving an empty map, so every purpose
            // reads as UNSET when it is encoded again.
            if (encoded.charAt(0) == '1') {
                ConsentPurpose[] purposes = ConsentPurpose.values();
                int length = purposes.length;
                int charIndex = 1;
                // Characters past the last purpose are ignored, so a longer string still parses.
                while (index < length) {
                    enumMap.put(purposes[index], ConsentState.fromCode(encoded.charAt(charIndex)));
                    index++;
                    charIndex++;
                }
                return new NetworkCache(enumMap);
            }
        }
        return new NetworkCache(14);
    }

    public static String cacheFileName(String url, CacheFileType cacheFileType, boolean temporary) {
        String suffix;
        if (temporary) {
            suffix = ".temp" + cacheFileType.extension;
        } else {
            suffix = cacheFileType.extension;
        }
        String name = url.replaceAll("\\W+", "");
        // Name and suffix share a 242-character budget, and the fixed prefix is added on top; a
        // 10-character suffix, for example, leaves 232 for the name.
        int maxLength = 242 - suffix.length();
        // Names that are too long are replaced by their MD5 hex digest.
        if (name.length() > maxLength) {
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to the budget instead, so long URLs with the same
                // opening characters map to the same file.
                name = name.substring(0, maxLength);
                return StringBuilderUtils.concat("lottie_cache_", name, suffix);
            }
            byte[] hash = instance.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            // "%02x" prints each signed byte as two lowercase hex digits, so the 16-byte digest
            // becomes a 32-character name.
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            name = builder.toString();
        }
        return StringBuilderUtils.concat("lottie_cache_", name, suffix);
    }

    public final File saveToCache(String url, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        // The file gets the temporary name, and findCachedFile, which builds only final names,
        // does not find it.
        String cacheFileName = cacheFileName(url, cacheFileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] chunk = new byte[1024];
                while (true) {
                    int read = inputStream.read(chunk);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(chunk, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                // The output stream is closed in the inner finally and the input stream in the
                // outer one, so the input is closed even when opening the file throws.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Checks the final JSON, ZIP and GZIP names in that order and returns the first that exists,
     * or null if none does.
     */
    public final File findCachedFile(String url) {
        File file = new File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(url, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    public final File getNetworkCacheDir() {
        ContextHolder contextHolder = (ContextHolder) this.value;
        contextHolder.getClass();
        File file = new File(contextHolder.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is deleted first; the
        // directory is recreated on each call if it was removed.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final void logEvent(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty is true for null as well as "", so both take the fallback path.
        boolean isEmpty = TextUtils.isEmpty(appId);
        Environment environment = (Environment) this.value;
        if (!isEmpty) {
            // With an app id, the event is logged later on the worker rather than on the calling
            // thread.
            environment.getWorker().enqueue(new LogEventTask(this, appId, name, bundle));
            return;
        }
        SessionHost sessionHost = environment.sessionHost;
        // Without a session host the event is dropped with no message.
        if (sessionHost != null) {
            Settings2 settings = sessionHost.settings;
            SessionHost.checkInitialized(settings);
            settings.internalError.log("AppId not known when logging event", name);
        }
    }

    public final void setConsent(ConsentPurpose consentPurpose, ConsentState consentState) {
        ((EnumMap) this.value).put(consentPurpose, consentState);
    }

    public final void setConsentFromCode(ConsentPurpose consentPurpose, int code) {
        // Codes map as follows: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION; any other
        // code, such as 5, stores UNSET.
        ConsentState consentState = ConsentState.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    consentState = ConsentState.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        consentState = ConsentState.INITIALIZATION;
                    }
                } else {
                    consentState = ConsentState.API;
                }
            } else {
                consentState = ConsentState.API;
            }
        } else {
            consentState = ConsentState.TCF;
        }
        ((EnumMap) this.value).put(consentPurpose, consentState);
    }

    // Each of the following sends one option value to the remote settings proxy; the number is the transaction code.
    public final void setFlagFive(boolean enabled) {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            // true is sent as 1 and false as 0.
            parcel.writeInt(enabled ? 1 : 0);
            proxy.transact(parcel, 5);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is wrapped in the unchecked RemoteCallException
            // for callers.
            throw new RemoteCallException(e);
        }
    }

    public final void setFlagTwo(boolean enabled) {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(enabled ? 1 : 0);
            proxy.transact(parcel, 2);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagSixteen() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            // The clear methods send 0, the same value a setter sends for false, under their own
            // transaction code.
            parcel.writeInt(0);
            proxy.transact(parcel, 16);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagEighteen() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(0);
            proxy.transact(parcel, 18);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagThree() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(0);
            proxy.transact(parcel, 3);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagSeven() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(0);
            proxy.transact(parcel, 7);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void setFlagFour(boolean enabled) {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(enabled ? 1 : 0);
            proxy.transact(parcel, 4);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagTwenty() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(0);
            proxy.transact(parcel, 20);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void clearFlagOne() {
        try {
            ServiceProxy proxy = (ServiceProxy) this.value;
            Parcel parcel = proxy.obtainParcel();
            int marker = ProxyConstants.marker;
            parcel.writeInt(0);
            proxy.transact(parcel, 1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 4 prints the wrapped ContentInfo inside a labelled wrapper.
            case 4:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo) this.value);
                sb.append("}");
                return sb.toString();
            case 14:
                // The leading '1' is the marker parseConsent checks; purposes follow in enum
                // order, one code each, so the output is one character longer than the number of
                // purposes.
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentPurpose consentPurpose : ConsentPurpose.values()) {
                    ConsentState consentState = (ConsentState) ((EnumMap) this.value).get(consentPurpose);
                    // Purposes that were never set are written as UNSET, which keeps the length
                    // fixed.
                    if (consentState == null) {
                        consentState = ConsentState.UNSET;
                    }
                    sb2.append(ConsentState.toCode(consentState));
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * value is stored as given with no type check; the branches cast it later.
     */
    public NetworkCache(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public NetworkCache(int kind) {
        this.kind = kind;
        // Kind 5 shares one table instance, 6 leaves value null, 14 starts an empty consent map,
        // and every other kind gets a new 8-byte buffer, which update relies on.
        switch (kind) {
            case 5:
                this.value = PrimeFieldTables.INSTANCE;
                return;
            case 6:
                return;
            case 14:
                this.value = new EnumMap(ConsentPurpose.class);
                return;
            default:
                this.value = ByteBuffer.allocate(8);
                return;
        }
    }

    public NetworkCache(ContentInfo contentInfo) {
        this.kind = 4;
        // Null is rejected up front, so the delegating getters never see it.
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public NetworkCache(EnumMap enumMap) {
        this.kind = 14;
        // The entries are copied into a new map, so later changes to the caller's map do not reach
        // this instance, and the other way round.
        EnumMap enumMap2 = new EnumMap(ConsentPurpose.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public NetworkCache(TextView textView) {
        this.kind = 23;
        // Fails at once on null, before the view is wrapped.
        ArgumentChecks.checkNotNull("textView cannot be null", textView);
        this.value = new TextViewWrapper(textView);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked or not, leave the method
        // unchanged; callers write throw rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
