/*
 * Robolectric tests that walk the texture screens: the splash, fed by the house server's files,
 * starts MainActivity, whose list opens TextureDetailActivity, whose button opens
 * TextureDownloadActivity, which saves the served file. Every screen gets the same three extras:
 * APP_C_KEY with the config text, JSON_TEXTURE with one texture as JSON, and IS_PREMIUM. screen
 * builds such an intent by hand, so the later tests can open one screen without the ones before
 * it. open, nextStarted and until come from Screens.
 */
package com.lannoren.monster.school.mcpe;

import static com.lannoren.monster.school.mcpe.Screens.nextStarted;
import static com.lannoren.monster.school.mcpe.Screens.open;
import static com.lannoren.monster.school.mcpe.Screens.serve;
import static com.lannoren.monster.school.mcpe.Screens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannoren.monster.school.mcpe.activity.MainActivity;
import com.lannoren.monster.school.mcpe.activity.SplashActivity;
import com.lannoren.monster.school.mcpe.activity.TextureDetailActivity;
import com.lannoren.monster.school.mcpe.activity.TextureDownloadActivity;
import com.lannoren.monster.school.mcpe.pojos.TextureMCPE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The main list, the texture's detail and its download, one screen leading to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class TextureScreensTest {

    /**
     * An empty publicidadGrande list and an ordenPublicidadGrande holding one empty list, used by
     * screens opened directly instead of the served config.
     */
    private static final String CONFIG = "{\"publicidadGrande\": [], \"ordenPublicidadGrande\": [[]]}";

    /**
     * IS_PREMIUM is always false for screens opened this way.
     */
    private static Intent screen(Class<? extends Activity> type, String texture) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("APP_C_KEY", CONFIG).putExtra("JSON_TEXTURE", texture).putExtra("IS_PREMIUM", false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fromTheLauncherTheListLeadsToTheDetailAndTheDownload() throws Exception {
        // The screens' requests then read the files under Screens.HOUSE, as the config.json and
        // files/classic.mcpack checks below rely on.
        serve(Screens.HOUSE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is given up to 10000 ms to start the main screen.
        MainActivity main = (MainActivity) open(nextStarted(10000));
        ListView list = main.findViewById(R.id.listViewTextures);
        assertEquals(2, list.getAdapter().getCount());
        // The adapter's items are the texture names; with two rows, the second is Zombie Class.
        assertEquals("Zombie Class", list.getAdapter().getItem(1));

        // Clicks row 0 with no view and id 0.
        list.performItemClick(null, 0, 0);
        Intent detailIntent = nextStarted(1000);
        TextureMCPE texture = new Gson().fromJson(detailIntent.getStringExtra("JSON_TEXTURE"), TextureMCPE.class);
        assertEquals("Monster School Classic", texture.getTextureName());
        // APP_C_KEY must equal the text of config.json exactly, whitespace included.
        assertEquals(Files.readString(Screens.HOUSE.resolve("config.json")), detailIntent.getStringExtra("APP_C_KEY"));
        // With a default of true, a missing extra would fail too, so IS_PREMIUM must be present
        // and false.
        assertFalse(detailIntent.getBooleanExtra("IS_PREMIUM", true));

        TextureDetailActivity detail = (TextureDetailActivity) open(detailIntent);
        assertEquals("Monster School Classic", text(detail, R.id.textViewTextureName));
        assertEquals(texture.getTextureDescription(), text(detail, R.id.textViewDescription));
        View button = detail.findViewById(R.id.button);
        // The download button starts invisible and must become visible, together with the picture,
        // within 6000 ms.
        assertEquals(View.INVISIBLE, button.getVisibility());
        ImageView picture = detail.findViewById(R.id.imageViewTexture);
        until(() -> picture.getDrawable() != null && button.getVisibility() == View.VISIBLE, 6000);

        button.performClick();
        // The click itself starts nothing; the download intent is expected later, within 1000 ms.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent downloadIntent = nextStarted(1000);
        assertEquals(detailIntent.getStringExtra("JSON_TEXTURE"), downloadIntent.getStringExtra("JSON_TEXTURE"));
        TextureDownloadActivity download = (TextureDownloadActivity) open(downloadIntent);
        // The file is saved in the app's external files folder under the texture's name, with no
        // extension.
        File saved = new File(download.getExternalFilesDir(null), "Monster School Classic");
        // Done once the status reads download_saved filled in with that file's absolute path.
        until(() -> text(download, R.id.textViewStatus).equals(download.getString(R.string.download_saved, saved.getAbsolutePath())), 5000);
        // The saved bytes must equal the served files/classic.mcpack byte for byte.
        assertArrayEquals(Files.readAllBytes(Screens.HOUSE.resolve("files/classic.mcpack")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void withoutALoadedAdTheDownloadOpensAtOnce() throws Exception {
        // Only a texture name is given, together with the fixed CONFIG.
        Activity detail = open(screen(TextureDetailActivity.class, "{\"textureName\": \"Classic\"}"));
        detail.findViewById(R.id.button).performClick();
        // With a 100 ms limit, the download screen must start almost at once after the click.
        assertEquals(TextureDownloadActivity.class.getName(), nextStarted(100).getComponent().getClassName());
    }

    @Test
    public void aFileTheServerLacksShowsTheError() throws Exception {
        // The URL below points at the house server's port 8765; a file it lacks answers 404, so
        // the status must turn to download_failed within 5000 ms.
        serve(Screens.HOUSE);
        Activity download = open(screen(TextureDownloadActivity.class,
                "{\"textureName\": \"Missing\", \"textureDownload\": \"http://127.0.0.1:8765/files/missing.mcpack\"}"));
        until(() -> text(download, R.id.textViewStatus).equals(download.getString(R.string.download_failed)), 5000);
    }
}
