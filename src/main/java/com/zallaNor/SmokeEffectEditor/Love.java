package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Love picker: tapping one of the ten items returns its drawable resource id (loveN for view
 * loveN) to the calling activity, and the close icon returns a cancelled result instead.
 */
public class Love extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.love);


        ImageView close=this.findViewById(R.id.cancelAllPackege);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                //close love view

                Intent intent=new Intent();
                setResult(RESULT_CANCELED,intent);
                finish();

            }

        });





    }


    // returns the drawable of the tapped item to the caller
    public void packege2(View v){

        if(v.getId() == R.id.love0){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love0);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love1){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love1);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love2){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love2);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love3){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love3);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love4){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love4);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love5){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love5);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love6){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love6);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love7){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love7);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love8){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love8);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if(v.getId() == R.id.love9){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.love9);
            setResult(RESULT_OK, intent);
            finish();

        }
    }


}
