/*
 * Walks the app from its launcher intent through the consent dialog, the three home tabs, the
 * settings screen and the login screen. It draws each window's decor view into a PNG under
 * target/screens. Each screen is reached by taking the next activity the previous one started and
 * launching it with open, which idles for about 1.5 seconds so network and image work can land
 * before save draws. It asserts nothing; its output is the images and the list of requests the
 * server received.
 */
package com.mf.qm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mf.qm.databinding.FragmentCreateNameBinding;
import com.mf.qm.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.naming.ui.HomeFragment;
import app.naming.ui.PersonalFragment;

/**
 * Starts the app the way its host would and no more: the stand-in backend on a loopback port, the
 * launcher activity, consent, the three home tabs, the settings and the login screen, each saved as a PNG under
 * target/screens/. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends Backend {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the first activity is whatever the app
        // declares as its launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launcher);
        save(splash.getWindow().getDecorView(), "1-splash");
        // The consent dialog is taken as the latest dialog once the launcher activity has settled;
        // clicking its button lets that activity start the next one.
        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "1-splash-consent");
        findText(consent.getWindow().getDecorView(), "同意").performClick();
        settle();

        HomeActivity home = (HomeActivity) open(shadowOf(splash).getNextStartedActivity());
        save(home.getWindow().getDecorView(), "2-tab-qiming");
        FragmentCreateNameBinding qiming = ((HomeFragment) home.createNameFragment).binding;
        // Scrolling the fragment's root to the top of the comment layout brings the lower part of
        // the tab into the frame for the next picture.
        qiming.getRoot().scrollTo(0, qiming.layoutComment.getTop());
        save(home.getWindow().getDecorView(), "2-tab-qiming-reviews");
        home.binding.flytFootMain.rbJieName.performClick();
        settle();
        save(home.getWindow().getDecorView(), "3-tab-jieming");
        home.binding.flytFootMain.rbPersonal.performClick();
        settle();
        save(home.getWindow().getDecorView(), "4-tab-personal");
        // A real tap dispatched through the window reaches whichever view under the label's centre
        // handles it, rather than calling performClick on the label itself.
        tap(findText(home.getWindow().getDecorView(), "设置"));
        // Settings is captured before login, so its file is numbered 6 and login's 5; the numbers
        // name screens, not the order of capture.
        Activity settings = open(shadowOf(home).getNextStartedActivity());
        save(settings.getWindow().getDecorView(), "6-settings");

        ((PersonalFragment) home.personalFragment).binding.toLogin.performClick();
        Activity login = open(shadowOf(home).getNextStartedActivity());
        save(login.getWindow().getDecorView(), "5-login");
        System.out.println("requests to the stand-in: " + server.requests());
    }

    /** Starts the activity the intent names, then lets the app settle. */
    static Activity open(Intent intent) throws Exception {
        Activity activity = Backend.launch(intent);
        settle();
        return activity;
    }

    /** Runs the main looper while the network and image threads answer. */
    static void settle() throws InterruptedException {
        // Thirty rounds of 50 ms give about 1.5 seconds; this is a fixed wait rather than a
        // condition, so work finishing later is not waited for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void save(View root, String name) throws IOException {
        // The bitmap takes the view's laid-out size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens relative to the working directory if missing; an existing file of
        // the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
