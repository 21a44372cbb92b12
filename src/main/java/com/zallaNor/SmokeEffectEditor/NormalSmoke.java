package com.zallaNor.SmokeEffectEditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Normal smoke picker, like GradientSmoke: it reuses the na_feN view ids and returns the drawable
 * nsmokeN in the "image" extra; the close icon returns RESULT_CANCELED with no extra.
 */
public class NormalSmoke extends AppCompatActivity  {


    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.normal_smoke);

        ImageView close = findViewById(R.id.cancelAllPackege);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();

                setResult(RESULT_CANCELED, returnIntent);
                finish();

            }
        });




    }

    public void packege2(View view) {
        if(view.getId() == R.id.na_fe0){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke0);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe1){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke1);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe2){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke2);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe3){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke3);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe4){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke4);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe5){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke5);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe6){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke6);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe7){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke7);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe8){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke8);
            setResult(RESULT_OK, returnIntent);
            finish();

        } else if (view.getId() == R.id.na_fe9){
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.nsmoke9);
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }
}
