package ir.teameight.projects;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Stand-in for the project utilities library's network and store helpers. */
public class projectutils {
	/** App page links by store number: 1 Google Play, 2 Cafe Bazaar, 3 Myket. */
	private static final String[] stores = {"market://details?id=", "bazaar://details?id=", "myket://details?id="};

	public static boolean _isinternetconnected(BA ba) {
		NetworkInfo network = ((ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public static String _openapppageinmarket(BA ba, String packageName, int store) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stores[store - 1] + packageName));
		ba.context.startActivity(intent);
		return "";
	}
}
