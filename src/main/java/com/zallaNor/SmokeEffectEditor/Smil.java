/*
 * Shows the smil layout as a full-screen picker with no title bar and hands one choice back to the
 * activity that started it. The close image ends the screen with RESULT_CANCELED. Taps routed to
 * packege2 map the tapped view's id to a drawable resource id, store it under the "image" extra,
 * set RESULT_OK and finish. Both paths set the result before calling finish, so the result is in
 * place when the activity closes. No state is kept between taps, and the view id alone picks the
 * outcome.
 */
package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that returns a picked drawable resource id to its caller; it has no fields, so every
 * decision comes from the tapped view's id.
 */
public class Smil extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before setContentView, because requesting a window feature after content is
        // added throws.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflates the grid of tappable items; an item's id must be one of a0 to a29 for packege2
        // to react to it.
        setContentView(R.layout.smil);



        // Looked up after setContentView, since findViewById searches only the inflated layout.
        ImageView close=this.findViewById(R.id.cancelAllPackege);

        // If the layout has no cancelAllPackege view, close is null and this call throws while
        // the activity is being created.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                //close emotions view

                Intent intent=new Intent();
                // RESULT_CANCELED comes with an intent that carries no "image" extra, so
                // the caller must check the code before reading the extra.
                setResult(RESULT_CANCELED,intent);
                // finish closes the picker and delivers the result set just above; a setResult
                // made after finish would come too late for the caller to see.
                finish();

            }

        });





    }


    // returns the drawable of the tapped item to the caller
    public void packege2(View v){

        // The method is public, void and takes a single View, which is the shape an
        // android:onClick attribute requires. The branches test v.getId() against a0 through a29
        // in order and stop at the first match. An id outside that set matches nothing, so no
        // result is set and the screen stays open.
        if(v.getId() == R.id.a0){


            // A fresh, empty Intent carries only the result extra, so the caller gets nothing else
            // back.
            Intent intent = new Intent();
            // The value is the int resource id, not the image itself; for example, tapping the
            // view with id a0 returns R.drawable.a0. Resource ids are generated per build, so the
            // number only means something against this app's resources.
            intent.putExtra("image", R.drawable.a0);
            // RESULT_OK tells the caller the "image" extra is present.
            setResult(RESULT_OK, intent);
            // Runs after setResult so that the OK code and the extra are what the caller receives.
            finish();

        }
        else if(v.getId() == R.id.a1){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a1);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a2){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a2);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a3){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a3);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a4){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a4);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a5){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a5);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a6){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a6);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a7){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a7);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a8){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a8);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a9){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a9);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a10){

            Intent intent = new Intent();
            // View ids and drawables are paired by name, so the a10 view returns the a10 drawable;
            // keeping the names aligned is what makes each tile return its own drawable.
            intent.putExtra("image", R.drawable.a10);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a11){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a11);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a12){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a12);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a13){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a13);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a14){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a14);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a15){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a15);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a16){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a16);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a17){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a17);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a18){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a18);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a19){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a19);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a20){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a20);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a21){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a21);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a22){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a22);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a23){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a23);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a24){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a24);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a25){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a25);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a26){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a26);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a27){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a27);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a28){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a28);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.a29){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.a29);
            setResult(RESULT_OK, intent);
            // Last branch. A new item added to the layout needs another branch like these, or taps
            // on it do nothing.
            finish();

        }
    }


}
