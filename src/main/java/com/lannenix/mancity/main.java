package com.lannenix.mancity;

/**
 * The app's main module. Activities call initializeProcessGlobals (by reflection) before their
 * globals; it runs each module's process globals once per process.
 */
public class main {
	static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			starter._process_globals();
			home._process_globals();
			newpic._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
