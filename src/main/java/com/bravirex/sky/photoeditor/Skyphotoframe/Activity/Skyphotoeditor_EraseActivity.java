/*
 * Runs the erase screen of the photo editor: it takes the bitmap held in
 * Skyphotoeditor_ImageEditActivity.editBitmap, places it in a DrawingView stacked over a second
 * DrawingView, and lets the user switch between manual, auto, restore and zoom tools. onCreate
 * builds the views and defers setupDrawing until the main layout has been measured; the seek bar
 * listeners then push radius, offset and threshold values into the drawing view. Undo and redo are
 * run on the UI thread behind a short progress dialog. Saving writes the view's final bitmap back
 * into the same static field and closes the screen, and two interstitial ads are loaded on resume
 * and shown at most once per load.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.Activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravirex.sky.photoeditor.Skyphotoframe.R;
import com.bravirex.sky.photoeditor.Skyphotoframe.subfile.DrawingView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.BitmapScaler;
import unnamed.MultiTouchListener;

/**
 * Every click is routed through onClick, and every seek bar listener reaches the drawing view
 * through getDrawingView, so drawingView must already exist when any of them runs.
 */
public class Skyphotoeditor_EraseActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView restoreIcon;
    public ImageView zoomIcon;
    public LinearLayout autoButton;
    public ImageView backButton;
    public LinearLayout manualButton;
    public ImageView redoButton;
    public LinearLayout restoreButton;
    public ImageView undoButton;
    public LinearLayout zoomButton;
    public ImageView saveButton;
    public LinearLayout offsetLayout;
    public LinearLayout thresholdLayout;
    public RelativeLayout mainLayout;
    public SeekBar offsetSeekBar;
    public SeekBar autoOffsetSeekBar;
    public SeekBar radiusSeekBar;
    public SeekBar thresholdSeekBar;
    public TextView manualText;
    public TextView autoText;
    public TextView restoreText;
    public TextView zoomText;
    /**
     * Holds the loaded ad for the save button, or null when loading failed or the ad has already
     * been shown.
     */
    public InterstitialAd saveAd;
    /**
     * Holds the loaded ad for the zoom button, or null in the same cases as saveAd.
     */
    public InterstitialAd zoomAd;
    public FrameLayout bottomLayer;
    /**
     * This is the top view that shows the editable bitmap; it is only assigned in setupDrawing.
     */
    public DrawingView drawingView;
    /**
     * This view sits under drawingView, is set to mode 5, and is made visible only while the
     * restore tool is selected.
     */
    public DrawingView restoreLayerView;
    public ImageView autoIcon;
    public ImageView manualIcon;

    /**
     * This static accessor lets the inner listener and runnable classes reach the activity's
     * current drawing view.
     */
    public static DrawingView getDrawingView(Skyphotoeditor_EraseActivity activity) {
        return activity.drawingView;
    }


    /**
     * Binds each control and attaches the listeners. Only the seek bars are wired here; the
     * drawing views themselves are created later, once the layout has been measured.
     */
    public final void initViews() {
        this.backButton = findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);
        this.saveButton = findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.zoomButton = findViewById(R.id.iv_Zoom);
        this.zoomButton.setOnClickListener(this);
        this.restoreButton = findViewById(R.id.iv_Restore);
        this.restoreButton.setOnClickListener(this);
        this.autoButton = findViewById(R.id.iv_Auto);
        this.autoButton.setOnClickListener(this);
        this.manualButton = findViewById(R.id.iv_Manual);
        this.manualButton.setOnClickListener(this);
        this.redoButton = findViewById(R.id.iv_Redo);
        this.redoButton.setOnClickListener(this);
        this.undoButton = findViewById(R.id.iv_Undo);
        this.undoButton.setOnClickListener(this);
        this.offsetLayout = findViewById(R.id.lay_offset_seek);
        this.radiusSeekBar = findViewById(R.id.radius_seekbar);
        this.offsetSeekBar = findViewById(R.id.offset_seekbar);
        this.thresholdLayout = findViewById(R.id.lay_threshold_seek);
        this.thresholdSeekBar = findViewById(R.id.threshold_seekbar);
        this.autoOffsetSeekBar = findViewById(R.id.offset_seekbar1);
        // The auto offset bar and the manual offset bar share one listener type, so both of them
        // write the same offset value into the drawing view.
        this.autoOffsetSeekBar.setOnSeekBarChangeListener(new OffsetChangeListener());
        this.offsetSeekBar.setOnSeekBarChangeListener(new OffsetChangeListener());
        this.mainLayout = findViewById(R.id.main_rel);
        // The drawing views are sized from the layout, so wait until it is measured
        this.mainLayout.post(new LayoutReadyRunnable());
        this.radiusSeekBar.setOnSeekBarChangeListener(new RadiusChangeListener());
        this.thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdChangeListener());
        this.restoreIcon = findViewById(R.id.image_restore);
        this.restoreText = findViewById(R.id.ttrestore);
        this.zoomIcon = findViewById(R.id.image_zoom);
        this.zoomText = findViewById(R.id.ttzoom);
        this.autoIcon = findViewById(R.id.image_auto);
        this.autoText = findViewById(R.id.ttauto);
        this.manualIcon = findViewById(R.id.image_manual);
        this.manualText = findViewById(R.id.tt_manual);
        this.bottomLayer = findViewById(R.id.bootmlayer);
        // Starts the screen with every tool label and icon untinted.
        resetPos();
    }

    /**
     * Requests a new save ad. The callback stores the ad on success or clears the field on
     * failure, so saveAd stays null until a load completes.
     */
    public void loadSaveAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen3), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Skyphotoeditor_EraseActivity.this.saveAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Skyphotoeditor_EraseActivity.this.saveAd = interstitialAd;
            }
        });
    }

    /**
     * Works the same way as loadSaveAd, but uses the second ad unit and fills zoomAd.
     */
    public void loadZoomAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen2), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Skyphotoeditor_EraseActivity.this.zoomAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Skyphotoeditor_EraseActivity.this.zoomAd = interstitialAd;
            }
        });
    }

    /**
     * Paints all four tool icons and labels white. Each tool handler calls this first and then
     * tints only its own pair, so exactly one tool looks selected.
     */
    public final void resetPos() {
        this.manualText.setTextColor(getResources().getColor(R.color.white));
        this.manualIcon.setColorFilter(getResources().getColor(R.color.white));
        this.autoText.setTextColor(getResources().getColor(R.color.white));
        this.autoIcon.setColorFilter(getResources().getColor(R.color.white));
        this.restoreText.setTextColor(getResources().getColor(R.color.white));
        this.restoreIcon.setColorFilter(getResources().getColor(R.color.white));
        this.zoomText.setTextColor(getResources().getColor(R.color.white));
        this.zoomIcon.setColorFilter(getResources().getColor(R.color.white));
    }

    /** Hides both the offset and threshold bars before a tool shows the one it needs. */
    public final void hideLayer() {
        this.offsetLayout.setVisibility(View.GONE);
        this.thresholdLayout.setVisibility(View.GONE);
    }

    /**
     * Builds both drawing views and puts them into the main layout. It reads mainLayout's width
     * and height, so it only gives useful sizes after layout, which is why it is posted from
     * initViews.
     */
    public final void setupDrawing(Bitmap bitmap) {
        this.drawingView = new DrawingView(this);
        this.restoreLayerView = new DrawingView(this);
        // The source bitmap is handed to BitmapScaler.scaleToFit together with the layout's
        // measured width and height before it is shown.
        this.drawingView.setImageBitmap(BitmapScaler.scaleToFit(bitmap, this.mainLayout.getWidth(), this.mainLayout.getHeight()));
        this.drawingView.setDrawingEnabled(false);
        this.drawingView.setMODE(0);
        this.drawingView.invalidate();
        // These calls fire the seek bar listeners, which dereference drawingView, so they must
        // stay after the view is created. Traced through: offset 500 becomes setOffset(200),
        // radius 18 becomes setRadius(28), and threshold 20 becomes setThreshold(30).
        this.offsetSeekBar.setProgress(500);
        this.radiusSeekBar.setProgress(18);
        this.thresholdSeekBar.setProgress(20);
        RelativeLayout relativeLayout = findViewById(R.id.main_rel_parent);
        // Captures the parent's current pixel size so it can be pinned to it further down.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(relativeLayout.getWidth(), relativeLayout.getHeight());
        // Clears any earlier children and resets the scale to 1 before the two views are added.
        this.mainLayout.removeAllViews();
        this.mainLayout.setScaleX(1.0f);
        this.mainLayout.setScaleY(1.0f);
        // Children added later are drawn on top, so the restore layer goes in first and
        // drawingView is stacked above it.
        this.mainLayout.addView(this.restoreLayerView);
        this.mainLayout.addView(this.drawingView);
        relativeLayout.setLayoutParams(layoutParams);
        this.restoreLayerView.setMODE(5);
        this.restoreLayerView.setDrawingEnabled(false);
        this.drawingView.invalidate();
        // The restore layer stays hidden until the restore tool is chosen.
        this.restoreLayerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Each tool case follows the same order: reset the tints, hide both seek bar panels,
        // highlight the chosen tool, then configure the drawing view and show the panel that tool
        // needs.
        switch (view.getId()) {
            case R.id.iv_Auto:
                resetPos();
                hideLayer();
                this.autoIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                this.autoText.setTextColor(getResources().getColor(R.color.custom_main));
                this.restoreLayerView.setVisibility(View.GONE);
                // The offset is stored on the view without the +300 shift, so the shift is added
                // back here. For example, an offset of 200 puts the bar at 500.
                this.autoOffsetSeekBar.setProgress(this.drawingView.getOffset() + 300);
                this.thresholdLayout.setVisibility(View.VISIBLE);
                this.drawingView.setDrawingEnabled(true);
                // Removing the layout's touch listener, which the zoom tool installs, lets touches
                // go to the drawing view again.
                this.mainLayout.setOnTouchListener(null);
                this.drawingView.setMODE(2);
                this.drawingView.invalidate();
                return;
            case R.id.iv_Back:
                resetPos();
                hideLayer();
                this.restoreLayerView.setVisibility(View.GONE);
                // Leaves without touching editBitmap, so the edits are discarded.
                finish();
                return;
            case R.id.iv_Manual:
                resetPos();
                hideLayer();
                this.manualIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                this.manualText.setTextColor(getResources().getColor(R.color.custom_main));
                this.restoreLayerView.setVisibility(View.GONE);
                this.offsetSeekBar.setProgress(this.drawingView.getOffset() + 300);
                this.drawingView.setDrawingEnabled(true);
                this.mainLayout.setOnTouchListener(null);
                this.drawingView.setMODE(1);
                this.drawingView.invalidate();
                this.offsetLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_Redo:
                // The dialog cannot be cancelled and stays up until the background thread
                // dismisses it.
                final ProgressDialog redoDialog = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
                redoDialog.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            // redo is posted to the UI thread because it changes the view; the
                            // worker thread then sleeps 500 ms so the dialog stays visible.
                            Skyphotoeditor_EraseActivity.this.runOnUiThread(new RedoRunnable());
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This runs even when the sleep is interrupted, because the catch only
                        // prints the exception.
                        redoDialog.dismiss();
                    }

                    public class RedoRunnable implements Runnable {
                        public void run() {
                            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).redo();
                        }
                    }
                }).start();
                return;
            case R.id.iv_Restore:
                resetPos();
                hideLayer();
                this.restoreIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                this.restoreText.setTextColor(getResources().getColor(R.color.custom_main));
                // Restore is the one tool that shows the under layer, and it uses the same shifted
                // offset bar as the manual tool.
                this.restoreLayerView.setVisibility(View.VISIBLE);
                this.offsetSeekBar.setProgress(this.drawingView.getOffset() + 300);
                this.offsetLayout.setVisibility(View.VISIBLE);
                this.drawingView.setDrawingEnabled(true);
                this.mainLayout.setOnTouchListener(null);
                this.drawingView.setMODE(4);
                this.drawingView.invalidate();
                return;
            case R.id.iv_Undo:
                // This mirrors the redo flow but calls undo on the drawing view.
                final ProgressDialog undoDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
                undoDialog.setCancelable(false);
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Skyphotoeditor_EraseActivity.this.runOnUiThread(new UndoRunnable());
                            Thread.sleep(500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        undoDialog.dismiss();
                    }

                    public class UndoRunnable implements Runnable {
                        public void run() {
                            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).undo();
                        }
                    }
                }).start();
                return;
            case R.id.iv_Zoom:
                resetPos();
                hideLayer();
                this.zoomIcon.setColorFilter(getResources().getColor(R.color.custom_main));
                this.zoomText.setTextColor(getResources().getColor(R.color.custom_main));
                this.restoreLayerView.setVisibility(View.GONE);
                // Drawing is turned off and the layout gets MultiTouchListener, so gestures move
                // the layout instead of editing the image.
                this.drawingView.setDrawingEnabled(false);
                this.mainLayout.setOnTouchListener(new MultiTouchListener());
                this.drawingView.setMODE(0);
                this.drawingView.invalidate();
                // A loaded ad is shown once and then dropped; when no ad is ready, pressing zoom
                // starts a new load instead.
                if (zoomAd != null) {
                    zoomAd.show(this);
                    zoomAd = null;
                    return;
                }
                loadZoomAd();
                return;
            case R.id.iv_save:
                resetPos();
                hideLayer();
                // The result goes back through the same static field the screen read its input
                // from in LayoutReadyRunnable.
                Skyphotoeditor_ImageEditActivity.editBitmap = this.drawingView.getFinalBitmap();
                this.restoreLayerView.setVisibility(View.GONE);
                // finish is called before the ad check, so the ad, if there is one, is shown while
                // this screen is closing.
                finish();
                if (saveAd != null) {
                    saveAd.show(this);
                    saveAd = null;
                    return;
                }
                loadSaveAd();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.skyphotoeditor_activity_erase1);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both ads are requested again each time the screen resumes, which replaces any ad still
        // held in the fields.
        loadSaveAd();
        loadZoomAd();
    }

    /**
     * This is posted to mainLayout in initViews, so setupDrawing runs only after the layout pass
     * and can read real sizes.
     */
    public class LayoutReadyRunnable implements Runnable {
        public void run() {
            Skyphotoeditor_EraseActivity.this.setupDrawing(Skyphotoeditor_ImageEditActivity.editBitmap);
        }
    }

    public class RadiusChangeListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The radius is the progress plus 10, so a progress of 0 still gives a radius of 10.
            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).setRadius(progress + 10);
            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).invalidate();
        }
    }

    public class OffsetChangeListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        // Seek bar progress is shifted by 300 so that negative offsets can be chosen
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // For example, a progress of 250 gives an offset of -50, and a progress of 500 gives
            // 200.
            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).setOffset(progress - 300);
            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).invalidate();
        }
    }

    public class ThresholdChangeListener implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The value is read from the bar rather than from progress, but both hold the same
            // number here, so a progress of 20 sets the threshold to 30. Unlike the other
            // listeners, this one does not invalidate the view.
            Skyphotoeditor_EraseActivity.getDrawingView(Skyphotoeditor_EraseActivity.this).setThreshold(seekBar.getProgress() + 10);
        }
    }
}
