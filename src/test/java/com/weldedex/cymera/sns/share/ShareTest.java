/*
 * Exercises ShareFactory and the ShareOption subclasses it returns against Robolectric's package
 * manager and started-activity queue. install() registers packages so that an option sees its
 * target as installed. option() fills shareData with a tag, a URL and file paths, and started()
 * pops the next launched intent. Tests map type codes to classes and names and check the SEND or
 * SEND_MULTIPLE intents with content URIs, the chooser of the generic option, and VIEW intents
 * when useBrowser is set.
 */
package com.weldedex.cymera.sns.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ShareFactory factory = new ShareFactory(activity);

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The option is expected to take this label as its name when the package is installed.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private ShareOption option(int type, String url, String... names) {
        ArrayList<String> paths = new ArrayList<>();
        // Bare names resolve under the files directory, which maps to content URIs, while paths
        // starting with a slash are kept as given.
        for (String name : names) paths.add(name.startsWith("/") ? name : new File(activity.getFilesDir(), name).getPath());
        ShareOption option = factory.createShare(type);
        option.shareData = new Bundle();
        option.shareData.putString("tag", "#tag");
        option.shareData.putString("url", url);
        option.shareData.putStringArrayList("data", paths);
        return option;
    }

    private Intent started() {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch
        // in order.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void factoryGivesEachTypesOptionNamedByAppOrString() {
        install("com.twitter.android", "Twitter app");
        // Type 99 has no class of its own and yields the same class as 10.
        Class<?>[] expected = {InstagramShare.class, FacebookShare.class, TwitterShare.class, TumblrShare.class, WeiboShare.class, OtherShare.class, InstagramShare.class};
        int[] types = {10, 11, 12, 14, 15, 16, 99};
        for (int k = 0; k < types.length; k++) assertEquals(expected[k], factory.createShare(types[k]).getClass());

        ShareOption twitter = factory.createShare(12);
        assertEquals("Twitter app", twitter.mName);
        assertTrue(twitter.installed);
        ShareOption facebook = factory.createShare(11);
        // Without its package, the option is named from a string and is marked not installed.
        assertEquals("Facebook", facebook.mName);
        assertFalse(facebook.installed);
    }

    @Test
    public void installedTargetGetsImagesAndTagWhileOtherShareOpensChooser() {
        install("com.tumblr", "Tumblr");
        option(14, null, "a.jpg").prepareShare();
        Intent one = started();
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("com.tumblr", one.getPackage());
        assertEquals("image/*", one.getType());
        assertEquals("#tag", one.getStringExtra(Intent.EXTRA_TEXT));
        // One file gives ACTION_SEND with a single stream URI built from the files root and the
        // file name.
        assertEquals("content://com.finger.camera.fileprovider/files/a.jpg", one.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        option(14, null, "a.jpg", "b.jpg").prepareShare();
        Intent several = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        assertEquals(2, several.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        option(10, null, "a.jpg", "b.jpg").prepareShare();
        // Type 10 still uses ACTION_SEND with two files.
        Intent instagram = started();
        assertEquals(Intent.ACTION_SEND, instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());

        // FileProvider keeps its roots for the process, so the other option's sharing is checked here too
        option(16, null, "a.jpg").prepareShare();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", inner.getType());
        // The chooser's inner intent carries a fixed hashtag, not the bundle's tag.
        assertEquals("#photoapp", inner.getStringExtra(Intent.EXTRA_TEXT));

        // The file under /proc lies outside the shared roots and is expected to be dropped from
        // the stream list.
        option(16, null, "a.jpg", "/proc/b.jpg").prepareShare();
        inner = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, inner.getAction());
        assertEquals(List.of(Uri.parse("content://com.finger.camera.fileprovider/files/a.jpg")), inner.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void facebookAndInstagramOpenTheUrlWithBrowser() {
        for (int type : new int[]{11, 10}) {
            ShareOption option = option(type, "http://127.0.0.1/event", "a.jpg");
            // useBrowser makes openShare launch ACTION_VIEW on the shareData URL instead of
            // sharing the files.
            option.useBrowser = true;
            option.openShare();
            Intent view = started();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://127.0.0.1/event", view.getDataString());
        }
    }
}
