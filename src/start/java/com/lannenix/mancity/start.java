package com.lannenix.mancity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: serves the placeholder pictures of stubs/pictures on 127.0.0.1, stores the settings
 * that the larger app would have received (each can be given instead as -Dname=value), launches
 * newpic under Robolectric as Android's launcher would, runs the main looper until the pictures
 * have loaded (5 s at most), prints the views on screen and writes target/newpic.png.
 * Run with: mvn -q test -Dtest=start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class start {
	static final File pictures = new File("stubs/pictures");
	private static String host;

	/** The address, ending in "/", under which the pictures are served on 127.0.0.1. */
	public static String host() throws Exception {
		if (host == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				File file = new File(pictures, exchange.getRequestURI().getPath());
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null)
					exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
			host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		}
		return host;
	}

	/** Stores a setting where the app reads it: its default shared preferences. */
	public static void setting(String key, Object value) {
		android.content.SharedPreferences.Editor editor = android.preference.PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		if (value instanceof Boolean)
			editor.putBoolean(key, (Boolean) value);
		else
			editor.putString(key, String.valueOf(value));
		editor.commit();
	}

	/**
	 * Launches newpic as Android's launcher does and creates the starter service that it starts,
	 * as Android would, then runs the main looper until newpic has laid out.
	 */
	public static ActivityController<newpic> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, newpic.class.getName());
		ActivityController<newpic> controller = Robolectric.buildActivity(newpic.class, intent).setup();
		Intent service = shadowOf(app).getNextStartedService();
		if (service != null)
			Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		waitFor(() -> newpic.mostCurrent != null && newpic.mostCurrent._activity != null, 2000);
		return controller;
	}

	/** Runs the main looper, letting other threads work between its steps, until done or ms have passed. */
	public static boolean waitFor(BooleanSupplier done, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			if (done.getAsBoolean() || System.currentTimeMillis() > end)
				return done.getAsBoolean();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return false;
			}
		}
	}

	/** The colour at the middle of the picture that an image view shows; 0 for none. */
	public static int shown(ImageView view) {
		Drawable d = view.getDrawable();
		if (!(d instanceof BitmapDrawable))
			return 0;
		Bitmap b = ((BitmapDrawable) d).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** The colour at the middle of a picture file. */
	public static int colour(File file) {
		byte[] data;
		try {
			data = Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/** The picture view of the grid's visible cell i. */
	static ImageView cellImage(GridView grid, int i) {
		return (ImageView) ((ViewGroup) ((ViewGroup) grid.getChildAt(i)).getChildAt(0)).getChildAt(0);
	}

	/** The grid's cells, each with its number, show their served pictures. */
	static boolean picturesShown(newpic activity) {
		GridView grid = activity._wallpaper.getObject();
		for (int i = 0; i < grid.getChildCount(); i++) {
			ImageView image = cellImage(grid, i);
			File picture = new File(pictures, newpic._main_array[grid.getFirstVisiblePosition() + i] + ".jpg");
			if (!picture.isFile() || shown(image) != colour(picture))
				return false;
		}
		return grid.getChildCount() > 0;
	}

	@Test
	public void start() throws Exception {
		String[] keys = {"linkpicsnew", "GetItemnew", "banner_address", "banner_address_notIran"};
		Object[] values = {host(), pictures.list((dir, name) -> name.matches("\\d+\\.jpg")).length, host() + "banner.png",
				host() + "banner.png"};
		for (int i = 0; i < keys.length; i++)
			setting(keys[i], System.getProperty(keys[i], String.valueOf(values[i])));
		newpic activity = launch().get();
		waitFor(() -> picturesShown(activity), 5000);
		View screen = activity.getWindow().getDecorView();
		print(screen, "");
		Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(png));
		try (FileOutputStream out = new FileOutputStream("target/newpic.png")) {
			png.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/newpic.png");
	}

	static void print(View view, String indent) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		System.out.println(indent + view.getClass().getSimpleName() + " [" + at[0] + "," + at[1] + " " + view.getWidth()
				+ "x" + view.getHeight() + "] " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden")
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
