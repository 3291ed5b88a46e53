/*
 * Helpers shared by the screen tests: they serve a folder as the house-ads server, build edited
 * copies of the sample config, pump Robolectric's main looper while real background threads run,
 * and catch and open the activities the app starts. Tests serve first, then launch, then wait with
 * until or nextStarted.
 */
package com.lannoren.monster.school.mcpe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import house.HouseAdsServer;

/**
 * Runs the app's screens as the device would: the house-ads stand-in, the main looper, and each
 * started activity opened from its intent.
 */
public final class Screens {

    /**
     * Relative to the working directory the tests run in.
     */
    public static final Path HOUSE = Paths.get("stubs/house");

    private Screens() {
    }

    /** Serves folder on the house-ads address. */
    public static void serve(Path folder) throws Exception {
        HouseAdsServer.start(folder);
    }

    /** Serves a folder holding stubs/house's config.json as edit changes it. */
    public static String serveConfig(Consumer<JsonObject> edit) throws Exception {
        JsonObject config = JsonParser.parseString(Files.readString(HOUSE.resolve("config.json"))).getAsJsonObject();
        edit.accept(config);
        // A fresh temp folder per call, holding only config.json, so no backup page is served.
        Path folder = Files.createTempDirectory("house");
        Files.writeString(folder.resolve("config.json"), config.toString());
        serve(folder);
        // Returned as written, so tests can compare it with the APP_C_KEY extra exactly.
        return config.toString();
    }

    /** Runs the main looper, and the background work it waits for, until condition holds. */
    public static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not reached in " + millis + " ms");
            }
            // Each round moves the looper's clock 50 ms and sleeps 10 ms of real time, so posted
            // delays and threads both advance; the limit counts real time only, and a condition
            // already true returns at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The next activity the app starts, waiting for it at most millis. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent; getNextStartedActivity removes it from
        // the queue, so each intent is returned once.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Opens the activity an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent);
        // Picasso's provider is set up under this authority before the activity is built, so
        // screens that load images through Picasso find it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lannoren.monster.school.mcpe.com.squareup.picasso");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, with the intent as its
        // source of extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
