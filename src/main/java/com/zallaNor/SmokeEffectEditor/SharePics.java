package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened after a save with the saved image's Uri as the intent data. It shows the image, and the
 * share button sends it as image/png through a chooser, granting read access to the Uri.
 */
public class SharePics extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_pics);

        final Uri imageUri = getIntent().getData();
        ImageView image = findViewById(R.id.sharedImageId);
        image.setImageURI(imageUri);

        Button share = findViewById(R.id.shareButId);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, imageUri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, getString(R.string.share)));
            }
        });
    }
}
