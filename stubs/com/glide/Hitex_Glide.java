package com.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the image loading library: reads a picture from a URL or the assets off the main
 * thread and shows it in an image view, with a placeholder while loading and an error picture
 * when reading fails.
 */
public class Hitex_Glide {
	public Request Load2(BA ba, String url) {
		return new Request(ba, url);
	}

	public Request Load(BA ba, String dir, String fileName) {
		return new Request(ba, Common.File.Combine(dir, fileName));
	}

	public Options getRO() {
		return new Options();
	}

	public static class Options {
		boolean centerCrop;

		public Options CenterCrop() {
			centerCrop = true;
			return this;
		}
	}

	public static class Request {
		private final BA ba;
		private final String path;
		private boolean centerCrop;
		private String placeholder;
		private Request error;

		Request(BA ba, String path) {
			this.ba = ba;
			this.path = path;
		}

		public Request Apply(Options options) {
			centerCrop = options.centerCrop;
			return this;
		}

		public Request PlaceholderGif(BA ba, String path) {
			placeholder = path;
			return this;
		}

		public Request Error(Request error) {
			this.error = error;
			return this;
		}

		/** Shows the placeholder now and the picture when read; a later request to the view wins. */
		public void Into(final ImageViewWrapper imageView) {
			final ImageView view = imageView.getObject();
			view.setTag(this);
			if (centerCrop)
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (placeholder != null)
				view.setImageBitmap(read(ba.context, placeholder));
			new Thread(new Runnable() {
				public void run() {
					final Bitmap picture = read(ba.context, path);
					BA.handler.post(new Runnable() {
						public void run() {
							if (view.getTag() != Request.this)
								return;
							if (picture != null)
								view.setImageBitmap(picture);
							else if (error != null)
								error.Into(imageView);
						}
					});
				}
			}).start();
		}
	}

	/** The picture at path, from the assets or a URL; null when it can't be read. */
	static Bitmap read(Context context, String path) {
		String assets = Common.File.getDirAssets() + "/";
		try (InputStream in = path.startsWith(assets) ? context.getAssets().open(path.substring(assets.length()))
				: new URL(path).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
