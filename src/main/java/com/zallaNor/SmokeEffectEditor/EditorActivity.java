/*
 * Runs an image editor screen. The image whose URI arrives as intent data fills imgMain. A
 * StickerView on top of it holds text and picture stickers, and linOver carries a frame
 * background; onWindowFocusChanged sizes all three to the image. Five tab buttons each toggle one
 * tool panel and close the rest. Font buttons, colour swatches and the colour picker set the
 * static fields custom_font and currentColor, which style new text stickers, and they also rewrite
 * the selected sticker through StickerView.replace, with countcolor choosing whether a colour goes
 * to the text, to its background drawable or, from the picker only, to any sticker. Saving checks
 * the storage permission, captures linImage as a PNG, stores it through MediaStore, opens
 * SharePics with the new URI and tries an interstitial, while a banner, an interstitial with a
 * bookkeeping countdown and a rewarded ad that hides the watermark are loaded in onCreate and
 * follow the activity lifecycle.
 */
package com.zallaNor.SmokeEffectEditor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallaNor.SmokeEffectEditor.sticker.BitmapStickerIcon;
import com.zallaNor.SmokeEffectEditor.sticker.DeleteIconEvent;
import com.zallaNor.SmokeEffectEditor.sticker.DrawableSticker;
import com.zallaNor.SmokeEffectEditor.sticker.FlipHorizontallyEvent;
import com.zallaNor.SmokeEffectEditor.sticker.Sticker;
import com.zallaNor.SmokeEffectEditor.sticker.StickerView;
import com.zallaNor.SmokeEffectEditor.sticker.TextSticker;
import com.zallaNor.SmokeEffectEditor.sticker.ZoomIconEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps every view reference and every piece of editing state in fields, because the anonymous
 * listeners created in onCreate read and write them after onCreate has returned. The two public
 * static fields are shared by all instances of this activity and by any code that reads them
 * through the class.
 */
public class EditorActivity extends AppCompatActivity {

    /**
     * Typeface given to each new TextSticker in dialogTextfun. onCreate sets it to the efont26
     * asset, and every font button overwrites it before touching the selected sticker. The last
     * font tapped is therefore kept for future text even when no text sticker is selected at that
     * moment.
     */
    public static Typeface custom_font;
    /**
     * Holds all stickers. Nearly every font, colour and alpha handler below reads
     * getCurrentSticker(), casts it to TextSticker and passes a changed sticker to replace().
     */
    private StickerView stickerView;
    /**
     * Tab buttons of the bottom bar. Each tab handler paints the active tab #2b3751 and the other
     * four #202839, so exactly one tab carries the lighter colour after any tab tap.
     */
    LinearLayout btnBg, btnText, btnStickers,btnTextStickers,btnSmoke;
    /**
     * Pixel size of imgMain, read in onWindowFocusChanged. Both values stay 0 until the image view
     * has been laid out.
     */
    int width,height;
    /**
     * The first three, plus Emoji and contextOfText, are the tool panels the tabs switch between.
     * linOver is not a panel; it is the layer whose background BgFun sets as a frame over the
     * image.
     */
    LinearLayout linTextAsSticker,linSmoke,linBg,linOver;
    /**
     * Root of the editable area. SaveImages passes it to screenShot, so everything drawn inside it
     * (image, frame layer and stickers) ends up in the saved PNG.
     */
    private RelativeLayout linImage;
    ImageView imgMain,backBut;
    /**
     * showAds requests an interstitial on tap. WaterMark offers the rewarded ad on tap and is
     * hidden once a reward is earned.
     */
    ImageView showAds,WaterMark;
    /**
     * Frame animations started in onCreate on the backgrounds of showAds and WaterMark.
     */
    AnimationDrawable anim,anim1;
    int countShowAds=0;
    /**
     * Log tag taken from the runtime class, so a subclass would log under its own simple name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Launch helper for this screen. The URI travels as the intent data, and onCreate hands it to
     * imgMain.setImageURI.
     */
    public static void startWithUri(@NonNull Context context,@NonNull Uri uri) {
        Intent intent = new Intent(context, EditorActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }
    /**
     * Controls of the text panel. typeFont, colorFont and bgFont each open one sub-panel, and
     * colorFont and bgFont also set countcolor for the swatches and the picker.
     */
    LinearLayout addText,typeFont,colorFont,bgFont,contextOfText;
    /**
     * Sub-panels of the text panel: the font lists, the colour swatches and the background-alpha
     * seek bar. The seek bar is opened only together with background mode.
     */
    RelativeLayout RelTypeFont,RelColorFont,RelForSeekBar;
    //Hearts
    LinearLayout hearts,feather,symbol,love,smil;

    /**
     * Picker button that switches colour handling to mode 3, where the chosen colour may go to a
     * picture sticker as well as to text.
     */
    ImageView chooseColorText;
    /**
     * Preview labels of the Arabic font list. Each is drawn in the typeface it applies when
     * tapped.
     */
    TextView arFont1,arFont2,arFont3,arFont4,arFont5,arFont6,arFont7,arFont8,arFont9,arFont10,arFont11,arFont12,arFont13,arFont14,arFont15,arFont16,arFont17,arFont18,arFont19,arFont20,arFont21,arFont22,arFont23,arFont24,arFont25,arFont26,arFont27,arFont28,arFont29,arFont30,arFont31;
    /**
     * Preview labels of the English font list, wired exactly like the Arabic ones but loaded from
     * the efont assets.
     */
    TextView enFont1,enFont2,enFont3,enFont4,enFont5,enFont6,enFont7,enFont8,enFont9,enFont10,enFont11,enFont12,enFont13,enFont14,enFont15,enFont16,enFont17,enFont18,enFont19,enFont20,enFont21,enFont22,enFont23,enFont24,enFont25,enFont26,enFont27,enFont28,enFont29,enFont30,enFont31;
    /**
     * Containers of the two font lists. The arabicFonts and EnglishFonts buttons show one and hide
     * the other.
     */
    LinearLayout linArabicFonts,linEnglishFonts;
    TextView arabicFonts,EnglishFonts;
    //Stickers panel
    LinearLayout Emoji;

    /**
     * Colour swatches. Each handler reads countcolor to decide between recolouring the selected
     * text and tinting its background drawable.
     */
    TextView color2,color3,color4,color5,color6,color7,color8,color9,color10,color11,color12,color13,color14,color15,color16,color17,color18,color19,color20,color21,color22,color23,color24,color25;
    /**
     * Alpha control for the background drawable of the selected text sticker. It starts at
     * position 50.
     */
    SeekBar seekbarColor;
    /**
     * Picker button of the colour panel. It keeps whatever countcolor the panel was opened with.
     */
    ImageView chooseColor;
    /**
     * Colour for new text stickers and the starting colour of the picker. onCreate overwrites this
     * initial literal with R.color.white1 before any use. Text-mode swatches and every picker OK
     * update it afterwards.
     */
    public static int currentColor = 123456;
    /**
     * Colour target mode read by the swatches and the picker. It is 0 after colorFont (text
     * colour), 1 after bgFont (background drawable) and 3 after chooseColorText (text, or else any
     * sticker's drawable). Swatches have no branch for 3, so they do nothing in that mode.
     */
    int countcolor=0;
    //Dialog text
    EditText editText;
    /**
     * Text read from the dialog when Done is tapped. It is stored in a field but only used inside
     * that handler.
     */
    private String InputValueOfText = "";
    // Ads
    private static final long COUNTER_TIME = 10;

    /**
     * Interstitial ready to show. It is null while loading, after a failed load, and after the ad
     * was dismissed or failed to show.
     */
    private InterstitialAd interstitialAd;
    /**
     * True from resumeInterstitialAdTimer until the countdown finishes. onResume uses it to decide
     * whether to restart the countdown.
     */
    private boolean interstitialTimerIsInProgress;
    /**
     * Milliseconds left on the interstitial countdown. It is refreshed on every 50 ms tick and
     * used as the restart length in onResume.
     */
    private long interstitialTimerMilliseconds;
    private CountDownTimer interstitialCountDownTimer;
    /**
     * Length of the interstitial countdown: 3 * 1000 = 3000 ms.
     */
    private static final long INTERSTITIAL_LENGTH_MILLISECONDS = 3 * 1000;

    /**
     * Loaded rewarded ad, or null. displayRewardedVideoAd plays it only when it is non-null.
     */
    private RewardedAd rewardedAd;
    /**
     * Set by pauseTime in onPause. onResume restarts the reward countdown only when this is true
     * and timeOver is false.
     */
    private boolean timePaused;
    /**
     * Seconds left on the reward countdown, rounded up by onTick. It starts at COUNTER_TIME, which
     * is 10.
     */
    private long timeRemaining = COUNTER_TIME;
    /**
     * Current reward countdown. createTimer cancels the previous one before replacing it, so only
     * one runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the countdown ends with a rewarded ad already loaded. From then on onResume no
     * longer restarts the countdown.
     */
    private boolean timeOver;
    /**
     * Banner created in loadBanner. It is null until the posted Runnable runs, which is why the
     * lifecycle methods check it before use.
     */
    private AdView adView;
    /**
     * True while a rewarded ad request is in flight. startTime checks it so that a second request
     * is not started.
     */
    boolean isLoading;
    /**
     * Holder the banner is added to. Its measured width sizes the adaptive banner.
     */
    private FrameLayout adContainerView;
    /**
     * Builds the whole screen: it starts the ads, finds the views, wires the sticker icons and
     * listeners, loads every font asset, and wires the colour swatches and the save button.
     * Several listeners registered here read fields that are assigned further down. That works
     * because none of them runs before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor);
        //Initialize the Mobile Ads SDK
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Banner Ads
        adContainerView = findViewById(R.id.endLayout1Id);
        // Posting defers loadBanner until after the first layout pass, so getAdSize can read the
        // container's real width instead of 0.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // Interstitial ad
        loadInterstitialAd();
        // Starts the 3000 ms countdown. The load request just issued has not finished, so
        // interstitialAd is still null here and startInterstitialAdTimer issues a second load
        // request.
        startInterstitialAdTimer();

        //Reward ads
        loadRewardedAd();
        // Starts the 10-second reward countdown. loadRewardedAd has just set isLoading, so
        // startTime does not request another ad.
        startTime();

        // Replaces the initial placeholder value, so new text defaults to this colour and the
        // picker opens on it.
        currentColor = ContextCompat.getColor(this, R.color.white1);
        // These views are resized to the image's measured size in onWindowFocusChanged.
        linImage=findViewById(R.id.linImage_Id);
        imgMain =findViewById(R.id.Image_main);
        backBut=findViewById(R.id.back_but_id);
        // The back icon reuses onBackPressed. It first closes any open panel and shows the exit
        // dialog only when no panel is open.
        backBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Any exception while loading the intent URI into imgMain is caught, so the rest of the
        // editor still builds.
        try {
            imgMain.setImageURI(getIntent().getData());
        }
        catch (Exception e){}
        // Tab buttons. Code only changes their background colours; the tab actions are the public
        // methods taking a View further down.
        btnBg = findViewById(R.id.lin1);
        btnText = findViewById(R.id.lin2);
        btnStickers = findViewById(R.id.lin3);
        btnTextStickers = findViewById(R.id.lin4);
        btnSmoke = findViewById(R.id.lin5);

        linTextAsSticker = findViewById(R.id.linTextAsStickerId);
        linSmoke = findViewById(R.id.linSmokeId);
        linBg = findViewById(R.id.linBgId);
        linOver = findViewById(R.id.linOverId);
        stickerView = findViewById(R.id.sticker_view);
        showAds =findViewById(R.id.showAdsId);
        // The background is set to the animation resource first. The cast that follows works only
        // when that resource is an AnimationDrawable, and start() then runs it.
        showAds.setBackgroundResource(R.drawable.animation_bg);
        anim= (AnimationDrawable) showAds.getBackground();
        anim.start();
        // A tap shows an interstitial when one is loaded. Either way, displayInterstitialAd starts
        // a new load.
        showAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayInterstitialAd();
            }
        });
        WaterMark=findViewById(R.id.waterMarkId);
        // Same animation set-up as showAds, using the watermark's own animation resource.
        WaterMark.setBackgroundResource(R.drawable.animation_for_watermark);
        anim1= (AnimationDrawable) WaterMark.getBackground();
        anim1.start();
        // A tap on the watermark asks whether to watch a rewarded ad. Earning the reward hides the
        // watermark.
        WaterMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAds();
            }
        });

        // icon positions: 0 = left top, 3 = right bottom, 1 = right top
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());


        // setIcons receives all three icons as one list. A further corner icon would be added to
        // this list.
        stickerView.setIcons(Arrays.asList(
                deleteIcon,
                zoomIcon,
                flipIcon
        ));
        // Starts unlocked. butScreen flips the lock on each tap, and SaveImages sets it to true
        // before capturing.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Only the click and double-tap callbacks act. The others only write a debug log and
        // change no state.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

                // The sticker parameter is not used; the handler works on the view's current
                // selection. The cast throws for any sticker that is not a TextSticker, and the
                // exception jumps to the empty catch before any view changes. So only a text
                // sticker switches the panels.
                try {
                    TextSticker ts=(TextSticker)stickerView.getCurrentSticker();
                    String x =ts.getText() ;
                    // Marks the text tab active, as addTextFun does.
                    btnBg.setBackgroundColor(Color.parseColor("#202839"));
                    btnText.setBackgroundColor(Color.parseColor("#2b3751"));
                    btnStickers.setBackgroundColor(Color.parseColor("#202839"));
                    btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
                    btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
                    // If the text panel is already open it is left alone, keeping any font or
                    // colour sub-panel that is showing. Otherwise the panel opens with its three
                    // sub-panels closed.
                    if (contextOfText.isShown()){

                    }else {
                        // Showing the panel this way resets the sub-panels, so tapping a text
                        // sticker always starts from the bare text tools.
                        contextOfText.setVisibility(View.VISIBLE);
                        if(RelTypeFont.isShown()){
                            RelTypeFont.setVisibility(View.GONE);
                        }
                        if(RelColorFont.isShown()){
                            RelColorFont.setVisibility(View.GONE);
                        }
                        if(RelForSeekBar.isShown()){
                            RelForSeekBar.setVisibility(View.GONE);
                        }
                    }

                    // Closes every other tool panel so only the text panel remains.
                    if (linBg.isShown()){
                        linBg.setVisibility(View.GONE);
                    }
                    if (linTextAsSticker.isShown()){
                        linTextAsSticker.setVisibility(View.GONE);
                    }
                    if (Emoji.isShown()){
                        Emoji.setVisibility(View.GONE);
                    }
                    if (linSmoke.isShown()){
                        linSmoke.setVisibility(View.GONE);
                    }


                }catch (Exception e){}
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull final Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
                // Double-tapping a text sticker opens the dialog in mode 1, prefilled with its
                // text, so Done replaces it. A picture sticker fails the cast, and no dialog
                // opens.
                try {
                    TextSticker ts=(TextSticker)stickerView.getCurrentSticker();
                    String x =ts.getText() ;
                    dialogTextfun(1,x);
                }catch (Exception e){}
            }
        });
        // Tapping the image area flips the sticker lock. If any tool panel is open, the tap also
        // closes all panels and clears the tab highlight.
        ImageView butScreen=findViewById(R.id.imageId);
        butScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock flips on every tap, whether or not a panel was open.
                stickerView.setLocked(!stickerView.isLocked());
                // isShown is true only when the view and every ancestor are visible. The
                // sub-panels are reached through their parent panels, which are listed here.
                if(contextOfText.isShown()|| Emoji.isShown()||   linBg.isShown()|| linTextAsSticker.isShown()||linSmoke.isShown()){
                    btnBg.setBackgroundColor(Color.parseColor("#202839"));
                    btnText.setBackgroundColor(Color.parseColor("#202839"));
                    btnStickers.setBackgroundColor(Color.parseColor("#202839"));
                    btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
                    btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
                    if(RelTypeFont.isShown()){
                        RelTypeFont.setVisibility(View.GONE);
                    }
                    if(linTextAsSticker.isShown()){
                        linTextAsSticker.setVisibility(View.GONE);
                    }
                    if(RelColorFont.isShown()){
                        RelColorFont.setVisibility(View.GONE);
                    }
                    if(RelForSeekBar.isShown()){
                        RelForSeekBar.setVisibility(View.GONE);
                    }

                    if(linBg.isShown()){
                        linBg.setVisibility(View.GONE);
                    }
                    if(linSmoke.isShown()){
                        linSmoke.setVisibility(View.GONE);
                    }
                    // contextOfText and Emoji are hidden without a check; the other panels are
                    // hidden only when they were showing.
                    contextOfText.setVisibility(View.GONE);
                    Emoji.setVisibility(View.GONE);
                }

            }
        });

        // Default font for text added before any font button is tapped.
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/efont26.ttf");
        addText=findViewById(R.id.addTextButId);
        typeFont=findViewById(R.id.typeFontButId);
        colorFont=findViewById(R.id.colorFontButId);
        bgFont=findViewById(R.id.bgFontButId);
        RelTypeFont=findViewById(R.id.linTypeFontId);
        RelColorFont=findViewById(R.id.linColorId);
        RelForSeekBar=findViewById(R.id.RelForSeekBarId);

        // The sticker category buttons are only looked up here; onCreate attaches no listener to
        // them.
        hearts =findViewById(R.id.heartsId);
        feather =findViewById(R.id.featherId);
        symbol =findViewById(R.id.symbolId);
        love =findViewById(R.id.loveId);
        smil =findViewById(R.id.smilId);
        // Opens the dialog in mode 0, so Done adds a new sticker. It also closes the font, colour
        // and alpha sub-panels.
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog.show returns at once, so the sub-panels are closed right away behind the
                // open dialog.
                dialogTextfun(0,"");
                if(RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if(RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.GONE);
                }
                if(RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.GONE);
                }

            }
        });
        // Opens the font list and closes the colour swatches. The alpha bar is left as it is.
        typeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.VISIBLE);
                }
                if(RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.GONE);
                }
            }
        });
        colorFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text-colour mode is set on every open, so swatches recolour text until another
                // button changes the mode.
                countcolor=0;
                // Hides the font list so only the swatches are showing.
                if(RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if(!RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.VISIBLE);}
                // The alpha bar acts only on the text background, so it is hidden in text-colour
                // mode.
                if(RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.GONE);
                }

            }
        });
        bgFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background mode, so the swatches tint the text background drawable instead of
                // the text.
                countcolor=1;
                if(RelTypeFont.isShown()){
                    RelTypeFont.setVisibility(View.GONE);
                }
                if(!RelColorFont.isShown()){
                    RelColorFont.setVisibility(View.VISIBLE);

                }
                // Opens the alpha bar next to the swatches. These are the two controls that act on
                // the background drawable.
                if(!RelForSeekBar.isShown()){
                    RelForSeekBar.setVisibility(View.VISIBLE);
                }

            }
        });
        //chooseColorText
        chooseColorText=findViewById(R.id.chooseColorTextId);
        // countcolor is set after openDialog returns. It still takes effect because the picker
        // reads countcolor only in onOk, after the user taps OK.
        chooseColorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha is not offered in the picker; both calls in this file pass false.
                openDialog(false);
                countcolor=3;

            }
        });


        //type font
        linArabicFonts=findViewById(R.id.linArabicFontsId);
        // Both lists are found here. The two buttons below switch between them.
        linEnglishFonts=findViewById(R.id.linEnglishFontsId);
        arabicFonts =findViewById(R.id.arButId);
        // Shows the Arabic fonts and hides the English ones. The English handler below mirrors it.
        arabicFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linArabicFonts.setVisibility(View.VISIBLE);
                linEnglishFonts.setVisibility(View.GONE);
            }
        });
        EnglishFonts =findViewById(R.id.EnButId);
        EnglishFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linArabicFonts.setVisibility(View.GONE);
                linEnglishFonts.setVisibility(View.VISIBLE);
            }
        });


        //Arabic fonts
        arFont1 =findViewById(R.id.arFont1);
        // Each font asset is loaded into a Typeface once, here in onCreate, and is also set as the
        // preview typeface of its label. Typeface.createFromAsset throws for a missing asset,
        // which would stop onCreate.
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/afont1.ttf");
        arFont1.setTypeface(custom_font1);
        // Every font button sets custom_font first, so the choice sticks for future text. It then
        // calls setTypeface on the selected sticker and passes the result to replace. With no text
        // sticker selected, the cast or call throws and the catch leaves only custom_font changed.
        arFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the local Typeface. The static field is what later text
                // dialogs read.
                custom_font = custom_font1;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont2 = findViewById(R.id.arFont2);
        // Declared final, while the other font locals are effectively final. Either way they can
        // be captured by the anonymous listener.
        final Typeface  custom_font2= Typeface.createFromAsset(getAssets(), "fonts/afont2.ttf");
        arFont2.setTypeface(custom_font2);
        arFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font2;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont3 =findViewById(R.id.arFont3);
        Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/afont3.ttf");
        arFont3.setTypeface(custom_font3);
        arFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font3;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont4 =findViewById(R.id.arFont4);
        Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/afont4.ttf");
        arFont4.setTypeface(custom_font4);
        arFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font4;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont5 =findViewById(R.id.arFont5);
        Typeface custom_font5= Typeface.createFromAsset(getAssets(), "fonts/afont5.ttf");
        arFont5.setTypeface(custom_font5);
        arFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font5;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont6 =findViewById(R.id.arFont6);
        Typeface custom_font6= Typeface.createFromAsset(getAssets(), "fonts/afont6.ttf");
        arFont6.setTypeface(custom_font6);
        arFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font6;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont7 =findViewById(R.id.arFont7);
        Typeface custom_font7= Typeface.createFromAsset(getAssets(), "fonts/afont7.ttf");
        arFont7.setTypeface(custom_font7);
        arFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font7;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont8 =findViewById(R.id.arFont8);
        Typeface custom_font8= Typeface.createFromAsset(getAssets(), "fonts/afont8.ttf");
        arFont8.setTypeface(custom_font8);
        arFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font8;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont9 =findViewById(R.id.arFont9);
        Typeface custom_font9= Typeface.createFromAsset(getAssets(), "fonts/afont9.ttf");
        arFont9.setTypeface(custom_font9);
        arFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font9;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont10 =findViewById(R.id.arFont10);
        Typeface custom_font10= Typeface.createFromAsset(getAssets(), "fonts/afont10.ttf");
        arFont10.setTypeface(custom_font10);
        arFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font10;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont11 =findViewById(R.id.arFont11);
        Typeface custom_font11= Typeface.createFromAsset(getAssets(), "fonts/afont11.ttf");
        arFont11.setTypeface(custom_font11);
        arFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font11;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        // Same load, preview and click flow as the first Arabic font.
        arFont12 =findViewById(R.id.arFont12);
        Typeface custom_font12= Typeface.createFromAsset(getAssets(), "fonts/afont12.ttf");
        arFont12.setTypeface(custom_font12);
        arFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font12;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont13 =findViewById(R.id.arFont13);
        Typeface custom_font13= Typeface.createFromAsset(getAssets(), "fonts/afont13.ttf");
        arFont13.setTypeface(custom_font13);
        arFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font13;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont14 =findViewById(R.id.arFont14);
        Typeface custom_font14= Typeface.createFromAsset(getAssets(), "fonts/afont14.ttf");
        arFont14.setTypeface(custom_font14);
        arFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font14;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont15 =findViewById(R.id.arFont15);
        Typeface custom_font15= Typeface.createFromAsset(getAssets(), "fonts/afont15.ttf");
        arFont15.setTypeface(custom_font15);
        arFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font15;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont16 =findViewById(R.id.arFont16);
        Typeface custom_font16= Typeface.createFromAsset(getAssets(), "fonts/afont16.ttf");
        arFont16.setTypeface(custom_font16);
        arFont16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font16;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont17 =findViewById(R.id.arFont17);
        Typeface custom_font17= Typeface.createFromAsset(getAssets(), "fonts/afont17.ttf");
        arFont17.setTypeface(custom_font17);
        arFont17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font17;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont18 =findViewById(R.id.arFont18);
        Typeface custom_font18= Typeface.createFromAsset(getAssets(), "fonts/afont18.ttf");
        arFont18.setTypeface(custom_font18);
        arFont18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font18;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont19 =findViewById(R.id.arFont19);
        Typeface custom_font19= Typeface.createFromAsset(getAssets(), "fonts/afont19.ttf");
        arFont19.setTypeface(custom_font19);
        arFont19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font19;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont20 =findViewById(R.id.arFont20);
        Typeface custom_font20= Typeface.createFromAsset(getAssets(), "fonts/afont20.ttf");
        arFont20.setTypeface(custom_font20);
        arFont20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font20;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont21 =findViewById(R.id.arFont21);
        // This asset is loaded from an .otf file, while the other Arabic fonts come from .ttf
        // files. createFromAsset accepts both.
        Typeface custom_font21= Typeface.createFromAsset(getAssets(), "fonts/afont21.otf");
        arFont21.setTypeface(custom_font21);
        arFont21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font21;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont22 =findViewById(R.id.arFont22);
        Typeface custom_font22= Typeface.createFromAsset(getAssets(), "fonts/afont22.ttf");
        arFont22.setTypeface(custom_font22);
        arFont22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font22;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont23 =findViewById(R.id.arFont23);
        Typeface custom_font23= Typeface.createFromAsset(getAssets(), "fonts/afont23.ttf");
        arFont23.setTypeface(custom_font23);
        arFont23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font23;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont24 =findViewById(R.id.arFont24);
        Typeface custom_font24= Typeface.createFromAsset(getAssets(), "fonts/afont24.ttf");
        arFont24.setTypeface(custom_font24);
        arFont24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font24;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont25 =findViewById(R.id.arFont25);
        Typeface custom_font25= Typeface.createFromAsset(getAssets(), "fonts/afont25.ttf");
        arFont25.setTypeface(custom_font25);
        arFont25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font25;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont26 =findViewById(R.id.arFont26);
        Typeface custom_font26= Typeface.createFromAsset(getAssets(), "fonts/afont26.ttf");
        arFont26.setTypeface(custom_font26);
        arFont26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font26;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont27 =findViewById(R.id.arFont27);
        Typeface custom_font27= Typeface.createFromAsset(getAssets(), "fonts/afont27.ttf");
        arFont27.setTypeface(custom_font27);
        arFont27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font27;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont28 =findViewById(R.id.arFont28);
        Typeface custom_font28= Typeface.createFromAsset(getAssets(), "fonts/afont28.ttf");
        arFont28.setTypeface(custom_font28);
        arFont28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font28;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont29 =findViewById(R.id.arFont29);
        Typeface custom_font29= Typeface.createFromAsset(getAssets(), "fonts/afont29.ttf");
        arFont29.setTypeface(custom_font29);
        arFont29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font29;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont30 =findViewById(R.id.arFont30);
        Typeface custom_font30= Typeface.createFromAsset(getAssets(), "fonts/afont30.ttf");
        arFont30.setTypeface(custom_font30);
        arFont30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font30;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        arFont31 =findViewById(R.id.arFont31);
        Typeface custom_font31= Typeface.createFromAsset(getAssets(), "fonts/afont31.ttf");
        arFont31.setTypeface(custom_font31);
        arFont31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = custom_font31;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });

        //English fonts
        enFont1 =findViewById(R.id.enFont1);
        // The English list follows the Arabic pattern exactly: load the asset, set the preview,
        // then on click set custom_font and update the selected text sticker.
        Typeface ecustom_font1 = Typeface.createFromAsset(getAssets(), "fonts/efont1.ttf");
        enFont1.setTypeface(ecustom_font1);
        enFont1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font1;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont2 = findViewById(R.id.enFont2);
        final Typeface  ecustom_font2= Typeface.createFromAsset(getAssets(), "fonts/efont2.ttf");
        enFont2.setTypeface(ecustom_font2);
        enFont2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font2;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont3 =findViewById(R.id.enFont3);
        Typeface ecustom_font3 = Typeface.createFromAsset(getAssets(), "fonts/efont3.ttf");
        enFont3.setTypeface(ecustom_font3);

        enFont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font3;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont4 =findViewById(R.id.enFont4);
        Typeface ecustom_font4 = Typeface.createFromAsset(getAssets(), "fonts/efont4.ttf");
        enFont4.setTypeface(ecustom_font4);
        enFont4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font4;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont5 =findViewById(R.id.enFont5);
        Typeface ecustom_font5= Typeface.createFromAsset(getAssets(), "fonts/efont5.ttf");
        enFont5.setTypeface(ecustom_font5);
        enFont5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font5;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont6 =findViewById(R.id.enFont6);
        Typeface ecustom_font6= Typeface.createFromAsset(getAssets(), "fonts/efont6.ttf");
        enFont6.setTypeface(ecustom_font6);
        enFont6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font6;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont7 =findViewById(R.id.enFont7);
        Typeface ecustom_font7= Typeface.createFromAsset(getAssets(), "fonts/efont7.ttf");
        enFont7.setTypeface(ecustom_font7);
        enFont7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font7;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont8 =findViewById(R.id.enFont8);
        Typeface ecustom_font8= Typeface.createFromAsset(getAssets(), "fonts/efont8.ttf");
        enFont8.setTypeface(ecustom_font8);
        enFont8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font8;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont9 =findViewById(R.id.enFont9);
        Typeface ecustom_font9= Typeface.createFromAsset(getAssets(), "fonts/efont9.ttf");
        enFont9.setTypeface(ecustom_font9);
        enFont9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font9;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont10 =findViewById(R.id.enFont10);
        Typeface ecustom_font10= Typeface.createFromAsset(getAssets(), "fonts/efont10.ttf");
        enFont10.setTypeface(ecustom_font10);
        enFont10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font10;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont11 =findViewById(R.id.enFont11);
        Typeface ecustom_font11= Typeface.createFromAsset(getAssets(), "fonts/efont11.ttf");
        enFont11.setTypeface(ecustom_font11);
        enFont11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font11;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont12 =findViewById(R.id.enFont12);
        Typeface ecustom_font12= Typeface.createFromAsset(getAssets(), "fonts/efont12.ttf");
        enFont12.setTypeface(ecustom_font12);
        enFont12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font12;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont13 =findViewById(R.id.enFont13);
        Typeface ecustom_font13= Typeface.createFromAsset(getAssets(), "fonts/efont13.ttf");
        enFont13.setTypeface(ecustom_font13);
        enFont13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font13;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont14 =findViewById(R.id.enFont14);
        Typeface ecustom_font14= Typeface.createFromAsset(getAssets(), "fonts/efont14.ttf");
        enFont14.setTypeface(ecustom_font14);
        enFont14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font14;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont15 =findViewById(R.id.enFont15);
        Typeface ecustom_font15= Typeface.createFromAsset(getAssets(), "fonts/efont15.ttf");
        enFont15.setTypeface(ecustom_font15);
        enFont15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font15;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont16 =findViewById(R.id.enFont16);
        Typeface ecustom_font16= Typeface.createFromAsset(getAssets(), "fonts/efont16.ttf");
        enFont16.setTypeface(ecustom_font16);
        enFont16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font16;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont17 =findViewById(R.id.enFont17);
        Typeface ecustom_font17= Typeface.createFromAsset(getAssets(), "fonts/efont17.ttf");
        enFont17.setTypeface(ecustom_font17);
        enFont17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font17;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont18 =findViewById(R.id.enFont18);
        Typeface ecustom_font18= Typeface.createFromAsset(getAssets(), "fonts/efont18.ttf");
        enFont18.setTypeface(ecustom_font18);
        enFont18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font18;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont19 =findViewById(R.id.enFont19);
        Typeface ecustom_font19= Typeface.createFromAsset(getAssets(), "fonts/efont19.ttf");
        enFont19.setTypeface(ecustom_font19);
        enFont19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font19;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont20 =findViewById(R.id.enFont20);
        Typeface ecustom_font20= Typeface.createFromAsset(getAssets(), "fonts/efont20.ttf");
        enFont20.setTypeface(ecustom_font20);
        enFont20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font20;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont21 =findViewById(R.id.enFont21);
        Typeface ecustom_font21= Typeface.createFromAsset(getAssets(), "fonts/efont21.ttf");
        enFont21.setTypeface(ecustom_font21);
        enFont21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font21;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont22 =findViewById(R.id.enFont22);
        Typeface ecustom_font22= Typeface.createFromAsset(getAssets(), "fonts/efont22.ttf");
        enFont22.setTypeface(ecustom_font22);
        enFont22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font22;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont23 =findViewById(R.id.enFont23);
        Typeface ecustom_font23= Typeface.createFromAsset(getAssets(), "fonts/efont23.ttf");
        enFont23.setTypeface(ecustom_font23);
        enFont23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font23;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont24 =findViewById(R.id.enFont24);
        Typeface ecustom_font24= Typeface.createFromAsset(getAssets(), "fonts/efont24.ttf");
        enFont24.setTypeface(ecustom_font24);
        enFont24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font24;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont25 =findViewById(R.id.enFont25);
        Typeface ecustom_font25= Typeface.createFromAsset(getAssets(), "fonts/efont25.ttf");
        enFont25.setTypeface(ecustom_font25);
        enFont25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font25;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont26 =findViewById(R.id.enFont26);
        // efont26 is also the asset loaded into custom_font as the default, so this button
        // reselects the starting font. It does so through a second Typeface built from the same
        // file.
        Typeface ecustom_font26= Typeface.createFromAsset(getAssets(), "fonts/efont26.ttf");
        enFont26.setTypeface(ecustom_font26);
        enFont26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font26;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont27 =findViewById(R.id.enFont27);
        Typeface ecustom_font27= Typeface.createFromAsset(getAssets(), "fonts/efont27.ttf");
        enFont27.setTypeface(ecustom_font27);
        enFont27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font27;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont28 =findViewById(R.id.enFont28);
        Typeface ecustom_font28= Typeface.createFromAsset(getAssets(), "fonts/efont28.ttf");
        enFont28.setTypeface(ecustom_font28);
        enFont28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font28;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont29 =findViewById(R.id.enFont29);
        Typeface ecustom_font29= Typeface.createFromAsset(getAssets(), "fonts/efont29.ttf");
        enFont29.setTypeface(ecustom_font29);
        enFont29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font29;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        enFont30 =findViewById(R.id.enFont30);
        Typeface ecustom_font30= Typeface.createFromAsset(getAssets(), "fonts/efont30.ttf");
        enFont30.setTypeface(ecustom_font30);
        enFont30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font30;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });
        // Last font button. A new font needs a field, a label id, an asset and a listener block in
        // this same shape.
        enFont31 =findViewById(R.id.enFont31);
        Typeface ecustom_font31= Typeface.createFromAsset(getAssets(), "fonts/efont31.ttf");
        enFont31.setTypeface(ecustom_font31);
        enFont31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custom_font = ecustom_font31;
                try {
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTypeface(custom_font));
                }catch (Exception e){}
            }
        });

        //context of text
        contextOfText=findViewById(R.id.contextOfTextId);
        // contextOfText and Emoji are assigned only here, after listeners that read them were
        // registered above. Those listeners run on user events after onCreate ends, and by then
        // both fields are set.
        Emoji=findViewById(R.id.emojiId);
        seekbarColor=findViewById(R.id.seekbarColor);
        // The progress is set before the listener is attached, so this initial 50 changes no
        // alpha. Alpha changes only when the handler below runs.
        seekbarColor.setProgress(50);
        seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Builds a fresh copy of the text background. mutate() gives this Drawable its
                    // own state, so the alpha set here does not leak into other uses of bg_text.
                    // Because the copy is new, any tint applied earlier by a swatch is not carried
                    // over.
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    // Maps progress to alpha by multiplying by 2.5 and truncating. For example, 50
                    // gives 125, 100 gives 250 and 3 gives 7.
                    d.setAlpha((int) (progress * 2.5));
                    TextSticker oldTextSticker=(TextSticker)stickerView.getCurrentSticker();
                    // setDrawable returns a TextSticker, which is passed to replace. With no text
                    // sticker selected, the exception is caught and the bar moves without effect.
                    TextSticker newTextSticker=oldTextSticker.setDrawable(d);
                    stickerView.replace(newTextSticker);
                }catch (Exception e){}


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // chooseColorId
        chooseColor =findViewById(R.id.chooseColorId);
        // Opens the picker without changing countcolor, so OK acts in whatever mode colorFont,
        // bgFont or chooseColorText left behind.
        chooseColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog(false);

            }
        });
        // type of color
        color2 =findViewById(R.id.color2);
        // Pattern used by every swatch. In mode 0 it stores the swatch's resource colour in
        // currentColor and recolours the selected text with the hex literal. In mode 1 it tints a
        // fresh bg_text copy and sets it on the text. In mode 3 neither branch runs.
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    // currentColor is read from the colour resource, while the selected sticker
                    // gets the hex literal below. These are two separate values that only stay
                    // alike if both are kept in step.
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color2);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ffcdd2")));

                }
                else if(countcolor == 1){
                    // mutate() keeps the tint local to this copy. SRC_ATOP paints the colour only
                    // where the drawable already has pixels, so its shape and transparency are
                    // kept. The fresh copy starts from the resource's own alpha, so any alpha
                    // chosen earlier on the seek bar is not carried over.
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ffcdd2"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                // A failed cast, or a missing selection, lands here and shows a hint: the Arabic
                // message when the device language code is ar, otherwise the English one.
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });

        color3 =findViewById(R.id.color3);
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    // Same two branches as the first swatch, with this swatch's resource id and
                    // literal.
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color3);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ef9a9a")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ef9a9a"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color4 =findViewById(R.id.color4);
        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color4);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#e57373")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#e57373"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color5 =findViewById(R.id.color5);
        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color5);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ef5350")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ef5350"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color6 =findViewById(R.id.color6);
        color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color6);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#e1bee7")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#e1bee7"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color7 =findViewById(R.id.color7);
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color7);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ce93d8")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ce93d8"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color8 =findViewById(R.id.color8);
        color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color8);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ba68c8")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ba68c8"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color9 =findViewById(R.id.color9);
        color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the try opens on its own line, but the body is the same as in the other
                // swatches.
                try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color9);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#ab47bc")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#ab47bc"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color10 =findViewById(R.id.color10);
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color10);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#64b5f6")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#64b5f6"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color11 =findViewById(R.id.color11);
        color11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color11);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#42a5f5")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#42a5f5"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color12 =findViewById(R.id.color12);
        color12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color12);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#2196f3")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#2196f3"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color13 =findViewById(R.id.color13);
        color13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color13);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#1e88e5")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#1e88e5"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color14 =findViewById(R.id.color14);
        color14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color14);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#81c784")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#81c784"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color15 =findViewById(R.id.color15);
        color15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color15);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#66bb6a")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#66bb6a"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color16 =findViewById(R.id.color16);
        color16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color16);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    // As in every swatch, the text colour is applied through setTextColor's return
                    // value passed to replace.
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#4caf50")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#4caf50"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color17 =findViewById(R.id.color17);
        color17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color17);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#43a047")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#43a047"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color18 =findViewById(R.id.color18);
        color18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color18);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#dce775")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#dce775"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color19 =findViewById(R.id.color19);
        color19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color19);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#cddc39")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#cddc39"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color20 =findViewById(R.id.color20);
        color20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color20);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#c0ca33")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#c0ca33"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color21 =findViewById(R.id.color21);
        color21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color21);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#a4b42d")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#a4b42d"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color22 =findViewById(R.id.color22);
        color22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color22);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#9e9e9e")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#9e9e9e"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color23 =findViewById(R.id.color23);
        color23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color23);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#757575")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#757575"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        color24 =findViewById(R.id.color24);
        color24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color24);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#424242")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#424242"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });
        // Last swatch. A new swatch needs a field, a view id, a colour resource and a matching
        // literal, all kept in step by hand.
        color25 =findViewById(R.id.color25);
        color25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {try {
                if(countcolor == 0){
                    currentColor = ContextCompat.getColor(EditorActivity.this, R.color.color25);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setTextColor(Color.parseColor("#212121")));

                }
                else if(countcolor == 1){
                    Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                    d.setColorFilter(Color.parseColor("#212121"),  PorterDuff.Mode.SRC_ATOP);
                    TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                    stickerView.replace(textSticker.setDrawable(d));
                }
            }
            catch(Exception e) {
                if(Locale.getDefault().getLanguage().contentEquals("ar")){
                    Toast.makeText(getBaseContext(), "حدد أو أضف النص أولاً", Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                }
            }}
        });

        //Save image
        LinearLayout butSave=findViewById(R.id.butSaveId);
        // Saving goes through the permission check, and its boolean result is not used here. When
        // permission still has to be asked, the save runs later from onRequestPermissionsResult.
        butSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStoragePermissionGranted();

            }
        });

    }

    //Reward dialog
    public void dialogAds(){
        // Asks before playing the rewarded ad. Cancel passes a null listener, which only dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.title_dialog))
                .setMessage(getResources().getString(R.string.text_dialog))
                .setPositiveButton(getResources().getString(R.string.watch), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Plays the rewarded ad if one is loaded; otherwise it shows a toast with
                        // R.string.error.
                        displayRewardedVideoAd();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), null).setIcon(R.drawable.reward_icon).show();
    }

    @Override
    public void onBackPressed() {
        // With no tool panel open, back shows the exit dialog instead of leaving. With any panel
        // open, it closes them all and resets the tab colours.
        if(!contextOfText.isShown()&& !Emoji.isShown()&&   !linBg.isShown()&&  !linTextAsSticker.isShown()&&!linSmoke.isShown()){
            // The dialog offers three choices: close the dialog, leave the editor after an
            // interstitial, or open a store page.
            final Dialog dialog1 = new Dialog(this);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.premum);
            Button exit = dialog1.findViewById(R.id.exit);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the dialog; the editor stays open.
                    dialog1.cancel();
                }
            });
            Button rate = dialog1.findViewById(R.id.rate);
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() is called right after the show request, so nothing here waits for
                    // the ad to close.
                    displayInterstitialAd();
                    dialog1.cancel();
                    finish();
                }
            });
            Button tryIt = dialog1.findViewById(R.id.tryItId);
            tryIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog, then hands the store URL to whatever app handles
                    // ACTION_VIEW for it.
                    dialog1.cancel();
                    String storeLink ="https://play.google.com/store/apps/details?id=com.example.sampleapp";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(storeLink));
                    startActivity(intent);
                }
            });
            dialog1.show();
        }
        else {
            // All tabs go back to the inactive colour before the panels close.
            btnBg.setBackgroundColor(Color.parseColor("#202839"));
            btnText.setBackgroundColor(Color.parseColor("#202839"));
            btnStickers.setBackgroundColor(Color.parseColor("#202839"));
            btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
            btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
            if(linSmoke.isShown()){
                linSmoke.setVisibility(View.GONE);
            }
            if(RelTypeFont.isShown()){
                RelTypeFont.setVisibility(View.GONE);
            }
            if(linTextAsSticker.isShown()){
                linTextAsSticker.setVisibility(View.GONE);
            }
            if(RelColorFont.isShown()){
                RelColorFont.setVisibility(View.GONE);
            }
            if(RelForSeekBar.isShown()){
                RelForSeekBar.setVisibility(View.GONE);
            }

            if(linBg.isShown()){
                linBg.setVisibility(View.GONE);
            }
            // The text and sticker panels are hidden without a check, as in the image-area
            // handler.
            contextOfText.setVisibility(View.GONE);
            Emoji.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, including when dialogs close. Each time it resizes linImage,
        // stickerView and linOver to imgMain's current size, so the captured area and the sticker
        // area match the image view. Before layout, both sizes are 0.
        height=imgMain.getHeight();
        width=imgMain.getWidth();
        // The new LayoutParams carries only width and height, so any rules or margins these views
        // had are replaced. All three views share this one params object.
        RelativeLayout.LayoutParams parm=new RelativeLayout.LayoutParams(width,height);
        linImage.setLayoutParams(parm);
        stickerView.setLayoutParams(parm);
        linOver.setLayoutParams(parm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every sticker picker below uses request code 2. The result carries a drawable resource
        // id under the key image.
        if(requestCode==2){//picked sticker drawable
            if(resultCode==RESULT_OK){
                // The id defaults to 0 when the extra is missing, and ContextCompat.getDrawable
                // throws for id 0. A cancelled pick returns a code other than RESULT_OK and adds
                // nothing.
                Drawable drawable = ContextCompat.getDrawable(
                        this, data.getIntExtra("image",0));
                // Picture stickers carry no text, so the text tools skip them. Only the mode 3
                // picker can recolour them.
                stickerView.addSticker(new DrawableSticker(drawable));
            }
        }
    }
    /**
     * Tab handler for the smoke panel, with the (View) signature of an onClick handler. It
     * highlights the smoke tab, closes every other panel and toggles the smoke panel.
     */
    public  void SmokeEffectFun (View view){//smoke Effect
        btnBg.setBackgroundColor(Color.parseColor("#202839"));
        btnText.setBackgroundColor(Color.parseColor("#202839"));
        btnStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnSmoke.setBackgroundColor(Color.parseColor("#2b3751"));
        // Other panels close before the toggle, so at most the smoke panel is left visible.
        if(linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }
        if(linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if(RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if(RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if(RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if(contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }
        if(Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }

        // Toggle: tapping the same tab again closes the panel it opened.
        if (linSmoke.isShown()){
            linSmoke.setVisibility(View.GONE);
        }
        else{
            linSmoke.setVisibility(View.VISIBLE);
        }
    }

    public  void backgroundsFun (View view){//backgrounds
        // Same shape as the smoke handler, but it highlights the backgrounds tab and toggles
        // linBg.
        btnBg.setBackgroundColor(Color.parseColor("#2b3751"));
        btnText.setBackgroundColor(Color.parseColor("#202839"));
        btnStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
        if (linSmoke.isShown()){
            linSmoke.setVisibility(View.GONE);
        }

        // The toggle comes before the other panels are closed. This gives the same result, because
        // each check acts only on its own panel.
        if (linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }
        else{
            linBg.setVisibility(View.VISIBLE);
        }
        if (Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }
        if (linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if(RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if(RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if(RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if(contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }

    }
    //so can user Add text
    public  void addTextFun (View view){// Add Text
        // Text tab: highlights it, closes the other panels and toggles contextOfText.
        btnBg.setBackgroundColor(Color.parseColor("#202839"));
        btnText.setBackgroundColor(Color.parseColor("#2b3751"));
        btnStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
        if (linSmoke.isShown()){
            linSmoke.setVisibility(View.GONE);
        }

        if (linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }
        if (linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if (Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }

        // When the text panel closes, its sub-panels are hidden first, so it reopens with none of
        // them showing. Opening the panel leaves the sub-panels as they were.
        if(contextOfText.isShown()){
            if(RelTypeFont.isShown()){
                RelTypeFont.setVisibility(View.GONE);
            }
            if(RelColorFont.isShown()){
                RelColorFont.setVisibility(View.GONE);
            }
            if(RelForSeekBar.isShown()){
                RelForSeekBar.setVisibility(View.GONE);
            }
            contextOfText.setVisibility(View.GONE);
        }
        else{
            contextOfText.setVisibility(View.VISIBLE);
        }
    }

    //so can user Add Stickers
    public void addStickersFun(View view){//Stickers
        // Stickers tab: highlights it, closes every other panel and toggles the Emoji panel.
        btnBg.setBackgroundColor(Color.parseColor("#202839"));
        btnText.setBackgroundColor(Color.parseColor("#202839"));
        btnStickers.setBackgroundColor(Color.parseColor("#2b3751"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
        if (linSmoke.isShown()){
            linSmoke.setVisibility(View.GONE);
        }

        if (linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }
        if (linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        if(RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if(RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if(RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if(contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }
        // Emoji is toggled last, after the other panels are closed.
        if (Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }
        else{
            Emoji.setVisibility(View.VISIBLE);
        }

    }

    public void TextAsEmojiFun(View view){// Text as sticker
        // Text-as-sticker tab: highlights it, toggles linTextAsSticker and closes the other
        // panels.
        btnBg.setBackgroundColor(Color.parseColor("#202839"));
        btnText.setBackgroundColor(Color.parseColor("#202839"));
        btnStickers.setBackgroundColor(Color.parseColor("#202839"));
        btnTextStickers.setBackgroundColor(Color.parseColor("#2b3751"));
        btnSmoke.setBackgroundColor(Color.parseColor("#202839"));
        if (linSmoke.isShown()){
            linSmoke.setVisibility(View.GONE);
        }

        if (linTextAsSticker.isShown()){
            linTextAsSticker.setVisibility(View.GONE);
        }
        else{
            linTextAsSticker.setVisibility(View.VISIBLE);
        }
        if (linBg.isShown()){
            linBg.setVisibility(View.GONE);
        }
        if(RelTypeFont.isShown()){
            RelTypeFont.setVisibility(View.GONE);
        }
        if(RelColorFont.isShown()){
            RelColorFont.setVisibility(View.GONE);
        }
        if(RelForSeekBar.isShown()){
            RelForSeekBar.setVisibility(View.GONE);
        }
        if(contextOfText.isShown()){
            contextOfText.setVisibility(View.GONE);
        }
        if (Emoji.isShown()){
            Emoji.setVisibility(View.GONE);
        }

    }


    //click Text as sticker
    public void textFun(View view){
        // Adds the prepared text image that matches the tapped view id as a new DrawableSticker.
        // Ids text1 to text50 map to text_1 to text_50, and any other id adds nothing.
        if(view.getId()==R.id.text1) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_1);
            // Each tap adds another sticker, even when the same image is already on the canvas.
            stickerView.addSticker(new DrawableSticker(drawable));
        }
        else if(view.getId()==R.id.text2) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_2);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text3) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_3);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text4) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_4);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text5) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_5);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text6) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_6);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text7) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_7);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text8) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_8);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text9) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_9);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text10) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_10);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text11) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_11);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text12) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_12);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text13) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_13);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text14) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_14);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text15) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_15);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text16) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_16);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text17) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_17);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text18) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_18);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text19) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_19);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text20) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_20);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text21) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_21);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text22) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_22);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text23) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_23);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text24) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_24);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text25) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_25);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text26) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_26);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text27) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_27);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text28) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_28);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text29) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_29);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text30) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_30);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text31) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_31);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text32) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_32);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text33) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_33);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text34) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_34);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text35) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_35);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text36) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_36);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text37) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_37);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text38) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_38);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text39) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_39);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text40) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_40);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text41) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_41);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text42) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_42);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text43) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_43);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text44) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_44);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text45) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_45);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text46) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_46);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text47) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_47);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text48) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_48);
            stickerView.addSticker(new DrawableSticker(drawable));
        }

        else if(view.getId()==R.id.text49) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_49);
            stickerView.addSticker(new DrawableSticker(drawable));
        }
        else if(view.getId()==R.id.text50) {
            Drawable drawable = ContextCompat.getDrawable(
                    this, R.drawable.text_50);
            stickerView.addSticker(new DrawableSticker(drawable));
        }
    }

    //open dialog
    private void openDialog(boolean supportsAlpha){
        // Opens the colour picker, starting from currentColor. onOk branches on countcolor as it
        // stands when OK is tapped, and Cancel does nothing.
        new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Mode 0 stores the colour for future text. It calls setTextColor on the selected
                // sticker itself, then passes that same object to replace.
                if(countcolor == 0){
                    currentColor = color;
                    try{
                        TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                        textSticker.setTextColor(color);
                        stickerView.replace(textSticker);
                    }catch(Exception e){}
                }
                else if(countcolor == 1){
                    // Mode 1 also stores the colour in currentColor. It then tints a fresh bg_text
                    // copy and sets it on the selected text sticker.
                    currentColor = color;
                    try{
                        Drawable d = EditorActivity.this.getResources().getDrawable(R.drawable.bg_text).mutate();
                        d.setColorFilter(color,  PorterDuff.Mode.SRC_ATOP);
                        TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                        stickerView.replace(textSticker.setDrawable(d));
                    }catch(Exception e){}
                }
                else if(countcolor == 3){
                    // Mode 3 first treats the selection as text. If the cast fails, it tints the
                    // selected sticker's drawable instead. If there is no selection at all, the
                    // inner call throws and the hint toast appears.
                    currentColor = color;
                    try{
                        TextSticker textSticker=(TextSticker)stickerView.getCurrentSticker();
                        textSticker.setTextColor(color);
                        stickerView.replace(textSticker);
                    }catch(Exception e){
                        try{
                            // The colour filter is set on whatever Drawable getDrawable returns. A
                            // null current sticker throws here and falls through to the hint.
                            Drawable d = stickerView.getCurrentSticker().getDrawable();
                            d.setColorFilter(color,  PorterDuff.Mode.SRC_ATOP);
                            // A new DrawableSticker built around the tinted drawable is passed to
                            // replace, even when the selection was already a DrawableSticker.
                            stickerView.replace(new DrawableSticker(d));
                        }catch(Exception ee) {

                            if (Locale.getDefault().getLanguage().contentEquals("ar")) {
                                Toast.makeText(getBaseContext(), "حدد أو أضف العنصر أولاً", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getBaseContext(), "Select or add item first", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                }

            }
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        }).show();

    }
    /**
     * Builds the 10-digit part of the saved file name. (int)(Math.random() * 9) truncates a value
     * in [0, 9), so each digit is 0 to 8; for example, 0.95 * 9 = 8.55 gives 8. That allows 9^10 =
     * 3,486,784,401 names, and the name is not checked against existing files.
     */
    public String myId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            sb.append((int)(Math.random()*9));
        }
        return sb.toString();
    }
    //screen Shot
    public Bitmap screenShot(View view) {
        // Draws the view into a new ARGB_8888 bitmap of its current size, at 4 bytes per pixel, so
        // 1080 x 1080 takes 4,665,600 bytes. A view with zero width or height makes createBitmap
        // throw. view.draw also paints every child, including the stickers and the frame layer.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    //Hide key board
    public void hideSoftKeyboard() {
        // Does nothing when no view in the activity window has focus. Otherwise it hides the soft
        // keyboard using that view's window token.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0
            );
        }
    }

    //dialog text fun: mode 1 replaces the current sticker, 0 adds a new one
    public void dialogTextfun(int mode,String initialText){
        // Builds a new text-entry dialog on each call. Cancel closes it; Done turns the entered
        // text into a TextSticker using the current colour and font, and adds or replaces it as
        // mode says.
        final Dialog dialog =new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back does not dismiss this dialog; only Cancel and Done close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.text_dialog);
        // The editText field is rebound to this dialog's input on every call.
        editText=dialog.findViewById(R.id.editText);
        editText.setText(initialText);

        Button cancel=dialog.findViewById(R.id.cancelId);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before closing, so it does not stay up over the editor.
                hideSoftKeyboard();
                dialog.cancel();

            }
        });
        Button done=dialog.findViewById(R.id.doneId);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // Blank or whitespace-only input skips the sticker but still closes the dialog.
                // trim().equalsIgnoreCase("") works as an empty check on the trimmed text.
                InputValueOfText=editText.getText().toString();
                if(!InputValueOfText.trim().equalsIgnoreCase("")){
                    // A new sticker is built even in mode 1. The replacement therefore takes
                    // currentColor and custom_font instead of the old sticker's colour, font and
                    // background.
                    TextSticker   textSticker=new TextSticker(EditorActivity.this);
                    textSticker.setText(InputValueOfText);
                    textSticker.setTextColor(currentColor);
                    textSticker.setTypeface(custom_font);
                    textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    textSticker.resizeText();
                    // mode 1 replaces the selected sticker and mode 0 adds a new one. Any other
                    // value closes the dialog without changing anything.
                    if(mode==1){
                        stickerView.replace(textSticker);
                    }else if(mode==0){
                        stickerView.addSticker(textSticker);
                    }

                }
                // The dialog closes whether or not a sticker was added.
                dialog.cancel();

            }
        });
        dialog.show();
    }

    //when use Bg
    public void BgFun(View view){
        // Sets the frame drawn over the image. bg0 passes 0, which removes the background, and bg1
        // to bg30 map to frame_00001 to frame_00030. Any other id leaves the frame unchanged.
        if(view.getId()==R.id.bg0){
            linOver.setBackgroundResource(0);
        }else if(view.getId()==R.id.bg1){
            linOver.setBackgroundResource(R.drawable.frame_00001);
        }else  if(view.getId()==R.id.bg2){
            linOver.setBackgroundResource(R.drawable.frame_00002);
        }else  if(view.getId()==R.id.bg3){
            linOver.setBackgroundResource(R.drawable.frame_00003);
        }else  if(view.getId()==R.id.bg4){
            linOver.setBackgroundResource(R.drawable.frame_00004);
        }else  if(view.getId()==R.id.bg5){
            linOver.setBackgroundResource(R.drawable.frame_00005);
        }else  if(view.getId()==R.id.bg6){
            linOver.setBackgroundResource(R.drawable.frame_00006);
        }else  if(view.getId()==R.id.bg7){
            linOver.setBackgroundResource(R.drawable.frame_00007);
        }else  if(view.getId()==R.id.bg8){
            linOver.setBackgroundResource(R.drawable.frame_00008);
        }else  if(view.getId()==R.id.bg9){
            linOver.setBackgroundResource(R.drawable.frame_00009);
        }else  if(view.getId()==R.id.bg10){
            linOver.setBackgroundResource(R.drawable.frame_00010);
        }else  if(view.getId()==R.id.bg11){
            linOver.setBackgroundResource(R.drawable.frame_00011);
        }else  if(view.getId()==R.id.bg12){
            linOver.setBackgroundResource(R.drawable.frame_00012);
        }else  if(view.getId()==R.id.bg13){
            linOver.setBackgroundResource(R.drawable.frame_00013);
        }else  if(view.getId()==R.id.bg14){
            linOver.setBackgroundResource(R.drawable.frame_00014);
        }else  if(view.getId()==R.id.bg15){
            linOver.setBackgroundResource(R.drawable.frame_00015);
        }else  if(view.getId()==R.id.bg16){
            linOver.setBackgroundResource(R.drawable.frame_00016);
        }else  if(view.getId()==R.id.bg17){
            linOver.setBackgroundResource(R.drawable.frame_00017);
        }else  if(view.getId()==R.id.bg18){
            linOver.setBackgroundResource(R.drawable.frame_00018);
        }else  if(view.getId()==R.id.bg19){
            linOver.setBackgroundResource(R.drawable.frame_00019);
        }else  if(view.getId()==R.id.bg20){
            linOver.setBackgroundResource(R.drawable.frame_00020);
        }else  if(view.getId()==R.id.bg21){
            linOver.setBackgroundResource(R.drawable.frame_00021);
        }else  if(view.getId()==R.id.bg22){
            linOver.setBackgroundResource(R.drawable.frame_00022);
        }else  if(view.getId()==R.id.bg23){
            linOver.setBackgroundResource(R.drawable.frame_00023);
        }else  if(view.getId()==R.id.bg24){
            linOver.setBackgroundResource(R.drawable.frame_00024);
        }else  if(view.getId()==R.id.bg25){
            linOver.setBackgroundResource(R.drawable.frame_00025);
        }else  if(view.getId()==R.id.bg26){
            linOver.setBackgroundResource(R.drawable.frame_00026);
        }else  if(view.getId()==R.id.bg27){
            linOver.setBackgroundResource(R.drawable.frame_00027);
        }else  if(view.getId()==R.id.bg28){
            linOver.setBackgroundResource(R.drawable.frame_00028);
        }else  if(view.getId()==R.id.bg29){
            linOver.setBackgroundResource(R.drawable.frame_00029);
        }else  if(view.getId()==R.id.bg30){
            // Last frame. The view ids and resources follow one numbering: bgN maps to frame N,
            // zero-padded to five digits.
            linOver.setBackgroundResource(R.drawable.frame_00030);
        }
    }


    //pick sticker images; the result comes back in onActivityResult
    public void heartsFun(View view) {
        // Every picker opens with request code 2, so onActivityResult handles all categories alike
        // and cannot tell them apart.
        Intent intent = new Intent(this, Hearts.class);
        startActivityForResult(intent,2);
    }

    public void smokeBut1Fun(View view) {
        // The smoke pickers share the same request code and the same result handling as the other
        // sticker pickers.
        Intent intent = new Intent(this, GradientSmoke.class);
        startActivityForResult(intent,2);
    }

    public void smokeBut2Fun(View view) {
        // Same launch as the other smoke picker, with a different picker activity.
        Intent intent = new Intent(this, ColorSmoke.class);
        startActivityForResult(intent, 2);
    }

    public void smokeBut3Fun(View view) {
        Intent intent = new Intent(this, NormalSmoke.class);
        startActivityForResult(intent, 2);
    }

    public void featherFun(View view) {
        // Feather, symbol, love and smile pickers repeat this launch with their own activity
        // class.
        Intent intent = new Intent(this, Feather.class);
        startActivityForResult(intent, 2);
    }

    public void symbolFun(View view) {
        Intent intent = new Intent(this, Symbol.class);
        startActivityForResult(intent, 2);
    }

    public void loveFun(View view) {
        Intent intent = new Intent(this, Love.class);
        startActivityForResult(intent, 2);
    }

    public void smilFun(View view) {
        Intent intent = new Intent(this, Smil.class);
        startActivityForResult(intent, 2);
    }

    //Save Image
    public boolean isStoragePermissionGranted() {
        // On API 23 and above it saves only when WRITE_EXTERNAL_STORAGE is already granted, and
        // otherwise asks for it with request code 1; below 23 it saves at once. Any exception from
        // SaveImages is caught here, and the method still returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                try {
                    SaveImages();
                } catch (Exception e) {
                }
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                // The request returns at once and no save happens here. The save runs in
                // onRequestPermissionsResult if the user grants.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            // Before API 23 the permission is granted at install time, so the save runs directly.
            Log.v(TAG, "Permission is granted");
            try {
                SaveImages();
            } catch (Exception e) {
            }
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The result is handled the same way for any request code. A save runs only when at least
        // one result came back and the first is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Logs the permission name and the raw grant value.
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
            //resume tasks needing this permission
            try {
                // Save errors after a late grant are caught and dropped here as well.
                SaveImages();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Saves the editable area. It locks the sticker view, captures linImage, writes a PNG named
     * Img_ plus myId() plus .png, opens SharePics with the new image URI, and then tries an
     * interstitial.
     */
    public void SaveImages() throws IOException {
        // The view is locked before capture and is not unlocked afterwards. butScreen is the only
        // control in this activity that flips the lock back.
        if (!stickerView.isLocked())
            stickerView.setLocked(true);
        // The bitmap is taken before any file work, so the saved image shows the area as it looks
        // at this moment.
        Bitmap b = screenShot(linImage);
        final String imageName = "Img_" + myId() + ".png";
        // API 29 and above go through MediaStore with a relative path. Older versions write a file
        // directly and then register it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // The image is stored in a fixed subfolder of the Pictures directory.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Magic Light Effect");
            // Any exception in this branch leaves SaveImages and is caught by the caller, so the
            // toast, the share screen and the ad call below are skipped.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = resolver.openOutputStream(imageUri);
            // PNG is lossless, so the quality value 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            show_saved_Toast();//show Toast
            // SharePics receives the new content URI as its intent data.
            Intent intent = new Intent(this, SharePics.class);
            intent.setData(imageUri);
            startActivity(intent);
        } else {
            try {
                // Pre-Q branch: writes straight into a subfolder of external storage, creating it
                // when missing. It then adds a MediaStore row so the image is listed with other
                // media.
                String tostoreDir = Environment.getExternalStorageDirectory().toString();
                File dir = new File(tostoreDir + "/Magic Light Effect");
                if (!dir.exists())
                    dir.mkdirs();

                File file = new File(dir.getAbsolutePath() + "/" + imageName);
                FileOutputStream outputStream = new FileOutputStream(file);
                b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Flushed and closed before the row is built, so file.length() below reports the
                // full written size.
                outputStream.flush();
                outputStream.close();


                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // Orientation 0 records the image as upright.
                values.put(MediaStore.MediaColumns.ORIENTATION, 0);
                File parent = file.getParentFile();
                String path = parent.toString().toLowerCase();
                String name = parent.getName().toLowerCase();
                // The bucket id is the hash code of the lower-cased folder path. Every image saved
                // by this branch goes to the same folder, so all of them share one bucket id and
                // one bucket name.
                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
                values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                // DATA carries the absolute file path that ties the row to the written file.
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                // ContentResolver.insert can return null. The result is passed to SharePics as it
                // is.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                show_saved_Toast();//show Toast
                Intent intent = new Intent(this, SharePics.class);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                // Any failure in this branch is printed and dropped, so the ad call below still
                // runs.
                e.printStackTrace();
            }

        }
        // Reached after either branch completes, and after a caught failure in the legacy branch.
        // An exception in the Q branch leaves the method before this line.
        displayInterstitialAd();
    }

    /**
     * Shows a centred, long toast built from the custom toast layout, carrying the saved-image
     * string.
     */
    public void show_saved_Toast() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the root element's layout parameters from the XML are not
        // applied.
        View customToastroot = inflater.inflate(R.layout.toast, null);
        TextView toastText = customToastroot.findViewById(R.id.toastId);
        toastText.setText(R.string.SavedImage);

        Toast customtoast = new Toast(this);
        customtoast.setView(customToastroot);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setGravity(Gravity.CENTER, 0, 0);
        customtoast.show();
    }

    //Admob Ads
    private void loadBanner() {
        // Creates a new AdView on each call and replaces whatever is in the container, so repeated
        // calls never stack banners.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id1));
        // Clearing the container first means only the AdView added next is in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size comes from the container's width, which is why onCreate posts this call until
        // after layout.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
    }

    /**
     * Converts the available width to dp for an adaptive banner. For example, a container still 0
     * px wide on a 1080 px screen with density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392
     * dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is 0 when the container has not been laid out yet. In that case the full
        // screen width is used instead.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //Intersitial Ads
    public void loadInterstitialAd() {
        // Requests an interstitial. On success, the ad is kept in interstitialAd with a callback
        // that clears it and loads the next one when it is dismissed, or only clears it when it
        // fails to show.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstetial_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The full-screen callback is attached as soon as the ad loads, so it is
                        // in place before any show call.
                        EditorActivity.this.interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                // Reloading on dismissal keeps an ad ready for the next display
                                // call.
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // No reload here; the next displayInterstitialAd call starts one.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null. The next displayInterstitialAd or
                        // startInterstitialAdTimer call tries again.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the loaded interstitial if there is one, then always starts a new load, even while an
     * ad is showing. Each call therefore issues one request, and a later onAdLoaded replaces the
     * field.
     */
    public void displayInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        loadInterstitialAd();
    }

    private void startInterstitialAdTimer() {

        // Loads only when no ad is held, then always starts the 3000 ms countdown.
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
        // Create the timer.
        resumeInterstitialAdTimer(INTERSTITIAL_LENGTH_MILLISECONDS);
    }

    /**
     * The countdown only records progress. Each 50 ms tick stores the milliseconds left, and
     * onFinish clears interstitialTimerIsInProgress; no ad is shown from it.
     */
    private void createInterstitialAdTimer(long milliseconds) {
        // Cancel any existing timers so they do not overlap.
        if (interstitialCountDownTimer != null) {
            // Cancelling first stops a resumed countdown from running alongside the old one.
            interstitialCountDownTimer.cancel();
        }
        interstitialCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Kept so that onResume can restart from this value after a pause.
                interstitialTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                interstitialTimerIsInProgress = false;
            }
        };
    }

    /**
     * Marks the countdown as running, records its length and starts a new timer of that length.
     * onResume calls it with the milliseconds left at pause.
     */
    private void resumeInterstitialAdTimer(long milliseconds) {
        interstitialTimerIsInProgress = true;
        interstitialTimerMilliseconds = milliseconds;
        createInterstitialAdTimer(milliseconds);
        interstitialCountDownTimer.start();
    }


    //Rewarded Video Ads
    private void loadRewardedAd() {
        // Requests a rewarded ad only when none is held. isLoading is set now and cleared by both
        // callbacks; this method does not check it, but startTime does before calling.
        if (rewardedAd == null) {
            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    this,
                    getString(R.string.reward_video_ad),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load clears isLoading, so the next startTime may request
                            // again.
                            rewardedAd = null;
                            EditorActivity.this.isLoading = false;

                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            // Once the field is set, the countdown's onFinish in createTimer stops
                            // restarting the cycle and sets timeOver.
                            isLoading = false;

                        }
                    });
        }
    }

    /**
     * Plays the rewarded ad when one is loaded, otherwise shows a long toast with R.string.error.
     * Both callbacks clear the field, but only dismissal loads the next ad.
     */
    private void displayRewardedVideoAd() {
        if (rewardedAd == null) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
        } else {
            // The callback is attached just before show, so it covers this showing.
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // After dismissal, loadRewardedAd finds the field null and requests a
                            // new ad.
                            rewardedAd = null;
                            loadRewardedAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

            // Earning the reward only hides WaterMark on this screen. Nothing here records that
            // the reward was earned.
            rewardedAd.show(
                    this,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            WaterMark.setVisibility(View.GONE);

                        }
                    });
        }
    }

    //Timer
    private void pauseTime() {
        // Cancels the reward countdown and marks it paused. countDownTimer was created by
        // startTime in onCreate, before any onPause.
        countDownTimer.cancel();
        timePaused = true;
    }

    private void resumeTime() {
        // Restarts from timeRemaining, which is in seconds. For example, if the last tick before
        // pause saw 4,300 ms left, it stored 4 + 1 = 5, so the countdown restarts at 5 seconds.
        createTimer(timeRemaining);
        timePaused = false;
    }

    private void startTime() {
        // Loads a rewarded ad only when none is held and none is loading. It then runs a fresh
        // 10-second countdown and clears both flags.
        if (rewardedAd == null && !isLoading) {
            loadRewardedAd();
        }
        createTimer(COUNTER_TIME);
        timePaused = false;
        timeOver = false;
    }

    private void createTimer(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Converts seconds to milliseconds (10 * 1000 = 10,000) and ticks every 50 ms. The timer
        // starts as soon as it is built.
        countDownTimer = new CountDownTimer(seconds * 1000, 50) {
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. 9,950 ms gives 9 + 1 = 10 and 950
                // ms gives 0 + 1 = 1, while an exact 5,000 ms gives 6.
                timeRemaining = ((millisUntilFinished / 1000) + 1);
            }

            public void onFinish() {
                // If an ad has loaded by the end, timeOver stops the cycle for good. Otherwise
                // startTime runs again, retrying the load if none is in flight, so the cycle
                // repeats every 10 seconds until an ad arrives.
                if (rewardedAd != null) {
                    timeOver = true;
                } else {
                    startTime();
                }
            }
        }.start();
    }

    /**
     * Pauses the banner and both countdowns before the superclass call. interstitialCountDownTimer
     * exists because startInterstitialAdTimer ran in onCreate.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        interstitialCountDownTimer.cancel();
        pauseTime();
        super.onPause();
    }

    /**
     * Called when returning to the activity after being paused.
     */
    @Override
    public void onResume() {
        // The first onResume after onCreate finds the interstitial countdown still marked in
        // progress and restarts it with the milliseconds left. createInterstitialAdTimer cancels
        // the timer started in onCreate, so only one runs.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (interstitialTimerIsInProgress) {
            resumeInterstitialAdTimer(interstitialTimerMilliseconds);
        }
        // The reward countdown resumes only if onPause paused it and it has not already ended with
        // an ad loaded. On the first resume timePaused is false, so the countdown from onCreate
        // keeps running.
        if (!timeOver && timePaused) {
            resumeTime();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Destroys the banner before the superclass call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
