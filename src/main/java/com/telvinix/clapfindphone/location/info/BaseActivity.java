package com.telvinix.clapfindphone.location.info;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's inner screens; each screen handles its own ads and back navigation.
 */
public class BaseActivity extends AppCompatActivity {
}
