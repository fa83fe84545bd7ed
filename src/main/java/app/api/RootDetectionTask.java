/*
 * Judges whether the device looks rooted and then builds a device info map of app version, OS, OS
 * version and root flag. The map is cached on the registrar and returned. The checks use the
 * RootBeer library and the task's own shell probes, in a fixed order that stops at the first hit.
 * That order is root-management apps, potentially dangerous apps, an su binary, insecure getprop
 * values, read-only paths mounted rw, test-keys build tags, "which su", the native su check and a
 * magisk binary. Any hit makes rooted true, and only a run where every check is negative gives
 * false.
 */
package app.api;

import app.camera.wrapper.StringBuilderUtils;
import app.flow.ResultsKt;
import com.scottyab.rootbeer.util.QLog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootPaths;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class RootDetectionTask extends SuspendLambda implements Function2 {
    public final DeviceRegistrar registrar;

    public RootDetectionTask(final DeviceRegistrar deviceRegistrar, final Continuation continuation) {
        super(2, continuation);
        this.registrar = deviceRegistrar;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh task through create, which ignores the first argument, and runs its body
        // at once with Unit.
        return ((RootDetectionTask)this.create((Continuation)o2, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // Each invocation gets a new instance that shares only the registrar.
        return new RootDetectionTask(this.registrar, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultsKt.throwOnFailure(o);
        final String release = Build.VERSION.RELEASE;
        final DeviceRegistrar owner = this.registrar;
        final Context context = owner.context;
        final RootBeer checker = new RootBeer(context);
        // Silences RootBeer and sets QLog to level 0, so the QLog.v calls below, guarded by level
        // above 4, never log.
        checker.setLogging(false);
        QLog.LOGGING_LEVEL = 0;
        final List rootApps = Arrays.asList(RootPaths.rootAppPackages);
        boolean rooted;
        // Each check runs only while the previous ones found nothing.
        detection: {
            if (!checker.detectRootManagementApps()) {
                final ArrayList dangerousApps = new ArrayList<>();
                dangerousApps.addAll(Arrays.asList(RootPaths.dangerousAppPackages));
                if (!checker.detectPotentiallyDangerousApps() && !checker.checkForBinary("su")) {
                    // Maps each property to the value that counts as insecure.
                    final HashMap dangerousProps = new HashMap<>();
                    dangerousProps.put("ro.debuggable", "1");
                    dangerousProps.put("ro.secure", "0");
                    String[] propLines;
                    Process propProcess = null;
                    try {
                        propProcess = Runtime.getRuntime().exec("getprop");
                        final InputStream inputStream = propProcess.getInputStream();
                        if (inputStream != null) {
                            try (Scanner scanner = new Scanner(inputStream)) {
                                // The \A delimiter makes the first token the whole output. Empty
                                // output throws NoSuchElementException, which is caught below and
                                // treated as finding nothing, and the process is destroyed on
                                // every path.
                                propLines = scanner.useDelimiter("\\A").next().split("\n");
                            }
                        } else {
                            propLines = null;
                        }
                    } catch (IOException | NoSuchElementException e) {
                        propLines = null;
                    } finally {
                        if (propProcess != null) {
                            propProcess.destroy();
                        }
                    }
                    int propFound;
                    if (propLines == null) {
                        propFound = 0;
                    } else {
                        final int length = propLines.length;
                        propFound = 0;
                        for (int lineIndex = 0; lineIndex < length; lineIndex++) {
                            final String line = propLines[lineIndex];
                            for (final String key : (Set<String>) dangerousProps.keySet()) {
                                // A line must contain both the key and the bracketed value. For
                                // example "[ro.secure]: [0]" matches, while "[ro.secure]: [1]"
                                // does not. Every line is still scanned after a hit.
                                if (line.contains(key)) {
                                    final String expected = StringBuilderUtils.concat("[", (String) dangerousProps.get(key), "]");
                                    if (line.contains(expected)) {
                                        new StringBuilder().append(key).append(" = ").append(expected).append(" detected!");
                                        if (QLog.LOGGING_LEVEL > 4) {
                                            QLog.v(key + " = " + expected + " detected!");
                                        }
                                        propFound = 1;
                                    }
                                }
                            }
                        }
                    }
                    if (propFound == 0) {
                        String[] mountLines;
                        Process mountProcess = null;
                        try {
                            mountProcess = Runtime.getRuntime().exec("mount");
                            final InputStream inputStream = mountProcess.getInputStream();
                            if (inputStream != null) {
                                try (Scanner scanner = new Scanner(inputStream)) {
                                    mountLines = scanner.useDelimiter("\\A").next().split("\n");
                                }
                            } else {
                                mountLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            mountLines = null;
                        } finally {
                            if (mountProcess != null) {
                                mountProcess.destroy();
                            }
                        }
                        int writableMountFound;
                        if (mountLines == null) {
                            writableMountFound = 0;
                        } else {
                            final int length = mountLines.length;
                            writableMountFound = 0;
                            for (int lineIndex = 0; lineIndex < length; lineIndex++) {
                                final String line = mountLines[lineIndex];
                                // In a line such as "dev on /system type ext4 (rw,seclabel)",
                                // field 2 is the mount point and field 5 the options; lines with
                                // fewer than six space-separated fields are logged and skipped.
                                final String[] fields = line.split(" ");
                                if (fields.length < 6) {
                                    QLog.e("Error formatting mount line: ".concat(line));
                                } else {
                                    final String mountPoint = fields[2];
                                    String mountOptions = fields[5];
                                    final String[] readOnlyPaths = RootPaths.readOnlyPaths;
                                    // Reads exactly the first seven entries of readOnlyPaths, so
                                    // that array must hold at least seven.
                                    for (int pathIndex = 0; pathIndex < 7; pathIndex++) {
                                        final String path = readOnlyPaths[pathIndex];
                                        if (mountPoint.equalsIgnoreCase(path)) {
                                            // The parentheses are stripped before splitting, so
                                            // "(rw,seclabel)" gives ["rw", "seclabel"] and rw
                                            // matches case-insensitively. The break leaves only
                                            // the options loop, and later paths and lines are
                                            // still checked.
                                            mountOptions = mountOptions.replace("(", "").replace(")", "");
                                            final String[] options = mountOptions.split(",");
                                            for (final String option : options) {
                                                if (option.equalsIgnoreCase("rw")) {
                                                    new StringBuilder().append(path)
                                                            .append(" path is mounted with rw permissions! ").append(line);
                                                    if (QLog.LOGGING_LEVEL > 4) {
                                                        QLog.v(path + " path is mounted with rw permissions! " + line);
                                                    }
                                                    writableMountFound = 1;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (writableMountFound == 0) {
                            final String tags = Build.TAGS;
                            // A null Build.TAGS is treated the same as tags without test-keys.
                            if ((tags != null && tags.contains("test-keys") ? 1 : 0) == 0) {
                                Process process = null;
                                int suFound;
                                whichSu: {
                                    try {
                                        // Any output line from "which su" counts as found. Any
                                        // throwable, including a failed exec, counts as not found,
                                        // and the process is destroyed on both paths.
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        final InputStream inputStream = process.getInputStream();
                                        final InputStreamReader reader = new InputStreamReader(inputStream);
                                        suFound = new BufferedReader(reader).readLine() != null ? 1 : 0;
                                    } catch (Throwable e) {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                        suFound = 0;
                                        break whichSu;
                                    }
                                    process.destroy();
                                }
                                if (suFound == 0) {
                                    // If the native library did not load, the native check is
                                    // logged and counted as not found.
                                    final boolean nativeLibraryLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                                    int nativeRootFound;
                                    if (!nativeLibraryLoaded) {
                                        QLog.e("We could not load the native library to test for root");
                                        nativeRootFound = 0;
                                    } else {
                                        final String[] suPaths = RootPaths.getSuPaths();
                                        final int length = suPaths.length;
                                        final String[] suBinaries = new String[length];
                                        for (int pathIndex = 0; pathIndex < length; pathIndex++) {
                                            // Appends "su" to each directory from getSuPaths, so a
                                            // directory d becomes the full path d followed by su.
                                            suBinaries[pathIndex] = StringBuilderUtils.appendAll(new StringBuilder(), suPaths[pathIndex], "su");
                                        }
                                        final RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(false);
                                            // A positive count from checkForRoot means an su
                                            // binary was found; an UnsatisfiedLinkError counts as
                                            // not found.
                                            if (rootBeerNative.checkForRoot(suBinaries) > 0) {
                                                nativeRootFound = 1;
                                            } else {
                                                nativeRootFound = 0;
                                            }
                                        } catch (UnsatisfiedLinkError e) {
                                            nativeRootFound = 0;
                                        }
                                    }
                                    // Magisk is checked only when every earlier check was
                                    // negative; only this path sets rooted to false.
                                    if (nativeRootFound == 0 && !checker.checkForBinary("magisk")) {
                                        rooted = false;
                                        break detection;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            rooted = true;
        }
        // LinkedHashMap keeps keys in insertion order; osVersion is left out when RELEASE is null,
        // and root is stored as "true" or "false".
        final Map deviceInfo = new LinkedHashMap<>();
        deviceInfo.put("appVersion", "3.2.0");
        deviceInfo.put("os", "ANDROID");
        if (release != null) {
            deviceInfo.put("osVersion", release);
        }
        deviceInfo.put("root", String.valueOf(rooted));
        // Cached on the registrar before being returned.
        owner.setCachedDeviceInfo(deviceInfo);
        return deviceInfo;
    }
}
