/*
 * Shows a three-column grid of randomly chosen pictures loaded by URL, with several ad formats
 * placed around it. The Android lifecycle methods in the upper half drive a BA runtime, which
 * raises named events such as activity_create, wallpaper_onbindviewholder and
 * admob_banner_smart_onadloaded; the static underscore methods below handle those events. On each
 * create, _globals sizes the arrays from stored settings, _activity_create picks _main_array_count
 * distinct numbers and builds the URL list, and the grid's bind callback maps each cell to its
 * URL. Ad decisions share the rolls _rnd_interstitial and _rnd_rewardedad, made in
 * _activity_resume and read again when ads are loaded and shown. The event methods reach views
 * through mostCurrent, so they act on the most recently created or resumed instance.
 */
package com.lannenix.mancity;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.glide.Hitex_Glide;
import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.InterstitialAdWrapper;
import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.RewardedAdWrapper;
import com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;
import com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper;

import de.amberhome.materialdialogs.MaterialDialogsActivity;

import ir.cafematerial.cmtoolbar.cmcommoncodes;
import ir.cafematerial.cmtoolbar.cmtoolbar;
import ir.hitexroid.material.x.Label;
import ir.teameight.projects.colorutils;
import ir.teameight.projects.htmlcolors;
import ir.teameight.projects.materialcolors;
import ir.teameight.projects.projectconfig;
import ir.teameight.projects.projectutils;
import ir.teameight.projects.securityutils;
import ir.teameight.projects.textutils;
import ir.teameight.projects.viewutils;

import java.lang.ref.WeakReference;

import wir.hitex.recycler.Hitex_LayoutView;

public class newpic extends MaterialDialogsActivity implements B4AActivity{
	/**
	 * The instance that the static event methods act on. onCreate and onResume set it; onPause
	 * clears it unless dontPause is set, so it is null while the screen is paused.
	 */
	public static newpic mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. Each onCreate resets it so that the poll
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first create in
	 * the process and is cleared right after that event.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances. Every event
	 * in this class is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
	 ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes that
     * instance so two copies don't stay alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime paused.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means not yet checked, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
public static String _rootpath = "";
/**
 * Picture URLs indexed by picture number. Index 0 is filled too but is never picked, because the
 * random picks start at 1.
 */
public static List _itemlist = null;
/**
 * Picture number of the last tapped cell, not its grid position. The item-click sub sets it before
 * starting imageviewernew.
 */
public static int _selectedposition = 0;
public static int _girlcount = 0;
/**
 * Numbers already picked, filled from index 0 up to _girlarray_presentcount. Unused slots stay 0,
 * which can't match a pick because picks start at 1.
 */
public static int[] _girlarray = null;
public static int _girlarray_presentcount = 0;
public static int _main_array_count = 0;
/**
 * Picked numbers stored as text, one per grid cell; cell p shows picture number _main_array[p].
 */
public static String[] _main_array = null;
/**
 * Roll from 1 to 4, made on resume. An interstitial needs at least 2 in aggressive mode, or at
 * least 3 otherwise.
 */
public static int _rnd_interstitial = 0;
/**
 * Roll from 1 to 3, forced to 1 when home._isiranian is set. A roll of 3 selects the rewarded
 * path; 1 or 2 leave the interstitial path open.
 */
public static int _rnd_rewardedad = 0;
/**
 * Set after the one delayed interstitial retry for error code 3, so there is no second retry.
 * _globals resets it on each create.
 */
public static boolean _isloadadagain = false;
public static String _link_image = "";
/**
 * Length in milliseconds of each cell's scale-in animation; _globals sets it to 1000.
 */
public static int _duration = 0;
public cmtoolbar _toolbar = null;
public Hitex_LayoutView _wallpaper = null;
public Hitex_Glide _glide = null;
public AnimationWrapper _anim = null;
public RewardedAdWrapper _rewardedad = null;
public Adivery _adivery = null;
public AdiveryBannerAd _adivery_banner_smart = null;
public NativeAdWrapper _nativead = null;
public AdViewWrapper _admob_banner_smart = null;
public InterstitialAdWrapper _admob_interstitial = null;
public PanelWrapper _adsbannercontainerpanel = null;
public ImageViewWrapper _imageview = null;
public cmcommoncodes _cmcommoncodes = null;
public projectconfig _projectconfig = null;
public projectutils _projectutils = null;
public materialcolors _materialcolors = null;
public htmlcolors _htmlcolors = null;
public textutils _textutils = null;
public colorutils _colorutils = null;
public securityutils _securityutils = null;
public viewutils _viewutils = null;
public main _main = null;
public home _home = null;
public starter _starter = null;
public imageviewer _imageviewer = null;
public imageviewernew _imageviewernew = null;
public utils _utils = null;
public privacyactivity _privacyactivity = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, registers this class's event
		// methods and records the display density for scaling. Later instances instead finish any
		// lingering previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lannenix.mancity", "com.lannenix.mancity.newpic");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (newpic).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before content is set, and setContentView follows.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so that nothing uses an old activity runtime before afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues only after the layout has been measured. When startFromActivity
        // returns true, the first poll is posted here; otherwise posting is left to the call that
        // received wl.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Runs main's process globals through reflection on the package name. Any failure, including a
 * missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
    public static Class<?> getObject() {
		return newpic.class;
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins its layout params to the
	 * measured size and continues creation once. It returns early if creation already ran or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation: builds the activity runtime, raises globals, then activity_create,
	 * then resume. The order matters because _globals allocates the arrays and wrappers that
	 * _activity_create fills. The opening check stops a poll from continuing creation for a stale
	 * instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lannenix.mancity", "com.lannenix.mancity.newpic");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lannenix.mancity.newpic", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (newpic) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first create in the process sees the first-time
		// flag as true.
		isFirst = false;
		// activity_create may leave another instance current. In that case resume is skipped here
		// and left to onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (newpic) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11 and up so that the menu is
        // rebuilt after create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu later turns them into Android
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Home button presses become activity_actionbarhomeclick. Other items go to the platform
    // handler, because collected items already have their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's _click event with the item title as sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from the handler consumes the key. A false result for Back finishes
	 * the activity, so when _activity_keypress returns false, Back starts home and then closes
	 * this screen.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (newpic) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (newpic) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later pass of the message loop, and only if the same instance is
     * still current. A resume queued for an instance that was paused again or replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            newpic mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (newpic) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime routes the result to the caller that asked for it; the hook receives only
		// the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and resets the per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// One event is raised per permission, and both arrays are expected to have the same
			// length.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

/**
 * Builds the screen in this order: ad objects, the stored resume flag cleared, pictures picked,
 * URL list built, then toolbar, grid and banner added. Picking and listing run outside the try
 * block, so an exception there leaves the method; only the view building is caught and logged.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _randomnumber = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_admob_ads();
mostCurrent._starter._pr.SetBoolean("resume",anywheresoftware.b4a.keywords.Common.False);
{
// Picks _main_array_count distinct numbers from 1 to _girlcount. On a repeat, _i is decremented so
// the same slot is tried again. The loop can only end if _main_array_count is no greater than
// _girlcount. With the defaults 10 and 90, ten distinct numbers from 1 to 90 fill slots 0 to 9.
final int limit2 = (int) (_main_array_count-1);
for (int _i = (int) (0) ; _i <= limit2 ; _i++ ) {
// Rnd excludes its upper bound, so adding 1 makes _girlcount itself reachable.
_randomnumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_girlcount+1));
// pick again when the number was already used
if (_isitemexist(_girlarray,_randomnumber)) { 
_i--;
continue;
}
// Recorded in _girlarray for the repeat check, and in _main_array as text for the grid.
_girlarray[_girlarray_presentcount] = _randomnumber;
_girlarray_presentcount = (int) (_girlarray_presentcount+1);
_main_array[_i] = BA.NumberToString(_randomnumber);
 }
};
// The list holds _girlcount+1 URLs, the stored base link followed by 0.jpg up to _girlcount.jpg,
// so every pick from 1 to _girlcount has its URL. The grid looks them up by the picked number.
_itemlist.Initialize();
{
final int limit14 = (int) (_girlcount);
for (int _i = (int) (0) ; _i <= limit14 ; _i++ ) {
_itemlist.Add((Object)(mostCurrent._starter._sp.GetString("linkpicsnew","")+BA.NumberToString(_i)+".jpg"));
 }
};
try {
// The activity's root view is wrapped as a panel so the toolbar can be added to it.
_createtoolbar((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())));
// Three columns. The event name "wallpaper" ties the grid to the wallpaper_* methods below.
mostCurrent._wallpaper.Initializer(mostCurrent.activityBA,"wallpaper").GridView(3).Build();
// The grid starts 1 dip below the toolbar and runs to the bottom less 2 dip. When showad is on
// (the default), the banner height from utils is also taken off to leave a strip for _loadbanner.
// Example with 3 px per dip, a 1920 px screen, a 168 px toolbar at the top and a 150 px banner:
// the grid starts at 171 and is 1920-168-6-150 = 1596 px tall.
if (mostCurrent._starter._sp.GetBoolean("showad",anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wallpaper.getObject()),(int) (0),(int) (mostCurrent._toolbar._gettop()+mostCurrent._toolbar._getheight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (-1),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._toolbar._getheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
}else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wallpaper.getObject()),(int) (0),(int) (mostCurrent._toolbar._gettop()+mostCurrent._toolbar._getheight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (-1),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._toolbar._getheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))-mostCurrent._utils._getadviewheight(mostCurrent.activityBA)));
};
mostCurrent._wallpaper.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._wallpaper.Ripple().Color(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._wallpaper.Divider().Add1((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._wallpaper.Show();
// Fills the strip the grid left free, but only when online with showad on; offline, the strip
// stays empty.
_loadbanner();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("85636144",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}

/**
 * Back opens home and returns false, which the key dispatcher takes as a request to finish this
 * activity. Other keys also return false and go to the platform. A failure to start home is
 * logged, and the activity still finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
} 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("86160390",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rerolls the ad dice and preloads ads, except right after a full-screen ad, whose show callback
 * sets load_Int_newpic. That one resume only clears the flag, so coming back from an ad doesn't
 * load another at once.
 */
public static String  _activity_resume() throws Exception{
try {
if (mostCurrent._starter._pr.GetBoolean("load_Int_newpic")==anywheresoftware.b4a.keywords.Common.False) { 
// Rnd excludes its upper bound, so _rnd_interstitial falls in 1 to 4 and _rnd_rewardedad in 1 to
// 3.
_rnd_interstitial = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
_rnd_rewardedad = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
// Forcing 1 shuts off the rewarded path, which needs 3, while the interstitial path stays open.
if (home._isiranian) { 
_rnd_rewardedad = (int) (1);};
anywheresoftware.b4a.keywords.Common.LogImpl("86225928",BA.NumberToString(_rnd_interstitial)+BA.NumberToString(_rnd_rewardedad),0);
_load_int();
 }else {
mostCurrent._starter._pr.SetBoolean("load_Int_newpic",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("86225934",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Fades the Adivery banner in over 300 ms once it has an ad.
 */
public static String  _adivery_banner_smart_ad_loaded() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("87602178","alex",0);
mostCurrent._adivery_banner_smart.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("87602180","Adivery_Banner_smart_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("87602182",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Hides the Adivery banner when it can't get an ad.
 */
public static String  _adivery_banner_smart_on_error(String _m) throws Exception{
try {
mostCurrent._adivery_banner_smart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("87667716",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Prepares ad objects early in create: the banner container, Adivery when Show_Adivery is on
 * (default on), and the rewarded and interstitial wrappers. Their event prefixes route callbacks
 * to the RewardedAd_* and Admob_Interstitial_* methods. Nothing is loaded here; _load_int and
 * _loadbanner do that.
 */
public static String  _admob_ads() throws Exception{
try {
mostCurrent._adsbannercontainerpanel.Initialize(mostCurrent.activityBA,"AdsBannerContainerPanel");
if (mostCurrent._starter._sp.GetBoolean("Show_Adivery",anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._starter._adivery_app_id);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._rewardedad.Initialize(mostCurrent.activityBA,"RewardedAd");
mostCurrent._admob_interstitial.Initialize(mostCurrent.activityBA,"Admob_Interstitial");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("86357003",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Second step of the banner chain. While the AdMob banner is still hidden, a native ad is tried
 * next, and the house image stays visible meanwhile.
 */
public static String  _admob_banner_smart_onadfailedtoload(int _errorcode) throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._admob_banner_smart.getVisible())) { 
_loadnativead();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("87208965","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.LogImpl("87208966","Admob_Banner_Smart Failed -- ErorCode : "+BA.NumberToString(_errorcode),(int) (0xfffc6600));
anywheresoftware.b4a.keywords.Common.LogImpl("87208967","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("87208968","Admob Banner Visible:  "+BA.ObjectToString(mostCurrent._admob_banner_smart.getVisible()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("87208971",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Swaps the house image for the AdMob banner, which _loadbanner added hidden on top of it.
 */
public static String  _admob_banner_smart_onadloaded() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("87143426","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("87143427","Admob_Banner_Smart_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._admob_banner_smart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._admob_banner_smart.BringToFront();
mostCurrent._imageview.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("87143433","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("87143434","Admob_Banner_Smart: "+BA.ObjectToString(mostCurrent._admob_banner_smart.getVisible()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("87143436",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Starts the retry logic below. Control returns at its first Sleep, and the rest runs later.
 */
public static void  _admob_interstitial_onadfailedtoload(int _errorcode) throws Exception{
ResumableSub_Admob_Interstitial_onAdFailedToLoad rsub = new ResumableSub_Admob_Interstitial_onAdFailedToLoad(null,_errorcode);
rsub.resume(processBA, null);
}
/**
 * State machine that lets the handler pause in Sleep: each case is a step, and state holds the
 * next step. Sleep keeps this object and returns, and the runtime later calls resume again at
 * state 30. After logging, it waits 4 s if LoadAdFaild is on (default on), then retries the load
 * once per create on error code 3, guarded by _isloadadagain. Last, it prepares an Adivery
 * interstitial when Show_Adivery_Int is on and home._isiranian is set.
 */
public static class ResumableSub_Admob_Interstitial_onAdFailedToLoad extends BA.ResumableSub {
/**
 * parent is always passed as null. The code still works because every member reached through it is
 * static.
 */
public ResumableSub_Admob_Interstitial_onAdFailedToLoad(com.lannenix.mancity.newpic parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.lannenix.mancity.newpic parent;
int _errorcode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        // An exception thrown while catchState is 28 jumps to case 28, which logs it; with
        // catchState 0 it is rethrown.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 29;
this.catchState = 28;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 28;
anywheresoftware.b4a.keywords.Common.LogImpl("87012354","Admob_Interstitial Error: "+BA.NumberToString(_errorcode),(int) (0xfffc6600));
if (true) break;

case 4:
this.state = 19;
if (parent.mostCurrent._starter._sp.GetBoolean("LoadAdFaild",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (4000));
this.state = 30;
return;
case 30:
this.state = 7;
;
if (true) break;

case 7:
this.state = 18;
// Only error code 3 gets the reload; other codes go straight on to the Adivery step.
if (_errorcode==3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
if (parent._isloadadagain==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
if (!parent.mostCurrent._admob_interstitial.IsLoaded()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._admob_interstitial.LoadAd(parent.mostCurrent._starter._admob_interstitial);
if (true) break;

case 16:
this.state = 17;
;
// Set even when the ad was already loaded, so later failures during this create don't retry.
parent._isloadadagain = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 17:
this.state = 18;
;
if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 26;
if (parent.mostCurrent._starter._sp.GetBoolean("Show_Adivery_Int",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
if (home._isiranian) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._adivery.PrepareInterstitialAd(parent.mostCurrent.activityBA,parent.mostCurrent._starter._interstitialplacement);
if (true) break;

case 25:
this.state = 26;
;
if (true) break;

case 26:
this.state = 29;
;
if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("87012373",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 29:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);}
        }
    }
}
}

public static String  _admob_interstitial_onadloaded() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("86946818","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("86946819","Admob_Interstitial Received",anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("86946821",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Marks that a full-screen ad is up, so the resume that follows its closing skips the reroll and
 * the reload.
 */
public static String  _admob_interstitial_onadshowedfullscreencontent() throws Exception{
mostCurrent._starter._pr.SetBoolean("load_Int_newpic",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("87077890","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Builds the toolbar from stored colors. PrimaryColor and AccentColor are read as strings, parsed
 * as double and cast to int; a missing or non-numeric value throws and is logged, leaving the
 * toolbar partly built. Action 0 is an icon that closes the screen. Action 1 is the "New Pictures"
 * text, which no case in _toolbar_actionclick handles.
 */
public static String  _createtoolbar(anywheresoftware.b4a.objects.PanelWrapper _pnlmain) throws Exception{
try {
mostCurrent._toolbar._initialize(mostCurrent.activityBA,getObject(),"Toolbar")._addtoparent(_pnlmain);
mostCurrent._toolbar._setcolor((int)(Double.parseDouble(mostCurrent._starter._pr.GetString("PrimaryColor"))));
mostCurrent._toolbar._settitle(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._toolbar._settitlevisibility(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._toolbar._setgravity(mostCurrent._toolbar._gravity_righttoleft);
mostCurrent._toolbar._addiconicaction2((int) (0),(int) (16760995),"",(int) (22),(int)(Double.parseDouble(mostCurrent._starter._pr.GetString("AccentColor"))));
mostCurrent._toolbar._addtextaction2((int) (1),"New Pictures",mostCurrent._utils._fontname,(float) (15),(int)(Double.parseDouble(mostCurrent._starter._pr.GetString("AccentColor"))));
mostCurrent._toolbar._build();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("85701645",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Runs on every create, before activity_create, and resets per-instance state: fresh view and ad
 * wrappers, counts read from settings (GetItemnew default 90, main_array_count default 10), and
 * arrays sized from those counts. A stored fraction is cut off by the int cast, so "12.7" gives
 * 12. A non-numeric value throws NumberFormatException, which isn't caught here.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new cmtoolbar();
mostCurrent._rootpath = "";
mostCurrent._wallpaper = new Hitex_LayoutView();
mostCurrent._glide = new Hitex_Glide();
mostCurrent._anim = new AnimationWrapper();
_duration = (int) (1000);
_girlcount = (int)(Double.parseDouble(mostCurrent._starter._sp.GetString("GetItemnew",BA.NumberToString(90))));
// Sized to _girlcount, since no more distinct numbers than that exist; only _main_array_count
// slots get used.
_girlarray = new int[_girlcount];
_girlarray_presentcount = (int) (0);
_main_array_count = (int)(Double.parseDouble(mostCurrent._starter._sp.GetString("main_array_count",BA.NumberToString(10))));
_main_array = new String[_main_array_count];
java.util.Arrays.fill(_main_array,"");
mostCurrent._rewardedad = new RewardedAdWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._adivery_banner_smart = new AdiveryBannerAd();
mostCurrent._nativead = new NativeAdWrapper();
mostCurrent._admob_banner_smart = new AdViewWrapper();
mostCurrent._admob_interstitial = new InterstitialAdWrapper();
mostCurrent._adsbannercontainerpanel = new PanelWrapper();
mostCurrent._imageview = new ImageViewWrapper();
_rnd_interstitial = 0;
_rnd_rewardedad = 0;
_isloadadagain = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._link_image = "";
return "";
}
/**
 * Scans the whole array, unused zero slots included, which does no harm because the value sought
 * is at least 1. Each check costs time in proportion to _girlcount.
 */
public static boolean  _isitemexist(int[] _girlarray,int _new) throws Exception{
{
final int step1 = 1;
final int limit1 = (int) (_girlarray.length-1);
for (int _k = (int) (0) ;(step1 > 0 && _k <= limit1) || (step1 < 0 && _k >= limit1) ;_k = ((int)(0 + _k + step1)) ) {
if (_girlarray[_k]==_new) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
return false;
}
/**
 * Opens the store page for the package named in banner_click_package, passing the stored store
 * value (default 2) to _openapppageinmarket.
 */
public static String  _imageview_click() throws Exception{
try {
mostCurrent._projectutils._openapppageinmarket(mostCurrent.activityBA,mostCurrent._starter._sp.GetString("banner_click_package","com.saj.turboads"),(int)(Double.parseDouble(mostCurrent._starter._sp.GetString("store",BA.NumberToString(2)))));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("87733252",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Preloads one kind of full-screen ad based on the rolls. With Show_InterstitialAds on, the
 * interstitial loads when _rnd_rewardedad is 1 or 2 and _rnd_interstitial is at least 2 in
 * aggressive mode, or at least 3 otherwise. With Show_RewardAds on, the rewarded ad loads when
 * _rnd_rewardedad is 3, so the two loads exclude each other. Example: rolls 2 and 1 load an
 * interstitial only in aggressive mode; rolls 4 and 3 load the rewarded ad.
 */
public static String  _load_int() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("86488066","load_Int_newpic",0);
if (mostCurrent._starter._sp.GetBoolean("Show_InterstitialAds",anywheresoftware.b4a.keywords.Common.True)) { 
// When aggressive mode fails its roll test, the else branch's stricter test also fails, so that
// branch adds nothing in that case.
if (mostCurrent._starter._sp.GetBoolean("Show_AgresiveAds",anywheresoftware.b4a.keywords.Common.False) && _rnd_interstitial>1 && _rnd_rewardedad<3) { 
mostCurrent._admob_interstitial.LoadAd(mostCurrent._starter._admob_interstitial);
anywheresoftware.b4a.keywords.Common.LogImpl("86488070","Admob_Interstitial.LoadAd",0);
 }else {
if (_rnd_interstitial>2 && _rnd_rewardedad<3) { 
mostCurrent._admob_interstitial.LoadAd(mostCurrent._starter._admob_interstitial);
 };
 };
 };
if (_rnd_rewardedad>2) { 
if (mostCurrent._starter._sp.GetBoolean("Show_RewardAds",anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._rewardedad.LoadAd(mostCurrent._starter._admob_rewarded);
 };
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("86488084",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Builds the bottom ad strip when online with showad on. It places a banner-height container at
 * the bottom, a house image loaded by URL inside it, and a hidden AdMob banner on top that shows
 * only after it loads. Screens up to 1280 px tall use a full-width adaptive banner; taller ones
 * use the smart size.
 */
public static String  _loadbanner() throws Exception{
try {
if (mostCurrent._projectutils._isinternetconnected(mostCurrent.activityBA)) { 
if (mostCurrent._starter._sp.GetBoolean("showad",anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adsbannercontainerpanel.Initialize(mostCurrent.activityBA,"AdsBannerContainerPanel");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adsbannercontainerpanel.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._utils._getadviewheight(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._utils._getadviewheight(mostCurrent.activityBA));
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height<=1280) { 
mostCurrent._admob_banner_smart.Initialize(mostCurrent.activityBA,"Admob_Banner_Smart",mostCurrent._starter._admob_banner_smart,mostCurrent._admob_banner_smart.SIZE_ADAPTIVE(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
 }else {
mostCurrent._admob_banner_smart.Initialize(mostCurrent.activityBA,"Admob_Banner_Smart",mostCurrent._starter._admob_banner_smart,mostCurrent._admob_banner_smart.SIZE_SMART_BANNER);
 };
// The house image URL comes from settings, with a different key and default depending on locale.
if (mostCurrent._starter._isiranian_locale) { 
mostCurrent._link_image = mostCurrent._starter._sp.GetString("banner_address","https://ads.example/banner/bannerincatch.png");
 }else {
mostCurrent._link_image = mostCurrent._starter._sp.GetString("banner_address_notIran","https://ads.example/banner/bannerincatchEN.png");
 };
mostCurrent._imageview.Initialize(mostCurrent.activityBA,"imageview");
mostCurrent._adsbannercontainerpanel.AddView((android.view.View)(mostCurrent._imageview.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-2));
// A new Glide helper replaces the one from _globals; the grid's bind callback uses this new one
// from then on.
mostCurrent._glide = new Hitex_Glide();
mostCurrent._glide.Load2(mostCurrent.activityBA,mostCurrent._link_image).Into(mostCurrent._imageview);
// Wrap-content size. It is added last so it sits above the house image, and it stays hidden until
// onAdLoaded.
mostCurrent._adsbannercontainerpanel.AddView((android.view.View)(mostCurrent._admob_banner_smart.getObject()),(int) (0),(int) (0),(int) (-2),(int) (-2));
mostCurrent._admob_banner_smart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._admob_banner_smart.BringToFront();
mostCurrent._admob_banner_smart.LoadAd();
anywheresoftware.b4a.keywords.Common.LogImpl("86422562","____________________________",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("86422563","Admob Banner Visible:  "+BA.ObjectToString(mostCurrent._admob_banner_smart.getVisible()),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 };
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("86422568",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Third ad option, tried when the AdMob banner fails. It requests a native ad with video not
 * started muted, AdChoices placement 1 and multiple images. The result arrives at
 * NativeAd_onAdLoaded or NativeAd_onAdFailedToLoad.
 */
public static String  _loadnativead() throws Exception{
VideoOptionsBuilderWrapper _videooptions = null;
NativeAdOptionsBuilderWrapper _nativeadoptions = null;
try {
_videooptions = new VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(anywheresoftware.b4a.keywords.Common.False);
_nativeadoptions = new NativeAdOptionsBuilderWrapper();
_nativeadoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nativead.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nativead.WithAdOptions(_nativeadoptions);
mostCurrent._nativead.Load(mostCurrent._starter._admob_native);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("87274507",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Last step of the banner chain. When home._isiranian is set, an Adivery smart banner is added to
 * the container and shown; otherwise only the error is logged and the house image stays.
 */
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
try {
if (home._isiranian) { 
mostCurrent._adivery_banner_smart.Initialize2(mostCurrent.activityBA,"Adivery_Banner_smart",mostCurrent._starter._adivery_banner_smart_id,AdiveryBannerAd.SMART_BANNER);
mostCurrent._adsbannercontainerpanel.AddView((android.view.View)(mostCurrent._adivery_banner_smart.getObject()),(int) (0),(int) (0),(int) (-2),(int) (-2));
mostCurrent._adivery_banner_smart.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("87405574","NativeAd_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("87405576",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Lays out the native ad by hand in a panel inside the banner container, and registers each view
 * with the ad view; SetAsNativeAd then completes the binding. Views stack from the top with 16 dip
 * margins: icon, headline, advertiser, body, media. The call-to-action button is anchored 16 dip
 * above the panel's bottom.
 */
public static String  _nativead_onadloaded() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
Label _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
Label _lblsub = null;
Label _lblbody = null;
com.khaan.googleadssdk.utils.MediaViewWrapper _media = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("87340034","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nativead.getAdData().getIsAdAboutApps()),0);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._adsbannercontainerpanel.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),(int) (-2),(int) (-2));
// The ad view is placed over the whole panel, and the ad's own views are added after it.
_p.AddView((android.view.View)(mostCurrent._nativead.getAdView().build()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_p.setColor((int) (0xfffafafa));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The 48 dip icon at 16,16 dip is added only when the ad has one.
if (mostCurrent._nativead.getAdData().getHasIcon()) { 
_img.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_img.setBackground(mostCurrent._nativead.getAdData().getIcon());
mostCurrent._nativead.getAdView().setIconView((android.view.View)(_img.getObject()));
 };
_lbl = new Label();
_lbl.Initialize(processBA,"");
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._nativead.getAdData().getHeadline()));
_lbl.setTextSize((float) (18));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nativead.getAdView().setHeadlineView((android.view.View)(_lbl.getObject()));
// With an icon, the headline starts 16 dip to its right and narrows to keep a 16 dip right margin.
// Example with 3 px per dip and a 1080 px panel: the icon ends at 48+144 = 192, so the headline
// starts at 240 and is 1080-240-48 = 792 px wide.
if (mostCurrent._nativead.getAdData().getHasIcon()) { 
_lbl.setLeft((int) (_img.getLeft()+_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_lbl.setWidth((int) (_p.getWidth()-_lbl.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
_lblsub = new Label();
_lblsub.Initialize(processBA,"");
_p.AddView((android.view.View)(_lblsub.getObject()),_lbl.getLeft(),(int) (_lbl.getTop()+_lbl.getHeight()),_lbl.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lblsub.setText(BA.ObjectToCharSequence(mostCurrent._nativead.getAdData().getAdvertiser()));
_lblsub.setTextSize((float) (16));
_lblsub.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nativead.getAdView().setAdvertiserView((android.view.View)(_lblsub.getObject()));
// A blank advertiser line collapses to zero height, so the body moves up to sit 32 dip under the
// headline.
if (_lblsub.getText().trim().length()==0) { 
_lblsub.setHeight((int) (0));};
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_btn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_btn.setText(BA.ObjectToCharSequence(mostCurrent._nativead.getAdData().getCallToAction()));
_btn.setColor((int) (0xff1976d2));
_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btn.setTextSize((float) (18));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._nativead.getAdView().setCallToActionView((android.view.View)(_btn.getObject()));
_lblbody = new Label();
_lblbody.Initialize(processBA,"");
_p.AddView((android.view.View)(_lblbody.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblsub.getTop()+_lblsub.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lblbody.setText(BA.ObjectToCharSequence(mostCurrent._nativead.getAdData().getBody()));
_lblbody.setTextSize((float) (16));
_lblbody.setTextColor((int) (0x99000000));
mostCurrent._nativead.getAdView().setBodyView((android.view.View)(_lblbody.getObject()));
_media = new com.khaan.googleadssdk.utils.MediaViewWrapper();
_media.Initialize(processBA);
_p.AddView((android.view.View)(_media.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblbody.getTop()+_lblbody.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// Media height follows the ad's aspect ratio: a 900 px wide view with ratio 1.5 becomes 600 px
// tall. The view is then centered horizontally.
_media.setHeight((int) (_media.getWidth()/(double)mostCurrent._nativead.getAdData().getMediaContent().getAspectRatio()));
_media.setLeft((int) ((_p.getWidth()-_media.getWidth())/(double)2));
mostCurrent._nativead.getAdView().setMediaView(_media);
mostCurrent._nativead.SetAsNativeAd();
 } 
       catch (Exception e50) {
			processBA.setLastException(e50);
anywheresoftware.b4a.keywords.Common.LogImpl("87340119",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Logs only the message; _source is ignored.
 */
public static String  _on_error(String _source,String _m) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("87471105",_m,0);
return "";
}
/**
 * Entry when an interstitial is closed; the resumable sub below waits 4 s and then prepares the
 * next Adivery interstitial.
 */
public static void  _on_interstitial_ad_closed(String _placement) throws Exception{
ResumableSub_On_Interstitial_Ad_Closed rsub = new ResumableSub_On_Interstitial_Ad_Closed(null,_placement);
rsub.resume(processBA, null);
}
/**
 * The same Sleep-based state machine as above. It logs, waits 4 s in Sleep (resuming at state 7),
 * then prepares another interstitial for _interstitialplacement. An exception goes to case 5,
 * where it is logged.
 */
public static class ResumableSub_On_Interstitial_Ad_Closed extends BA.ResumableSub {
public ResumableSub_On_Interstitial_Ad_Closed(com.lannenix.mancity.newpic parent,String _placement) {
this.parent = parent;
this._placement = _placement;
}
com.lannenix.mancity.newpic parent;
String _placement;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("87536642","Adivery_Interstitial_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (4000));
this.state = 7;
return;
case 7:
this.state = 6;
;
parent.mostCurrent._adivery.PrepareInterstitialAd(parent.mostCurrent.activityBA,parent.mostCurrent._starter._interstitialplacement);
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("87536646",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);}
        }
    }
}
}

public static String  _pnl_image_click() throws Exception{
return "";
}
/**
 * Creates the list that _activity_create later initializes and fills, and starts _selectedposition
 * at 0.
 */
public static String  _process_globals() throws Exception{
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_selectedposition = (int) (0);
return "";
}
/**
 * Entry for a failed rewarded load; the logic lives in the resumable sub below.
 */
public static void  _rewardedad_onadfailedtoload(int _errorcode) throws Exception{
ResumableSub_RewardedAd_onAdFailedToLoad rsub = new ResumableSub_RewardedAd_onAdFailedToLoad(null,_errorcode);
rsub.resume(processBA, null);
}
/**
 * Retries a failed rewarded load once, 4 s later, when LoadAdFaild is on (default on) and the
 * stored SecondLoad_RewardedAd flag is still false. The flag is then set to true, and nothing in
 * this class sets it back, so later failures are only logged.
 */
public static class ResumableSub_RewardedAd_onAdFailedToLoad extends BA.ResumableSub {
public ResumableSub_RewardedAd_onAdFailedToLoad(com.lannenix.mancity.newpic parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.lannenix.mancity.newpic parent;
int _errorcode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("86750210","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (true) break;

case 4:
this.state = 11;
if (parent.mostCurrent._starter._sp.GetBoolean("LoadAdFaild",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._starter._pr.GetBoolean("SecondLoad_RewardedAd")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (4000));
this.state = 15;
return;
case 15:
this.state = 10;
;
parent.mostCurrent._rewardedad.LoadAd(parent.mostCurrent._starter._admob_rewarded);
parent.mostCurrent._starter._pr.SetBoolean("SecondLoad_RewardedAd",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 14;
;
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("86750219",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);}
        }
    }
}
}

public static void  _rewardedad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
ResumableSub_RewardedAd_onAdFailedToShowFullScreenContent rsub = new ResumableSub_RewardedAd_onAdFailedToShowFullScreenContent(null,_errorcode);
rsub.resume(processBA, null);
}
/**
 * The same single delayed retry as for a failed load. It uses the same SecondLoad_RewardedAd flag,
 * so one retry covers both kinds of failure.
 */
public static class ResumableSub_RewardedAd_onAdFailedToShowFullScreenContent extends BA.ResumableSub {
public ResumableSub_RewardedAd_onAdFailedToShowFullScreenContent(com.lannenix.mancity.newpic parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.lannenix.mancity.newpic parent;
int _errorcode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("86881282","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (true) break;

case 4:
this.state = 11;
if (parent.mostCurrent._starter._sp.GetBoolean("LoadAdFaild",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._starter._pr.GetBoolean("SecondLoad_RewardedAd")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (4000));
this.state = 15;
return;
case 15:
this.state = 10;
;
parent.mostCurrent._rewardedad.LoadAd(parent.mostCurrent._starter._admob_rewarded);
parent.mostCurrent._starter._pr.SetBoolean("SecondLoad_RewardedAd",anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 14;
;
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("86881291",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
if (true) break;

case 14:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);}
        }
    }
}
}

/**
 * Logs the reward type and amount that come with the loaded ad.
 */
public static String  _rewardedad_onadloaded(RewardedAdWrapper.RewardItemWrapper _reward) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("86684673","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_reward.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_reward.getAmount())),0);
return "";
}
/**
 * Sets the same flag as the interstitial's show callback, so the next resume won't reroll or
 * reload.
 */
public static String  _rewardedad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("86815745","onAdShowedFullScreenContent",0);
mostCurrent._starter._pr.SetBoolean("load_Int_newpic",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows an interstitial when online, with Show_InterstitialAds on, and when the rolls pass the
 * same thresholds _load_int used, so it shows what was preloaded. If AdMob isn't ready and
 * home._isiranian is set, Adivery may be shown instead. That needs Show_Adivery_Int on, Rnd(0,7)
 * giving 5 or 6 (two chances in seven), and the Adivery ad already loaded.
 */
public static String  _show_interstitialads() throws Exception{
try {
if (mostCurrent._projectutils._isinternetconnected(mostCurrent.activityBA)) { 
if (mostCurrent._starter._sp.GetBoolean("Show_InterstitialAds",anywheresoftware.b4a.keywords.Common.True)) { 
if (mostCurrent._starter._sp.GetBoolean("Show_AgresiveAds",anywheresoftware.b4a.keywords.Common.False)) { 
if (_rnd_interstitial>1 && _rnd_rewardedad<3) { 
if (mostCurrent._admob_interstitial.IsLoaded()) { 
mostCurrent._admob_interstitial.Show();
anywheresoftware.b4a.keywords.Common.LogImpl("86619143","Admob_Interstitial Show",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("86619145","Admob_Interstitial Is not ready to show",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (home._isiranian) { 
if (mostCurrent._starter._sp.GetBoolean("Show_Adivery_Int",anywheresoftware.b4a.keywords.Common.True) && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))>4) { 
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._interstitialplacement)) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._starter._interstitialplacement);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("86619153","Adivery Is not ready to show",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
 };
 };
 };
 }else {
if (_rnd_interstitial>2 && _rnd_rewardedad<3) { 
if (mostCurrent._admob_interstitial.IsLoaded()) { 
mostCurrent._admob_interstitial.Show();
anywheresoftware.b4a.keywords.Common.LogImpl("86619164","Admob_Interstitial Show",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("86619166","Admob_Interstitial Is not ready to show",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (home._isiranian) { 
if (mostCurrent._starter._sp.GetBoolean("Show_Adivery_Int",anywheresoftware.b4a.keywords.Common.True) && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (7))>4) { 
if (mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._starter._interstitialplacement)) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._starter._interstitialplacement);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("86619174","Adivery Is not ready to show",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
 };
 };
 };
 };
 };
 };
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("86619184",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Shows the rewarded ad when it's enabled, the roll is 3 and the ad is loaded. Every other case
 * falls back to _show_interstitialads, whose own thresholds decide whether anything shows.
 */
public static String  _show_rewardads() throws Exception{
try {
if (mostCurrent._starter._sp.GetBoolean("Show_RewardAds",anywheresoftware.b4a.keywords.Common.True)) { 
if (_rnd_rewardedad>2) { 
if (mostCurrent._rewardedad.IsLoaded()) { 
mostCurrent._rewardedad.Show();}
else {
_show_interstitialads();
 };
 }else {
_show_interstitialads();
 };
 }else {
_show_interstitialads();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("86553616",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Action 0, the icon, shows an interstitial and closes the screen; other ids do nothing.
 */
public static String  _toolbar_actionclick(int _actionid,String _title) throws Exception{
switch (_actionid) {
case 0: {
_show_interstitialads();
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
/**
 * The grid size is the number of picked pictures, not the size of the URL list.
 */
public static int  _wallpaper_getitemcount() throws Exception{
if (true) return (int) (_main_array_count);
return 0;
}
/**
 * Tap handler; the resumable sub below opens the viewer, waits 300 ms, then tries an ad.
 */
public static void  _wallpaper_itemclick(anywheresoftware.b4a.objects.PanelWrapper _clickeditem,int _position) throws Exception{
ResumableSub_wallpaper_ItemClick rsub = new ResumableSub_wallpaper_ItemClick(null,_clickeditem,_position);
rsub.resume(processBA, null);
}
/**
 * Turns the tapped grid position into its picture number, stores it in _selectedposition and
 * starts imageviewernew. After a 300 ms Sleep it calls _show_rewardads, so the ad comes after the
 * viewer has started. Example: position 2 with _main_array[2] = "57" sets _selectedposition to 57.
 */
public static class ResumableSub_wallpaper_ItemClick extends BA.ResumableSub {
public ResumableSub_wallpaper_ItemClick(com.lannenix.mancity.newpic parent,anywheresoftware.b4a.objects.PanelWrapper _clickeditem,int _position) {
this.parent = parent;
this._clickeditem = _clickeditem;
this._position = _position;
}
com.lannenix.mancity.newpic parent;
anywheresoftware.b4a.objects.PanelWrapper _clickeditem;
int _position;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent._selectedposition = (int)(Double.parseDouble(parent._main_array[_position]));
anywheresoftware.b4a.keywords.Common.LogImpl("85963779",BA.NumberToString(parent._selectedposition),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._imageviewernew.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (300));
this.state = 7;
return;
case 7:
this.state = 6;
;
_show_rewardads();
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("85963785",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
;
if (true) break;
        }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);}
        }
    }
}
}

/**
 * Fills a recycled cell. It reaches the image view through the layout built in oncreateviewholder
 * (holder, then child 0 panel, then that panel's child 0 image view). It loads the URL for the
 * cell's picture number with center crop, an assets GIF while loading, and an assets image on
 * error. Example: _main_array[0] = "57" loads _itemlist item 57, which is the base link followed
 * by 57.jpg.
 */
public static String  _wallpaper_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _wrapper = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wrapimageview = null;
try {
_wrapper = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_wrapimageview = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_wrapper.GetView((int) (0)).getObject()));
mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(_itemlist.Get((int)(Double.parseDouble(_main_array[_position]))))).Apply(mostCurrent._glide.getRO().CenterCrop()).PlaceholderGif(processBA,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading51.gif")).Error(mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png")).Into(_wrapimageview);
// Each bind restarts a scale-in from size 0 to full size about the panel's center, lasting
// _duration ms; the one shared AnimationWrapper is reinitialized for each cell.
mostCurrent._anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_wrapper.getObject()));
mostCurrent._anim.setDuration(_duration);
mostCurrent._anim.Start((android.view.View)(_wrapper.getObject()));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("85898252",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Placed outside the try block, so every cell gets a 30%y height even when loading failed.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
return "";
}
/**
 * Builds a cell once per recycled holder: a panel filling the holder, holding an image view of
 * 32.9%x by 32%y, so three columns take 98.7% of the width. The bind callback relies on this child
 * order.
 */
public static String  _wallpaper_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
anywheresoftware.b4a.objects.PanelWrapper _image_main_panel = null;
try {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image_main_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_image_main_panel.Initialize(mostCurrent.activityBA,"");
_imageview.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_image_main_panel.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_image_main_panel.AddView((android.view.View)(_imageview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),mostCurrent.activityBA));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("85832715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
