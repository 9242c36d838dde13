package de.amberhome.materialdialogs;

import android.app.Activity;

/** Stand-in for the material dialogs library's base activity: a plain activity. */
public class MaterialDialogsActivity extends Activity {
}
