/*
 * Lets the user pick one gradient smoke overlay from the gradiant_smoke layout and returns the
 * choice to the activity that launched it for a result. onCreate drops the title bar, inflates the
 * layout and makes the cancelAllPackege icon finish with RESULT_CANCELED. Image taps are routed to
 * packege2 or packege3. These map the tapped view id na_feN to the drawable overN, put that
 * resource id under the "image" extra with RESULT_OK and close the screen. Nothing is stored
 * between taps.
 */
package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Has no fields: the tapped view id is the only input, and the result Intent is the only output.
 */
public class GradientSmoke extends AppCompatActivity  {


    /**
     * Order matters here. The window feature request precedes setContentView, and the listener is
     * attached only after the layout that owns the close icon is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        // Requesting FEATURE_NO_TITLE after content is set would throw an AndroidRuntimeException,
        // so this line cannot move below setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // gradiant_smoke is expected to declare cancelAllPackege plus the na_fe0 to na_fe44 ids
        // tested below. If it lacks cancelAllPackege, findViewById returns null and the next call
        // fails with a NullPointerException.
        setContentView(R.layout.gradiant_smoke);

        ImageView close = findViewById(R.id.cancelAllPackege);
        // On the cancel path the caller sees RESULT_CANCELED and an Intent without an "image"
        // extra, so it can tell a dismissal from a pick by the result code alone.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();

                // The result must be recorded before finish; a result set after the activity
                // finishes would not reach the caller.
                setResult(RESULT_CANCELED, returnIntent);
                finish();

            }
        });




    }

    /**
     * Handles taps on the first 36 images. The view ids use the same na_fe names as Feather's
     * handlers, but here each na_feN maps to drawable overN, so the same id yields a different
     * image than in Feather. Each id is compared in turn, and on the first match the drawable is
     * returned and the activity finishes. An id outside na_fe0 to na_fe35 changes nothing.
     */
    public void packege2(View view) {
        // For example, R.id.na_fe0 returns R.drawable.over0 under "image" with RESULT_OK.
        if(view.getId() == R.id.na_fe0){
            Intent returnIntent = new Intent();
            // Only the int resource id travels in the Intent, so the receiver has to load the
            // image itself from this app's resources.
            returnIntent.putExtra("image",R.drawable.over0);
            setResult(RESULT_OK, returnIntent);
            // Nothing follows the if-else chain, so after finish this method has no further work.
            finish();

        } else if (view.getId() == R.id.na_fe1){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over1);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe2){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over2);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe3){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over3);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe4){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over4);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe5){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over5);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe6){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over6);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe7){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over7);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe8){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over8);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe9){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over9);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe10){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over10);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe11){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over11);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe12){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over12);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe13){
            // A tap on R.id.na_fe13 fails the thirteen tests for na_fe0 to na_fe12 and then
            // returns R.drawable.over13. Every branch of this class carries the numeric suffix
            // over unchanged.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over13);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe14){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over14);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe15){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over15);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe16){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over16);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe17){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over17);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe18){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over18);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe19){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over19);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe20){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over20);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe21){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over21);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe22){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over22);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe23){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over23);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe24){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over24);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe25){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over25);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe26){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over26);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe27){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over27);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe28){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over28);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe29){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over29);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe30){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over30);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe31){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over31);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe32){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over32);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe33){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over33);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe34){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over34);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe35){
            // This is the last id in this handler. Ids na_fe36 and above are tested only in
            // packege3, so routing them here would leave the screen open without a result.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over35);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }

    /**
     * Handles the last nine images, na_fe36 to na_fe44, with the same na_feN to overN pairing. Its
     * id range does not overlap packege2's, so each image view must be wired to the handler whose
     * range contains its id.
     */
    public void packege3(View view) {
        // This is the first id in the range: R.id.na_fe36 returns R.drawable.over36 on the first
        // comparison.
        if(view.getId() == R.id.na_fe36){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over36);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe37){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over37);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe38){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over38);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe39){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over39);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe40){
            // A tap on R.id.na_fe40 fails the four tests for na_fe36 to na_fe39 and then returns
            // R.drawable.over40.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over40);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe41){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over41);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe42){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over42);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe43){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over43);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe44){
            // Final branch: na_fe44 gives R.drawable.over44. Any other id reaching this method
            // falls through with no result set and leaves the activity open.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.over44);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }
}
