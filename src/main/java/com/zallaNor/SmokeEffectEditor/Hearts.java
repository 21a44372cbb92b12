package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hearts picker: tapping one of the ten hearts returns its drawable resource id (heartN for view
 * heartN) to the calling activity, and the close icon returns a cancelled result instead.
 */
public class Hearts extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.hearts);


        ImageView close=this.findViewById(R.id.cancelAllPackege);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                //close hearts view

                Intent intent=new Intent();
                setResult(RESULT_CANCELED,intent);
                finish();

            }

        });





    }


    // returns the drawable of the tapped item to the caller
    public void packege2(View v){

        if(v.getId() == R.id.heart0){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart0);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart1){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart1);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart2){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart2);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart3){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart3);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart4){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart4);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart5){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart5);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart6){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart6);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart7){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart7);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart8){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart8);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.heart9){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.heart9);
            setResult(RESULT_OK, intent);
            finish();

        }
    }


}
