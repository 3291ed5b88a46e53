/*
 * Download screen for one texture: it parses the texture passed as JSON, passes its download field
 * through HashKeyCipher to get an address, and fetches it on a background thread. The body is
 * written to a file named after the texture, then the UI thread hides the progress bar and shows
 * either the saved path or a failure message.
 */
package com.lannoren.monster.school.mcpe.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannoren.monster.school.mcpe.R;
import com.lannoren.monster.school.mcpe.pojos.TextureMCPE;

import java.io.File;
import java.io.FileOutputStream;

import org.jsoup.Jsoup;

import utils.HashKeyCipher;

/**
 * Downloads the texture's file into the app's external files folder and shows where it went.
 */
public class TextureDownloadActivity extends BaseActivity {

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setupActivity(savedInstanceState, R.layout.activity_download, 3);
        final TextView status = findViewById(R.id.textViewStatus);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        TextureMCPE content = new Gson().fromJson(getIntent().getStringExtra("JSON_TEXTURE"), TextureMCPE.class);
        // decrypt returns its input as given, so the stored field is used as the address.
        final String url = new HashKeyCipher(getString(R.string.hashkey)).decrypt(content.getTextureDownload());
        // An existing file of that name is overwritten by the FileOutputStream below.
        final File file = new File(getExternalFilesDir(null), content.getTextureName());

        // Network work stays off the main thread, where Android refuses it; views are only touched
        // inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // ignoreContentType accepts non-HTML bodies, maxBodySize(0) lifts the size cap
                    // and the timeout is 10 s; the whole file is held in memory before writing.
                    byte[] bytes = Jsoup.connect(url).ignoreContentType(true).maxBodySize(0).timeout(10000).execute().bodyAsBytes();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    message = getString(R.string.download_saved, file.getAbsolutePath());
                } catch (Exception e) {
                    // Any failure, network or file, ends in the same failure text.
                    message = getString(R.string.download_failed);
                }
                final String text = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        status.setText(text);
                    }
                });
            }
        }).start();
    }
}
