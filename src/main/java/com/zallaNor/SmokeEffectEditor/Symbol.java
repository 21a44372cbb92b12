/*
 * Presents the symbol layout without a title bar and returns one chosen drawable resource id to
 * the activity that started it. The close image answers RESULT_CANCELED with an empty intent. A
 * tap routed to packege2 answers RESULT_OK with the matching na_cl drawable id in the "image"
 * extra. Each answer is set before finish is called, because the result is handed over when the
 * activity finishes. The flow and extra key match Smil, and only the layout and the recognised ids
 * differ, so a caller can read both the same way.
 */
package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stateless picker activity with no fields, so each tap is judged only by the view's id.
 */
public class Symbol extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has to come before setContentView; once content is attached, asking for a window feature
        // raises an exception.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflates the grid of tappable items. packege2 handles only the ids na_cl0 to na_cl29, so
        // any other view routed to it is ignored.
        setContentView(R.layout.symbol);



        // Must come after setContentView; before inflation there is no view to find.
        ImageView close=this.findViewById(R.id.cancelAllPackege);

        // The anonymous listener runs when the close image is tapped and ends the screen without a
        // choice.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                //close symbols view

                Intent intent=new Intent();
                // With RESULT_CANCELED the intent has no "image" extra, so the caller
                // must not read the extra on this path.
                setResult(RESULT_CANCELED,intent);
                // Finishing hands the canceled code to the caller; without finish the picker would
                // stay on screen with its result already set.
                finish();


            }

        });




    }

    // returns the drawable of the tapped item to the caller
    public void packege2(View v){

        // The ids are tested in order against na_cl0 through na_cl29, and the first match builds
        // the result and finishes. An id outside that range falls through every branch, leaving
        // the screen open with no result set. Being public, void and taking one View, the method
        // has the form a layout android:onClick attribute can target.
        if(v.getId() == R.id.na_cl0){


            // Each tap gets a new, empty Intent, so no extra from another branch can end up in it.
            Intent intent = new Intent();
            // Stores the int resource id rather than image data; for example, the view na_cl0
            // returns R.drawable.na_cl0. That number is generated at build time and only resolves
            // against this app's resources.
            intent.putExtra("image", R.drawable.na_cl0);
            // RESULT_OK marks that the "image" extra is present.
            setResult(RESULT_OK, intent);
            // Called after setResult so that the OK code and the extra are what the caller
            // receives when the activity closes.
            finish();

        }
        else if(v.getId() == R.id.na_cl1){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl1);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl2){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl2);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl3){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl3);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl4){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl4);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl5){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl5);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl6){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl6);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl7){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl7);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl8){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl8);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl9){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl9);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl10){

            Intent intent = new Intent();
            // View ids and drawable names correspond one to one, so na_cl10 returns na_cl10;
            // renaming one side without the other breaks that pairing.
            intent.putExtra("image", R.drawable.na_cl10);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl11){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl11);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl12){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl12);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl13){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl13);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl14){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl14);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl15){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl15);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl16){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl16);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl17){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl17);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl18){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl18);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl19){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl19);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl20){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl20);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl21){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl21);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl22){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl22);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl23){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl23);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl24){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl24);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl25){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl25);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl26){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl26);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl27){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl27);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl28){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl28);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.na_cl29){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.na_cl29);
            setResult(RESULT_OK, intent);
            // Final branch. A new item in the layout needs a branch of the same shape here, or
            // tapping it returns nothing.
            finish();

        }
    }


}
