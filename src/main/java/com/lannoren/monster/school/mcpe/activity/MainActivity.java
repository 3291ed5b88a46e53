/*
 * Home screen: after setupActivity with interstitial row 1, it lists the config's texture names
 * and, on a tap, starts the detail screen with that texture as JSON plus the config text and
 * premium flag, so the next screen rebuilds the same state.
 */
package com.lannoren.monster.school.mcpe.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lannoren.monster.school.mcpe.R;
import com.lannoren.monster.school.mcpe.pojos.TextureMCPE;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the config's textures by name; a tap opens TextureDetailActivity.
 */
public class MainActivity extends BaseActivity {

    /**
     * setupActivity calls super.onCreate itself, which lint cannot see.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setupActivity(savedInstanceState, R.layout.activity_main, 1);
        final List<TextureMCPE> textures = config.getTextures();
        List<String> names = new ArrayList<>();
        // names is built in texture order, so a tapped position indexes textures directly.
        for (TextureMCPE texture : textures) {
            names.add(texture.getTextureName());
        }
        ListView list = findViewById(R.id.listViewTextures);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detailIntent = new Intent(getApplicationContext(), TextureDetailActivity.class);
                detailIntent.putExtra("JSON_TEXTURE", new Gson().toJson(textures.get(position)));
                detailIntent.putExtra("APP_C_KEY", configJson);
                detailIntent.putExtra("IS_PREMIUM", isPremium);
                startActivity(detailIntent);
            }
        });
    }
}
