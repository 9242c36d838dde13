package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

/** Stand-in for the B4A runtime's animation, with the scale animation that this app uses. */
public class AnimationWrapper {
	private Animation animation;

	/** Scales from (fromX, fromY) to (toX, toY) around the view's centre. */
	public void InitializeScaleCenter(BA ba, String event, float fromX, float fromY, float toX, float toY, View view) {
		animation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
