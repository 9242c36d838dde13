package com.khaan.googleadssdk;

/**
 * Plain stand-in for the AdMob rewarded ad: an interstitial stand-in whose loaded event carries
 * the reward.
 */
public class RewardedAdWrapper extends InterstitialAdWrapper {
	/** Set only by a test's own call: rewarded ads then fill. */
	public static boolean fill;

	@Override
	boolean fills() {
		return fill;
	}

	@Override
	Object[] loadedParams() {
		return new Object[] {new RewardItemWrapper()};
	}

	public static class RewardItemWrapper {
		public String getType() {
			return "reward";
		}

		public int getAmount() {
			return 1;
		}
	}
}
