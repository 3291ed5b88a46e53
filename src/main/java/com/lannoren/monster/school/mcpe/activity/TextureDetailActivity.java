/*
 * Shows one texture decoded from the JSON_TEXTURE extra, with its picture loaded through Picasso
 * from a decrypted URL. The download button appears after 3500 ms, or 1 ms for premium users,
 * while the inherited interstitials load. Tapping it shows a loaded ad when there is one; closing
 * that ad, or having none, opens TextureDownloadActivity with the config JSON, the texture JSON
 * and the premium flag.
 */
package com.lannoren.monster.school.mcpe.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannoren.monster.school.mcpe.R;
import com.lannoren.monster.school.mcpe.pojos.Publicidad;
import com.lannoren.monster.school.mcpe.pojos.TextureMCPE;
import com.squareup.picasso.Picasso;

import utils.HashKeyCipher;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TextureDetailActivity extends BaseActivity {

    private TextureMCPE content;
    private String contentJson;
    private ProgressBar progressBar;
    private Button downloadButton;
    private ProgressDialog progressDialog;

    private void openDownloadScreen() {
        // This screen is not finished, so Back from the download screen returns here.
        final Intent downloadIntent = new Intent(getApplicationContext(), TextureDownloadActivity.class);
        downloadIntent.putExtra("APP_C_KEY", configJson);
        downloadIntent.putExtra("JSON_TEXTURE", contentJson);
        downloadIntent.putExtra("IS_PREMIUM", isPremium);
        startActivity(downloadIntent);
    }

    @Override
    public void onAdClosed(Publicidad publicidad) {
        super.onAdClosed(publicidad);
        // After the base handling, the ad's slot is rewritten and the download screen opens.
        replaceInterstitial(publicidad);
        openDownloadScreen();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupActivity is called in place of super.onCreate, which is why the MissingSuperCall
        // lint check is suppressed.
        super.setupActivity(savedInstanceState, R.layout.activity_detail, 2);
        ImageView img = findViewById(R.id.imageViewTexture);
        TextView name = findViewById(R.id.textViewTextureName);
        TextView description = findViewById(R.id.textViewDescription);
        downloadButton = findViewById(R.id.button);
        progressBar = findViewById(R.id.progressBar);

        try {
            Gson mapper = new Gson();
            Type type = new TypeToken<TextureMCPE>() {
            }.getType();
            contentJson = getIntent().getExtras().getString("JSON_TEXTURE");
            // Keeps the raw JSON so it can be passed on unchanged to the download screen.
            content = mapper.fromJson(contentJson, type);
        } catch (Exception e) {
            // A missing extra or bad JSON falls back to an empty TextureMCPE.
            content = new TextureMCPE();
        }

        HashKeyCipher encryptedHashKey = new HashKeyCipher(getString(R.string.hashkey));
        // The texture picture URL is stored encrypted and is decrypted with the hashkey resource
        // before loading.
        final String thumbnailUrl = encryptedHashKey.decrypt(content.getTexturePicture());
        Picasso.get().load(thumbnailUrl).into(img);
        name.setText(content.getTextureName());
        description.setText(content.getTextureDescription());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.downloading));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasLoadedAd()) {
                    showNextAd();
                } else {
                    openDownloadScreen();
                }
            }
        });

        // Hides the button for 3500 ms for non-premium users (1 ms for premium), then reveals it
        // on the UI thread.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if(isPremium){
                        Thread.sleep(1);
                    }else{
                        Thread.sleep(3500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        downloadButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        thread.start();

        try {
            // Exceptions while loading interstitials are only printed. The button then has no
            // loaded ad and opens the download screen directly.
            loadInterstitials();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
