/*
 * Applies this icon pack to a chosen launcher by building the intent that launcher expects,
 * carrying this app's package name. Lookups go through find, which returns the first installed
 * package from the names given. When none is found, installed also opens the market page of the
 * first name. Activity-style launchers use start; broadcast-style ones use broadcast, which then
 * opens the launcher itself. applyAction and applyNine run their own checks first.
 */
package com.torlevia.naxostaz.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.torlevia.naxostaz.R;

/**
 * Sends each launcher the request it documents for applying an icon pack; a launcher that is not
 * installed gets its store page opened instead.
 */
public final class LauncherIntents {

    /**
     * True when the single package is installed. This check never opens a market page.
     */
    public static boolean isInstalled(Context context, String packageName) {
        return find(context, packageName) != null;
    }

    private static PackageInfo find(Context context, String... packageNames) {
        for (String packageName : packageNames) {
            try {
                // Returns on the first name that resolves; NameNotFoundException moves on to the
                // next name, in argument order.
                return context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Not this one; try the next.
            }
        }
        // Reached only when no name is installed or none was passed.
        return null;
    }

    /** The first installed launcher package, or null after opening the store page of the first. */
    private static PackageInfo installed(Context context, String... packageNames) {
        PackageInfo launcher = find(context, packageNames);
        if (launcher == null) {
            // The market page always goes to the first name, so the preferred package must come
            // first. With no names passed, this index throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageNames[0])));
        }
        return launcher;
    }

    private static void start(Context context, Intent intent, String... packageNames) {
        if (installed(context, packageNames) != null) {
            // Starts the given intent as built; whether it reaches the launcher depends on its
            // action and any package set on it.
            context.startActivity(intent);
        }
    }

    private static void broadcast(Context context, Intent intent, String... packageNames) {
        PackageInfo launcher = installed(context, packageNames);
        if (launcher != null) {
            context.sendBroadcast(intent);
            // After the broadcast, this opens the launcher that was found, which need not be the
            // first name listed.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(launcher.packageName));
        }
    }

    private static Intent task(String action) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        return new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Shared by applyGo and applyNext, which send the same action with the type and pkgname
     * extras.
     */
    private static Intent goTheme(Context context) {
        return new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1)
                .putExtra("pkgname", context.getPackageName());
    }

    public static void applyAction(Context context) {
        PackageInfo launcher = installed(context, "com.actionlauncher.playstore");
        if (launcher != null) {
            // Launches the installed launcher itself with the apply_icon_pack extra rather than a
            // separate apply action.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(launcher.packageName)
                    .putExtra("apply_icon_pack", context.getPackageName()));
        }
    }

    public static void applyAdw(Context context) {
        start(context, task("org.adw.launcher.SET_THEME")
                .putExtra("org.adw.launcher.theme.NAME", context.getPackageName()), "org.adw.launcher");
    }

    public static void applyAdwEx(Context context) {
        start(context, task("org.adwfreak.launcher.SET_THEME")
                .putExtra("org.adwfreak.launcher.theme.NAME", context.getPackageName()), "org.adwfreak.launcher");
    }

    public static void applyApex(Context context) {
        start(context, task("com.anddoes.launcher.SET_THEME")
                .putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", context.getPackageName()), "com.anddoes.launcher");
    }

    public static void applyAtom(Context context) {
        start(context, task("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
                .setPackage("com.dlto.atom.launcher").putExtra("packageName", context.getPackageName()),
                "com.dlto.atom.launcher");
    }

    public static void applyAviate(Context context) {
        start(context, task("com.tul.aviate.SET_THEME").setPackage("com.tul.aviate")
                .putExtra("THEME_PACKAGE", context.getPackageName()), "com.tul.aviate");
    }

    public static void applyGo(Context context) {
        broadcast(context, goTheme(context), "com.gau.go.launcherex");
    }

    public static void applyInspire(Context context) {
        broadcast(context, new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME")
                .putExtra("icon_pack_name", context.getPackageName()), "com.bam.android.inspirelauncher");
    }

    public static void applyKk(Context context) {
        // Built without task, so it has no NEW_TASK flag. The pack is named by both its package
        // name and its app name.
        start(context, new Intent("com.kk.launcher.APPLY_ICON_THEME")
                .putExtra("com.kk.launcher.theme.EXTRA_PKG", context.getPackageName())
                .putExtra("com.kk.launcher.theme.EXTRA_NAME", context.getString(R.string.app_name)), "com.kk.launcher");
    }

    public static void applyLucid(Context context) {
        start(context, new Intent("com.powerpoint45.action.APPLY_THEME")
                .putExtra("icontheme", context.getPackageName()), "com.powerpoint45.launcher");
    }

    public static void applyNext(Context context) {
        // Tries the full package before the trial. If neither is installed, the full package's
        // market page opens.
        broadcast(context, goTheme(context), "com.gtp.nextlauncher", "com.gtp.nextlauncher.trial");
    }

    public static void applyNine(Context context) {
        PackageInfo launcher = find(context, "com.gridappsinc.launcher.free");
        // Only an installed version below 12210 is refused with a toast: 12100 stops here, while
        // 12210 goes on. When the launcher is not installed, broadcast opens the market page
        // instead.
        if (launcher != null && launcher.versionCode < 12210) {
            Toast.makeText(context, "Please update Nine Launcher to apply this pack", Toast.LENGTH_LONG).show();
            return;
        }
        broadcast(context, new Intent("com.gridappsinc.launcher.action.THEME")
                .putExtra("iconpkg", context.getPackageName()).putExtra("launch", true), "com.gridappsinc.launcher.free");
    }

    public static void applyNova(Context context) {
        // setPackage restricts the intent to that launcher's package.
        start(context, task("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
                .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", context.getPackageName()),
                "com.teslacoilsw.launcher");
    }

    public static void applySolo(Context context) {
        broadcast(context, new Intent("home.solo.launcher.free.APPLY_THEME")
                .putExtra("EXTRA_PACKAGENAME", context.getPackageName())
                .putExtra("EXTRA_THEMENAME", context.getString(R.string.app_name)), "home.solo.launcher.free");
    }

    public static void applySmart(Context context) {
        // Either package counts as installed. The free one is checked first and gets the market
        // page.
        start(context, new Intent("ginlemon.smartlauncher.setGSLTHEME")
                .putExtra("package", context.getPackageName()), "ginlemon.flowerfree", "ginlemon.flowerpro");
    }

    public static void applyTsf(Context context) {
        // An explicit intent naming the shell activity is sent as a broadcast, and then the
        // launcher is opened.
        broadcast(context, new Intent(Intent.ACTION_MAIN)
                .setClassName("com.tsf.shell", "com.tsf.shell.ShellActivity"), "com.tsf.shell");
    }
}
