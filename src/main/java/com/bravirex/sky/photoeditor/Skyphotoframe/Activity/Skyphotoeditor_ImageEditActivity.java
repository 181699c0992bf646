/*
 * Decodes the picture at the launching Intent's Uri into the static editBitmap and starts the
 * erase screen. That screen's Save replaces editBitmap and its Back leaves it alone. onResume
 * shows whatever editBitmap holds each time this screen returns to the front.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravirex.sky.photoeditor.Skyphotoframe.R;

import java.io.InputStream;

/**
 * The start: decodes the picture that the launching Intent names into editBitmap, shows it and
 * opens the erase screen. Coming back, it shows editBitmap again, so a saved erase is seen.
 */
public class Skyphotoeditor_ImageEditActivity extends AppCompatActivity {
    public static Bitmap editBitmap;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.imageView = new ImageView(this);
        setContentView(this.imageView);
        // After recreation editBitmap still holds the picture, so the picture is not decoded again
        // and the erase screen is not started again.
        if (bundle != null) {
            return;
        }
        // Cleared first so that a failed decode cannot leave an earlier picture in place.
        editBitmap = null;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            editBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (editBitmap == null) {
            Toast.makeText(this, R.string.unreadable_picture, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        startActivity(new Intent(this, Skyphotoeditor_EraseActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.imageView.setImageBitmap(editBitmap);
    }
}
