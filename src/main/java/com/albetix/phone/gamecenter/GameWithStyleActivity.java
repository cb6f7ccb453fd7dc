/*
 * An activity that only runs the base creation and sets no content of its own.
 */
package com.albetix.phone.gamecenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GameWithStyleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
