/*
 * Shows one picture full screen. It makes an image view the whole content and has Glide load into
 * it the item that newpic's list holds at newpic's selected position, with the assets' loading GIF
 * shown meanwhile and error.png if the load fails.
 */
package com.lannenix.mancity;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.glide.Hitex_Glide;

/** Shows the picture picked in newpic (newpic._selectedposition) full screen. */
public class imageviewernew extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing no process BA gives this screen a shared state of its own, so it shares no subs
		// or pause state with newpic.
		BA _ba = new BA(this, null, null, "com.lannenix.mancity", "com.lannenix.mancity.imageviewernew");
		ImageViewWrapper _imageview = new ImageViewWrapper();
		_imageview.Initialize(_ba, "");
		setContentView(_imageview.getObject());
		Hitex_Glide _glide = new Hitex_Glide();
		// It reads newpic's statics, so newpic must set _itemlist and _selectedposition before it
		// starts this activity.
		_glide.Load2(_ba, BA.ObjectToString(newpic._itemlist.Get(newpic._selectedposition))).PlaceholderGif(_ba, Common.File.Combine(Common.File.getDirAssets(), "loading51.gif")).Error(_glide.Load(_ba, Common.File.getDirAssets(), "error.png")).Into(_imageview);
	}

	public static Class<?> getObject() {
		return imageviewernew.class;
	}
}
