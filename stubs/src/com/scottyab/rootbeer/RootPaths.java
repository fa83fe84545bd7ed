/*
 * Not a stand-in: a forwarding class into the real RootBeer library (rootbeer-lib), whose
 * constant lists (Const) are package-private. It lends the app's root check the library's own
 * lists of root and dangerous app packages, su paths and paths that must stay read-only.
 */
package com.scottyab.rootbeer;

public final class RootPaths {
    public static final String[] rootAppPackages = Const.knownRootAppsPackages;
    public static final String[] dangerousAppPackages = Const.knownDangerousAppsPackages;
    public static final String[] readOnlyPaths = Const.pathsThatShouldNotBeWritable;

    private RootPaths() {}

    public static String[] getSuPaths() {
        return Const.getPaths();
    }
}
