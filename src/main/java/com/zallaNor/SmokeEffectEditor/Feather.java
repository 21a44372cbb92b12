/*
 * Shows a grid of feather images from the feathers layout and hands the chosen one back to the
 * activity that started it for a result. onCreate requests a title-less window, inflates the
 * layout and wires the cancel icon, which returns RESULT_CANCELED. Taps on the images arrive at
 * packege2 or packege3. These translate the tapped view id into the matching drawable resource id,
 * return it under the "image" extra with RESULT_OK and close the activity. No state is kept
 * between calls, so the result Intent is the only output.
 */
package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields, so each handler works only from the tapped view's id, and the result Intent is
 * the single channel back to the caller.
 */
public class Feather extends AppCompatActivity  {


    /**
     * Sets up the screen in a fixed order: the window feature comes first, then the content, then
     * the cancel listener, because the listener needs the inflated view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been added makes the framework throw an AndroidRuntimeException.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // The feathers layout must contain a view with id cancelAllPackege. If it does not,
        // findViewById returns null and the setOnClickListener call below throws a
        // NullPointerException.
        setContentView(R.layout.feathers);

        ImageView close = findViewById(R.id.cancelAllPackege);
        // Closing through this icon returns RESULT_CANCELED, while every image tap handled below
        // returns RESULT_OK.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty Intent still goes back as the data, so the caller receives a non-null
                // Intent that simply has no "image" extra.
                Intent returnIntent = new Intent();

                // setResult has to come before finish so that the result is recorded before the
                // activity is torn down and delivered to the caller.
                setResult(RESULT_CANCELED, returnIntent);
                finish();

            }
        });




    }

    /**
     * Click handler for the first 36 images, na_fe0 to na_fe35; its public void (View) signature
     * is the form a layout onClick attribute requires. It compares the tapped view's id against
     * each na_feN id in turn and, on a match, returns the drawable with the same number N. A view
     * whose id is outside this range falls through every branch, so no result is set and the
     * activity stays open.
     */
    public void packege2(View view) {
        // For example, tapping the view with id R.id.na_fe0 puts the int R.drawable.na_fe0 under
        // "image", sets RESULT_OK and finishes, and no later branch is tested.
        if(view.getId() == R.id.na_fe0){
            // A fresh Intent per branch means each result carries exactly one "image" value.
            Intent returnIntent = new Intent();
            // The extra is a resource identifier int, not the image itself, so the caller has to
            // resolve it against this app's resources to draw it.
            returnIntent.putExtra("image",R.drawable.na_fe0);
            setResult(RESULT_OK, returnIntent);
            // finish ends the activity but not this method; because no code follows the if-else
            // chain, nothing else runs after a match.
            finish();

        } else if (view.getId() == R.id.na_fe1){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe1);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe2){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe2);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe3){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe3);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe4){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe4);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe5){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe5);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe6){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe6);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe7){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe7);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe8){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe8);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe9){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe9);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe10){
            // Reached only after ids na_fe0 to na_fe9 have failed to match: a tap on R.id.na_fe10
            // returns R.drawable.na_fe10. Every branch in this class pairs view id na_feN with
            // drawable na_feN.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe10);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe11){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe11);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe12){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe12);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe13){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe13);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe14){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe14);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe15){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe15);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe16){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe16);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe17){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe17);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe18){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe18);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe19){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe19);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe20){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe20);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe21){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe21);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe22){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe22);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe23){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe23);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe24){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe24);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe25){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe25);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe26){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe26);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe27){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe27);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe28){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe28);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe29){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe29);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe30){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe30);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe31){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe31);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe32){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe32);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe33){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe33);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe34){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe34);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe35){
            // This is the last id handled here. A tap on na_fe36 or above sent to this method
            // matches nothing and is silently ignored, because those ids are tested only in
            // packege3.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe35);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }

    /**
     * Click handler for the remaining nine images, na_fe36 to na_fe44, built the same way as
     * packege2. The two handlers cover disjoint id ranges, so a view wired to the wrong one
     * produces no result and the activity stays on screen.
     */
    public void packege3(View view) {
        // For example, a tap on R.id.na_fe36 returns R.drawable.na_fe36 with RESULT_OK on the
        // first comparison.
        if(view.getId() == R.id.na_fe36){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe36);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe37){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe37);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe38){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe38);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe39){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe39);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe40){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe40);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe41){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe41);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe42){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe42);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe43){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe43);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe44){
            // Final branch: na_fe44 returns R.drawable.na_fe44. An id outside na_fe36 to na_fe44
            // leaves the result unset and the activity open.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.na_fe44);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }
}
